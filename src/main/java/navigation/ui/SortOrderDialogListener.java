/*
 * Applies the incident sort choice: 0 sorts by time, and any other index sorts by distance. With a
 * user_reported fragment present, time sorting goes to that fragment and a distance choice changes
 * nothing. The grouped view is redrawn and the dialog is dismissed in every case.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.norvetia.traffic.UserReportedIncidentsFragment;

import qi.navigation.RoadIncident;

final class SortOrderDialogListener implements DialogInterface.OnClickListener {
  final IncidentActivity_Mobile activity;
  final SharedPreferences prefs;

  SortOrderDialogListener(IncidentActivity_Mobile act, SharedPreferences pf) {
    activity = act;
    prefs = pf;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    UserReportedIncidentsFragment fragment = (UserReportedIncidentsFragment) activity
        .getSupportFragmentManager().findFragmentByTag("user_reported");

    // Time sorting always stores 0, whichever list was sorted; distance stores 1 only when no
    // user_reported fragment is found.
    if (which == 0) {
      if (fragment == null) {
        RoadIncident.sortByTime(activity.groupedView.incidents);
      } else {
        fragment.sortByTime();
      }
      activity.sortOrder = 0;
      prefs.edit().putInt("pref_incident_sort", 0).apply();
    } else {
      if (fragment == null) {
        RoadIncident.sortByDistance2(activity.groupedView.incidents);
        activity.sortOrder = 1;
        prefs.edit().putInt("pref_incident_sort", 1).apply();
      }
    }
    activity.groupedView.initAdapter();
    activity.groupedView.invalidate();
    activity.groupedView.invalidateViews();
    activity.groupedView.postInvalidate();
    dialog.dismiss();
  }

}
