package navigation.ui;

final class SettingsFragmentListener implements android.support.v4.app.af {
  /**
   * Keeps the settings activity it was created for and declares nothing else.
   */
  final SystemSettingsActivityPreference owner;

  SettingsFragmentListener(SystemSettingsActivityPreference activity) {
    owner = activity;
  }
}
