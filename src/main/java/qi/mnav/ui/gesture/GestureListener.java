package qi.mnav.ui.gesture;

/**
 * Receives the two-finger gestures tracked by MultiTouchGesture.
 */
public interface GestureListener {
	/** The angle between the two fingers changed by a reported step. */
	void onRotate(MultiTouchGesture gesture);

	/** Both fingers moved up or down together, or the second finger lifted. */
	void onTiltChanged(MultiTouchGesture gesture);
}
