/*
 * Each recognised action opens one settings page, passing its numeric id as a string. Only the
 * guidance-frequency action also posts a DelayedRefreshRunnable, which updates the guidance
 * summaries 100 ms after the page change.
 */
package navigation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Turns settings broadcasts into settings page changes (page ids); any other action does nothing.
 */
final class IncidentBroadcastReceiver extends BroadcastReceiver {
  final GraphicsActivity_Mobile activity;

  IncidentBroadcastReceiver(GraphicsActivity_Mobile act) {
    activity = act;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The intent must carry an action, because equals is called on it.
    String action = intent.getAction();
    if (action.equals(SettingsNavigator.ACTION_OTHER_GRAPHICS_CLICKED)) {
      activity.settingsNavigator
      .navigateTo(Integer.toString(654321));
    } else if (action.equals(SettingsNavigator.ACTION_GUIDANCE_FREQ_SETTINGS_CLICKED)) {
      activity.settingsNavigator.navigateTo(Integer.toString(390));
      // The Handler is bound to the thread running onReceive, so the summary refresh runs on that
      // thread after navigateTo has returned.
      Handler handler = new Handler();
      handler.postDelayed(new DelayedRefreshRunnable(this), 100);
    } else if (action
        .equals(SettingsNavigator.ACTION_GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED)) {
      activity.settingsNavigator.navigateTo(Integer.toString(370));
    } else if (action
        .equals(SettingsNavigator.ACTION_GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED)) {
      activity.settingsNavigator
      .navigateTo(Integer.toString(380));
    }
  }
}
