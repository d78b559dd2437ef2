package navigation.ui;

/**
 * Outcome of LocationPermissionPresenter's GPS and location checks, reported to the screen that
 * attached it.
 */
public interface LocationCallback {
    /** GPS or location access is available. */
    void onLocationReady();

    /** No location source: use the default location. */
    void useDefaultLocation();

    /** GPS is off but a network location is available. */
    void useNetworkLocation();

    /** The user agreed to turn on GPS. */
    void openLocationSettings();

    /** The user agreed to turn on location access. */
    void openLocationSettings2();

    /** The user declined to turn on GPS. */
    void onGpsDeclined();

    /** The user declined to turn on location access. */
    void onFallbackDeclined();
}
