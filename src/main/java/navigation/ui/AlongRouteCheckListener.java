/*
 * Reacts to a checkbox toggle by reading the child position stored in the box's tag. It records
 * the new state under that position in the grouped view's checkedStates map and forwards it
 * through setIncidentSelected.
 */
package navigation.ui;

import android.widget.CompoundButton;

final class AlongRouteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AlongRouteIncidentAdapter adapter;

    AlongRouteCheckListener(AlongRouteIncidentAdapter alongroutedapter) {
        adapter = alongroutedapter;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        int i = ((Integer) compoundButton.getTag()).intValue();
        StringBuilder append = new StringBuilder("pos : ").append(i).append(" isChecked : ").append(flag);
        adapter.view.checkedStates.put(i, Boolean.valueOf(flag));
        adapter.view.setIncidentSelected(i, flag);
    }
}
