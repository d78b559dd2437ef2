/*
 * Forwards two-finger pinches to the native graphics engine as start, update and stop events, but
 * only while the view's showLocation flag is set. Marking gestureState as Pinch makes
 * MapGestureListener ignore scroll and fling during the pinch.
 */
package navigation.ui;

import android.view.ScaleGestureDetector;

import qi.mnav.jni.Graphics;

final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	
	final OpenGLSurfaceView view;
	
	private PinchZoomListener(OpenGLSurfaceView view) {
		this.view = view;
	}

	PinchZoomListener(OpenGLSurfaceView view, byte ignored) {
		this(view);
	}
	
	@Override
	public boolean onScaleBegin(ScaleGestureDetector d) {
		if (view.showLocation) {
			view.gestureState = GestureMode.Pinch;
			Graphics.getInstance().startPinchEvent (d.getFocusX (), d.getFocusY (), d.getCurrentSpan ());
		}

		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector d) {
		if (view .showLocation) {

			Graphics.getInstance().stopPinchEvent (d.getFocusX (), d.getFocusY (), d.getCurrentSpan ());

			if ((view.showLocation == true) && (view.tiltEnabled)) { //tilt camera
				Graphics.getInstance().setTiltCameraVar (false, false, false);
			}
		}
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		/* check distance */
		boolean ret = false;
		
		if (view.showLocation) {
			view.gestureState = GestureMode.Pinch;

			double df = detector.getScaleFactor();
			// The scale change in thousandths: for example, a factor of 1.008 gives 8 and is
			// skipped, while 1.02 gives 20 and is sent.
			double dx = Math.abs(1.0 - df) * 1000.0;

			System.out.println("Pinch (MotionEvent e): scaleFactor: " + df + "," + detector.getCurrentSpan() + "," + dx);
			if (dx > 10.0) {
				Graphics.getInstance().setPinchEvent (detector.getFocusX (), detector.getFocusY (), detector.getCurrentSpan ());
				// Returning true makes the detector measure the next factor from this span;
				// returning false keeps it measuring from the last accepted span, so slow pinches
				// still add up past the threshold.
				ret = true;
			}
		}
		
		return ret;
	}


}
