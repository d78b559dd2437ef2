/*
 * Turns single-finger gestures on the map surface into calls on the native graphics engine. Scroll
 * and fling act only when the surface's tiltValue is 0 and showCompass is set. They also act only
 * from the None, Pan or Fling value of the shared gestureState, so a Pinch or Touch state blocks
 * them until onDown sets Pan again. Taps act only when showZoomControls is set.
 */
package navigation.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import qi.mnav.jni.Graphics;

final class MapGestureListener extends GestureDetector.SimpleOnGestureListener {
	private int	  tapSlop	   = 25;
	private int   flingLimit   = 800;
	private int   scrollLimit  = 10;
	
	final OpenGLSurfaceView surfaceView;

	private MapGestureListener(OpenGLSurfaceView view) {
		this.surfaceView = view;
	}

	MapGestureListener(OpenGLSurfaceView view, byte ignored) {
		this(view);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		System.out.println("onDown (MotionEvent e): X" + surfaceView.gestureState);
		// Setting Pan on each new touch clears a leftover Pinch or Touch state, so later scroll
		// events are accepted; setPanDown gives the engine the start point.
		if (surfaceView.tiltValue == 0) {
			if (surfaceView.showCompass) {
				surfaceView.gestureState = GestureMode.Pan;
				Graphics.getInstance().setPanDown(e.getX(), e.getY());
			}
		}

		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (surfaceView.showZoomControls) {
			System.out.println("onShowPress (MotionEvent e): X" + surfaceView.gestureState + "" + e.getX() + ", Y:" + e.getY());
			// renderPaused tells MapRenderer.onDrawFrame to poll for the tap result and report it;
			// the renderer clears the flag afterwards.
			surfaceView.renderPaused = true;
			surfaceView.gestureState = GestureMode.Touch;
			surfaceView.onTouch2(e);
		}

		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (surfaceView.showCompass) {
			System.out.println("onScroll (MotionEvent e): X" + surfaceView.gestureState + "" + e1.getX() + ", Y:" + e1.getY() + "X:" + e2.getX() + ", Y:" + e1.getY());
			if (surfaceView.tiltValue == 0) {
				switch (surfaceView.gestureState) {
					case Pan:
					case None:
					case Fling:
						surfaceView.gestureState = GestureMode.Pan;
						surfaceView.graphics.setMotionEvent(e1.getX(), e1.getY(), e2.getX(), e2.getY(), distanceX, distanceY);
						surfaceView.onSoundToggled(true);
						break;
				}

			}
		}

		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

		if (surfaceView.tiltValue == 0) {
			if (surfaceView.showCompass) {
				System.out.println("onFling (MotionEvent e): X" + surfaceView.gestureState + "" + e1.getX() + ", Y:" + e1.getY() + "X:" + e2.getX() + ", Y:" + e1.getY());
				// Only a swipe of at most flingLimit (800 px) on both axes counts; for example, a
				// swipe 900 px across is ignored.
				float distanceX = Math.abs(e1.getX() - e2.getX());
				float distanceY = Math.abs(e1.getY() - e2.getY());

				if (!(distanceX > flingLimit || distanceY > flingLimit)) {

					switch (surfaceView.gestureState) {
						case Pan:
						case None:
						case Fling:
							// The engine receives only magnitudes, so the direction has to come
							// from the two event positions.
							velocityX = Math.abs(velocityX);
							velocityY = Math.abs(velocityY);

							surfaceView.gestureState = GestureMode.Fling;
							surfaceView.graphics.setFlingEvent(e1.getX(), e1.getY(), e2.getX(), e2.getY(), distanceX, distanceY, velocityX, velocityY);

							surfaceView.gestureState = GestureMode.None;
							break;
					}
				}
			}
		}

		return false;
	}
}
