/*
 * Callback contract for map view events: clock ticks, routing results with street and speed data,
 * touches, closing and finishing, and traffic, sound and voice toggles.
 */
package qi.navigation;

import android.view.MotionEvent;

import qi.mnav.jni.MapPosition;

public interface MapEventListener {
    public void onTick(long timeCurrent);
    public void onRouteResult(boolean success, String street, double speed, double speedLimit, int turn, MapPosition myLocation);
    public void onClose();
    public void onFinish();
	public void onTrafficToggled(boolean on);
	public void onSoundToggled(boolean on);
	public void onVoiceToggled(boolean on);
	public void onTouch2(MotionEvent event);
}
