package navigation.ui;

final class SettingsRefreshTask implements Runnable {
  final SystemSettingsActivityPreference owner;

  SettingsRefreshTask(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  @Override
  public final void run() {
    // Runs updateGuidanceSummaries on the settings activity it was given.
    SystemSettingsActivityPreference.updateGuidanceSummaries(owner);
  }
}
