/*
 * Handles a choice in the sort dialog by sorting the fragment's shared array in place, storing the
 * choice and rebuilding the list adapter.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import qi.navigation.RoadIncident;

final class SortChoiceListener implements DialogInterface.OnClickListener {
    final IncidentReportFragment fragment;
    final SharedPreferences preferences;

    SortChoiceListener(IncidentReportFragment incidentreportfragment, SharedPreferences sharedpreferences) {
        fragment = incidentreportfragment;
        preferences = sharedpreferences;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        fragment.getActivity().getSupportFragmentManager().findFragmentByTag("user_reported");
        // Option 0 sorts by time and stores 0; any other option sorts by distance and stores 1,
        // the values handleResponse reads back.
        if (i == 0) {
            RoadIncident.sortByTime(fragment.incidents);
            preferences.edit().putInt("pref_incident_sort", 0).apply();
        } else {
            RoadIncident.sortByDistance2(fragment.incidents);
            preferences.edit().putInt("pref_incident_sort", 1).apply();
        }
        dialoginterface.dismiss();
        // A new adapter is set so the list shows the re-sorted order.
        fragment.listView.setAdapter(new IncidentListAdapter(fragment, fragment.getActivity(), fragment.incidents));
    }
}
