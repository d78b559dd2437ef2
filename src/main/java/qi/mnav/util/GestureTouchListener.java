/*
 * Touch listener that forwards every event to a gesture detector the caller sets on the public
 * field.
 */
package qi.mnav.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener
				implements android.view.View.OnTouchListener
{
	public GestureDetector	detector;

	public GestureTouchListener()
	{
	}

	public final boolean onTouch(View view, MotionEvent motionEvent)
	{
		// The detector must be assigned before the first touch arrives.
		return detector.onTouchEvent(motionEvent);
	}
}
