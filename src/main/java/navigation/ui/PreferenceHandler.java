/*
 * Runs queued messages for the settings activity: message 1 reloads the general preferences
 * through initGeneralPreferences, and any other message is ignored.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Settings handler.
 *
 */
final class PreferenceHandler extends Handler {
  final SystemSettingsActivityPreference owner;

  PreferenceHandler(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  @Override
  public final void handleMessage(final Message message) {
    switch (message.what) {
      case 1:
        SystemSettingsActivityPreference.initGeneralPreferences(owner);
        break;
      default:
        break;
    }
    // The base Handler method runs after the switch for every message, including unknown ones.
    super.handleMessage(message);
  }
}
