/*
 * Turns settings navigation broadcasts into page changes on the owning settings activity's pager
 * helper. Each recognised action maps to one page key, passed as the decimal string of a fixed
 * integer, and any other action is ignored. The guidance frequency action also schedules a summary
 * refresh.
 */
package navigation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Broadcast receiver which listens for settings navigation commands.
 */
final class ModeChangeReceiver extends BroadcastReceiver {
  final SystemSettingsActivityPreference owner;

  ModeChangeReceiver(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    final String s = intent.getAction();
    if (s.equals(SettingsNavigator.ACTION_OTHER_GRAPHICS_CLICKED)) {
      // Page keys are looked up by string, so each integer is converted before navigating.
      owner.pagerHelper.navigateTo(Integer.toString(654321));
    } else if (s.equals(SettingsNavigator.ACTION_GUIDANCE_FREQ_SETTINGS_CLICKED)) {
      owner.pagerHelper.navigateTo(Integer.toString(390));
      // The handler posts to the looper of the thread running onReceive.
      final Handler h = new Handler();
      // After 100 ms, ReceiverDelayedTask runs updateGuidanceSummaries on this receiver's owner,
      // once the pager has moved to that page.
      h.postDelayed(new ReceiverDelayedTask(ModeChangeReceiver.this), 100L);
    } else if (s.equals(SettingsNavigator.ACTION_GUIDANCE_EXPRESSWAY_SETTINGS_CLICKED)) {
      owner.pagerHelper.navigateTo(Integer.toString(370));
    } else if (s.equals(SettingsNavigator.ACTION_GUIDANCE_OTHER_ROADS_SETTINGS_CLICKED)) {
      owner.pagerHelper.navigateTo(Integer.toString(380));
    } else if (s.equals(SettingsNavigator.ACTION_WIDGET_OPTION_CLICKED)) {
      owner.pagerHelper.navigateTo(Integer.toString(400));
    }
  }
}
