/*
 * Runnable that sets the zoom-in button for the zoom limit. A true flag shows the disabled
 * drawable and disables the button, and false restores the normal background and enables it.
 * Nothing happens if the button is null.
 */
package navigation.ui;

import com.norvetia.mobile.th.R;

final class ZoomInButtonUpdater implements Runnable {
		
		ZoomInButtonUpdater( final GraphicsActivity_Mobile activity, boolean maxZoom ) {
			this.activity = activity;
			this.enabled = maxZoom;
		}
		
		final GraphicsActivity_Mobile activity;
		final boolean enabled;

		@Override
		public final void run() {
			
			if( activity.zoomInButton != null ) {
				if( enabled ) {
					// Set maximum zoom
				    	activity.zoomInButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.zoom_plus_disabled));
						activity.zoomInButton.setEnabled(false);
				}
				else {
				    	activity.zoomInButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.zoom_in_button_background));
					activity.zoomInButton.setEnabled(true);
				}
			}

		}
	}
