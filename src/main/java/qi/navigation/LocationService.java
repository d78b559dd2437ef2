package qi.navigation;

import qi.mnav.wrap.enumElevationChange;

/**
 * Operations GpsServices offers to clients bound through ServiceBinder.
 */
public interface LocationService {
    boolean isActive();

    void registerLocationUpdates();

    void setCallback(GpsListener gpsListener);

    void schedulePowerSaver();

    void start2(enumElevationChange elevationChange, StateListener stateListener);

    void clearCallback();
}
