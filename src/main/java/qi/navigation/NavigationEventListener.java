package qi.navigation;

import android.view.MotionEvent;

import qi.mnav.jni.MapPosition;

/**
 * Map and navigation screen events: taps, resets, zoom controls, GPS connection, simulation speed
 * and reverse geocoding results.
 */
public interface NavigationEventListener {

    public void onMapTap(MotionEvent motionEvent);

    public void onMapReset();

    public void onDisplayChanged(boolean changed);

    public void showZoomPanel(boolean show);

    public void updateZoomInButton(boolean enabled);

    public void updateZoomOutButton(boolean enabled);

    public void onGpsConnectionChanged(boolean isConnected);

    public void setSimulationSpeed(int level);

    public void onReverseGeocode(boolean isAvailable, String roadName, double latitude, double longitude, int status, MapPosition mapPosition);
}
