package navigation.ui;

/**
 * Startup steps of the splash screen: location settings, the GPS service and the startup states.
 */
public interface SplashscreenListener {
    void openLocationSettings();

    void startGpsService();

    void restartGpsService();

    void onStartupIdle();

    void onStartupPaused();

    void onStartupResumed();

    void onStartupCancelled();
}
