package qi.navigation;

/**
 * Told whether a requested elevation change (LocationService.changeElevation) is available.
 */
public interface ElevationChangeListener {
    void onStateChanged(boolean active);
}
