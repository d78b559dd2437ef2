/*
 * Click listener whose onClick does nothing; setting it still makes the view clickable without any
 * resulting action.
 */
package navigation.ui;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    final IncidentListFragment fragment;

    NoOpClickListener(IncidentListFragment incidentlistfragment) {
        fragment = incidentlistfragment;
    }

    public final void onClick(View view) {
    }
}
