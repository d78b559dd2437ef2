package navigation.ui;

final class SettingsReloadTaskB implements Runnable {
  final SystemSettingsActivityPreference owner;

  SettingsReloadTaskB(SystemSettingsActivityPreference activity) {
    owner = activity;
  }

  @Override
  public final void run() {
    // Runs initGeneralPreferences on the settings activity it was given.
    SystemSettingsActivityPreference.initGeneralPreferences(owner);
  }
}
