package navigation.ui;

final class SettingsRefreshTaskB implements Runnable {
  final SystemSettingsActivityPreference owner;

  SettingsRefreshTaskB(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  @Override
  public final void run() {
    // Runs updateGuidanceSummaries on the settings activity it was given.
    SystemSettingsActivityPreference.updateGuidanceSummaries(owner);
  }
}
