package navigation.ui;

final class SettingsRefreshTask implements Runnable {
  final SystemSettingsActivityPreference owner;

  SettingsRefreshTask(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  @Override
  public final void run() {
    // Runs access$3200 on the settings activity it was given.
    SystemSettingsActivityPreference.access$3200(owner);
  }
}
