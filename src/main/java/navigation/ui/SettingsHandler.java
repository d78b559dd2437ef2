/*
 * Runs the deferred bind for SettingsFragment. Message 0 attaches the fragment's current
 * preference screen to its list view, and other codes are ignored.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceScreen;

final class SettingsHandler extends Handler
{
  final SettingsFragment fragment;

  SettingsHandler(SettingsFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    case 0:
      PreferenceScreen screen = fragment.getPreferenceScreen();
      // A null screen, for example when reflection failed, leaves the list unbound.
      if (screen != null) {
        screen.bind(fragment.listView);
      }
      return;
    }
  }
}
