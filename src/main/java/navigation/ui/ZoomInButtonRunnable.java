/*
 * When run, sets the zoom-in button's background and enabled state, and does nothing if the button
 * is null. A true flag disables the button and shows its disabled image; false enables it with its
 * normal background.
 */
package navigation.ui;

import android.graphics.drawable.Drawable;

import com.norvetia.mobile.th.R;

final class ZoomInButtonRunnable implements Runnable {
	final TurnbyTurnDescription_Mobile activity;
	final boolean enabled;
	ZoomInButtonRunnable(final TurnbyTurnDescription_Mobile activity, final boolean enabled) {
		this.activity = activity;
		this.enabled = enabled;
	}
	@Override
	public void run() {
		if(activity.zoomInButton != null) {
			if( enabled ) {
				@SuppressWarnings("deprecation")
				Drawable drawable = activity.getResources().getDrawable(R.drawable.zoom_plus_disabled);
				// setBackgroundDrawable is the pre-API-16 call, which still works on newer
				// versions.
				activity.zoomInButton.setBackgroundDrawable( drawable );
				activity.zoomInButton.setEnabled(false);
			}
			else {
				@SuppressWarnings("deprecation")
				Drawable drawable = activity.getResources().getDrawable(R.drawable.zoom_in_button_background);
				activity.zoomInButton.setBackgroundDrawable( drawable );
				activity.zoomInButton.setEnabled(true);
			}
		}
	}
}
