package qi.mnav.ui.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * State of a two-finger gesture on a view: the two pointer ids, their start and current
 * positions, the rotation angle and the mode (1 while two fingers are down). The owning view
 * updates the fields from its touch events and reports rotation and tilt to listener.
 */
public class MultiTouchGesture {
	public final View view;
	public final GestureListener listener;
	public final boolean tiltEnabled;

	public int firstPointerId = -1;
	public int secondPointerId = -1;
	public float angle;
	public float lastAngle;
	public int mode;

	public final PointF firstStart = new PointF();
	public final PointF secondStart = new PointF();
	public PointF firstCurrent;
	public PointF secondCurrent;

	public float firstStartY;
	public float secondStartY;
	public float firstCurrentY;
	public float secondCurrentY;

	public MultiTouchGesture(View view, GestureListener listener, boolean tiltEnabled) {
		this.view = view;
		this.listener = listener;
		this.tiltEnabled = tiltEnabled;
	}

	/** True when the pointer with this id takes part in the event. */
	public static boolean hasPointer(MotionEvent event, int pointerId) {
		return pointerId >= 0 && event.findPointerIndex(pointerId) >= 0;
	}

	/** Writes the position of the pointer with this id into point. */
	public void getPointerPosition(MotionEvent event, int pointerId, PointF point) {
		int index = event.findPointerIndex(pointerId);
		point.set(event.getX(index), event.getY(index));
	}
}
