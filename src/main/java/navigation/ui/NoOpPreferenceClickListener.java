/*
 * Preference click listener that never handles the click, so Android carries on with the
 * preference's default click behaviour.
 */
package navigation.ui;

import android.preference.Preference;

final class NoOpPreferenceClickListener implements Preference.OnPreferenceClickListener {
  final SystemSettingsActivityPreference owner;

  NoOpPreferenceClickListener(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  /**
   * Ignores the click and leaves it unhandled.
   */
  @Override
  public final boolean onPreferenceClick(final Preference preference) {
    // False tells the preference framework the click was not consumed.
    return false;
  }
}
