/*
 * Saves the chosen route option: the selected index picks a numeric string from routeTypeValues.
 * That value is stored under key "100" and also set as RoutePreferences.defaultPreference.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import qi.navigation.RoutePreferences;

final class RouteSpeedDialogListener implements DialogInterface.OnClickListener {
  final GraphicsActivity_Mobile activity;

  RouteSpeedDialogListener(GraphicsActivity_Mobile act) {
    activity = act;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The entry must be a decimal integer string, or parseInt throws.
    int defaultPerc = Integer.parseInt(activity.routeTypeValues[which]);

    PreferenceManager.getDefaultSharedPreferences(activity.appContext)
    .edit()
    .putString(Integer.toString(100), Integer
        .toString(defaultPerc))
        .apply();

    RoutePreferences.defaultPreference = defaultPerc;
    dialog.dismiss();
  }
}
