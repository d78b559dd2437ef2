package navigation.ui;

final class SettingsReloadTask implements Runnable {
  final SystemSettingsActivityPreference owner;

  SettingsReloadTask(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  @Override
  public final void run() {
    // Runs initGeneralPreferences on the settings activity it was given.
    SystemSettingsActivityPreference.initGeneralPreferences(owner);
  }
}
