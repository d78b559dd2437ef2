package navigation.ui;

import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceScreen;

/**
 * Runs the posted bind: attaches the preference screen to the fragment's list, and skips it while
 * no screen exists.
 */
final class SettingsHandler extends Handler
{
  final SettingsFragment fragment;

  SettingsHandler(SettingsFragment paramSettingsFragment)
  {
    this.fragment = paramSettingsFragment;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default:
      return;
    case 0:
      PreferenceScreen localPreferenceScreen = fragment.getPreferenceScreen();
      if (localPreferenceScreen != null) {
        localPreferenceScreen.bind(fragment.listView);
      }
      return;
    }
  }
}
