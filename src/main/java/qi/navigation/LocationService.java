/*
 * Operations that bound clients call on the location service: updates on and off, the fix
 * listener, satellite lock, power saving and elevation changes.
 */
package qi.navigation;

import qi.mnav.wrap.enumElevationChange;

public interface LocationService {
    boolean isSatelliteLocked();

    void registerLocationUpdates();

    void setListener(GpsListener gpsListener);

    void schedulePowerSaver();

    void changeElevation(enumElevationChange elevationChange, ElevationChangeListener stateListener);

    void clearCallback();

    void stopUpdates();
}
