package navigation.ui;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that forwards confirmed single taps to the activity.
 */
public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    
	private boolean tapped;
	private Activity activity;
	public static int maxFlingDistance = 800;
	private int touchMode;
	
    private int minVelocity;
    private int minHorizontalDistance;
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velX, float velY) {
		boolean result = false;
		
		// A fling is rejected when travel on either axis exceeds maxFlingDistance, which is 800
		// unless changed. The field is static, so a change affects every instance.
		float diffX = Math.abs(e1.getX() - e2.getX());
		float diffY = Math.abs(e1.getY() - e2.getY());
		if(diffX > maxFlingDistance || diffY > maxFlingDistance)
			return false;
		
		velX = Math.abs(velX);
		velY = Math.abs(velY);
		
		// The horizontal check runs first, so it wins when both axes qualify. The same
		// minHorizontalDistance threshold applies to both axes.
		if (velX > minVelocity && diffX > minHorizontalDistance) { //horizontal swipe
			if (e1.getX() - e2.getX() > 0) {//right to left
			} else {//left to right
			}
			result = true;
		} else if (velY > minVelocity && diffY > minHorizontalDistance) { //vertical swipe
			if (e1.getY() - e2.getY() > 0) { //bottom to top
			} else {//top to bottom
			}
			result = true;
		}
		return result;
	}
	
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		tapped = true;
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		//Block everything from passing through
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		//Simulate touch screen event
		if(touchMode == 2)
		{
			e.setAction(-13);
			activity.dispatchTouchEvent(e);	
		}
		return false;
	}
	
}
