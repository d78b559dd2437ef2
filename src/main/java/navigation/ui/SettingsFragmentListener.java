package navigation.ui;

final class SettingsFragmentListener implements android.support.v4.app.FragmentManager.OnBackStackChangedListener {
  /**
   * Keeps the settings activity it was created for and declares nothing else.
   */
  final SystemSettingsActivityPreference owner;

  SettingsFragmentListener(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  /** The settings pages are not on the fragment back stack, so nothing changes here. */
  @Override
  public void onBackStackChanged() {
  }
}
