/*
 * Handles a choice in the route info dialog. Both value views are shown, and the chosen index is
 * stored under prefKey in the Container_Pref preferences. The choice is logged to analytics and
 * the dialog is dismissed. Choice 3 hides the primary view.
 */
package navigation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

final class RouteInfoDialogListener implements DialogInterface.OnClickListener {
  final GraphicsActivity_Mobile activity;
  final View primaryView;
  final View secondaryView;
  final String prefKey;

  RouteInfoDialogListener(GraphicsActivity_Mobile act, final View fValueView,
                          final View sndValueView, String key) {
    activity = act;
    primaryView = fValueView;
    secondaryView = sndValueView;
    prefKey = key;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

    String label = "";
    // choice starts at 0, so item 0 and any unknown index both store 0; an unknown index also logs
    // an empty label.
    int choice = 0;
    // Both views are made visible first, so a primary view hidden by an earlier choice 3 comes
    // back for any other choice.
    primaryView.setVisibility(View.VISIBLE);
    secondaryView.setVisibility(View.VISIBLE);

    SharedPreferences prefs = activity.getSharedPreferences("Container_Pref", Context.MODE_PRIVATE);

    switch (which) {
      case 0:
        label = "ETA Selected";
        break;
      case 1:
        label = "Time Remaining";
        choice = 1;
        break;
      case 2:
        label = "Distance Remaining Selected";
        choice = 2;
        break;
      case 3:
        label = "Cost Selected";
        choice = 3;
        primaryView.setVisibility(View.GONE);
        break;
      default:
        break;
    }

    // apply writes asynchronously, but readers of these preferences in the same process see the
    // new value at once.
    prefs.edit().putInt(prefKey, choice).apply();

    EasyTracker.getInstance(activity).send(MapBuilder.createEvent("Navigation",
                                                                  "Change Route Info Left Container",
                                                                  label, null).build());
    dialog.dismiss();
  }
}
