/*
 * Waits for a layout pass in which the activity's map surface is visible, then unregisters itself
 * so the setup runs once, and configures the map according to the navigation mode. Modes mapping
 * to 2 or 3 switch the surface to view type 2, reset the camera, show the overview with the routed
 * path and make the activity visible. Mode 2 also shows the selected page two seconds later.
 */
package navigation.ui;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import qi.mnav.jni.Graphics;

@SuppressWarnings("deprecation")
final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final TurnbyTurnDescription_Mobile activity;

	GlobalLayoutListener(final TurnbyTurnDescription_Mobile activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onGlobalLayout() {
		if (activity.openGLSurface.getVisibility() == View.VISIBLE) {
			// removeOnGlobalLayoutListener exists only from API 16, so older devices use the
			// deprecated method of the same purpose.
			if (Build.VERSION.SDK_INT < 16) {
				activity.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			} else {
				activity.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
			// navMode is 1-based; subtracting 1 indexes SWITCH_MAP, so a navMode of 0
			// throws.
			switch (TurnByTurnModeSwitchMap.SWITCH_MAP[activity.navMode - 1]) {
			// Mode 1 changes nothing, but the listener has already been removed.
			case 1:
				break;
			case 2:
				activity.openGLSurface.setViewType(2);
				Graphics.getInstance().hideRoutedPath();
				activity.openGLSurface.resetCamera();
				Graphics.getInstance().showOverview(true);
				// Unlike mode 3, the overview is switched on and immediately off again here.
				Graphics.getInstance().showOverview(false);
				Graphics.getInstance().showRoutedPath();
				activity.setVisibility(View.VISIBLE);
				// The Handler binds to the current thread's looper, which is the UI thread during
				// a layout callback, so the delayed page show runs there too.
				new Handler().postDelayed(new DelayedShowRunnable(this), 2000);
				break;
			case 3:
				activity.openGLSurface.setViewType(2);
				Graphics.getInstance().hideRoutedPath();
				activity.openGLSurface.resetCamera();
				Graphics.getInstance().showOverview(true);
				Graphics.getInstance().showRoutedPath();
				activity.setVisibility(View.VISIBLE);
				break;
			}
		}
	}
}
