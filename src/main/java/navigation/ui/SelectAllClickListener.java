/*
 * When the select-all button is enabled, marks every recorded incident position as checked and
 * then refreshes and re-lays out the grouped view.
 */
package navigation.ui;

import android.view.View;

final class SelectAllClickListener implements View.OnClickListener {
    final IncidentListFragment owner;

    SelectAllClickListener(IncidentListFragment fragment) {
        owner = fragment;
    }

    public final void onClick(View v) {
        if (owner.selectAllButton.isEnabled()) {
            IncidentAlongRouteGroupedView incidentAlongRouteGroupedView = owner.groupedView;
            // Only positions already in the map are set to true; a position enters the map when
            // its row is bound or its box is toggled.
            for (Integer intValue : incidentAlongRouteGroupedView.checkedStates.keySet()) {
                int n = intValue;
                incidentAlongRouteGroupedView.checkedStates.put(n, true);
            }
            incidentAlongRouteGroupedView.refreshList();
            incidentAlongRouteGroupedView.requestLayout();
        }
    }
}
