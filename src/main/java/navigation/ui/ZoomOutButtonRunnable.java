/*
 * When run, sets the zoom-out button's background and enabled state, and does nothing if the
 * button is null. A true flag disables the button and shows its disabled image; false enables it
 * with its normal background.
 */
package navigation.ui;

import android.graphics.drawable.Drawable;

import com.norvetia.mobile.th.R;

final class ZoomOutButtonRunnable implements Runnable {
	@SuppressWarnings("deprecation")
	final TurnbyTurnDescription_Mobile activity;
	final boolean enabled;
	ZoomOutButtonRunnable(final TurnbyTurnDescription_Mobile activity, final boolean enabled) {
		this.activity = activity;
		this.enabled = enabled;
	}
	@Override
	public void run() {
		if(activity.zoomOutButton != null) {
			if( enabled ) {
				// getDrawable(int) is deprecated from API 22, and setBackgroundDrawable from API
				// 16; both still work on later versions.
				Drawable drawable = activity.getResources().getDrawable(R.drawable.zoom_minus_disabled);
				activity.zoomOutButton.setBackgroundDrawable( drawable );
				activity.zoomOutButton.setEnabled(false);
			}
			else {
				Drawable drawable = activity.getResources().getDrawable(R.drawable.zoom_out_button_background);
				activity.zoomOutButton.setBackgroundDrawable( drawable );
				activity.zoomOutButton.setEnabled(true);
			}
		}
	}
}
