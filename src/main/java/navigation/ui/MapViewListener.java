package navigation.ui;

import android.view.MotionEvent;

/**
 * Told by OpenGLSurfaceView about a tap on the map while taps are enabled (tapListener).
 */
public interface MapViewListener {
	void onMapTouched(MotionEvent event);
}
