/*
 * Runnable that sets the zoom-out button for the zoom limit. A true flag shows the disabled minus
 * drawable and disables the button, and false restores the normal background and enables it.
 * Nothing happens if the button is null.
 */
package navigation.ui;

import com.norvetia.mobile.th.R;

final class ZoomOutButtonUpdater implements Runnable {
		
		ZoomOutButtonUpdater( final GraphicsActivity_Mobile activity, boolean minZoom ) {
			this.activity = activity;
			this.enabled = minZoom;
		}
		
		final GraphicsActivity_Mobile activity;
		final boolean enabled;

		@Override
		public final void run() {
			if( activity.zoomOutButton != null ){
					if( enabled )
					{
					// Set minimum zoom
						    	activity.zoomOutButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.zoom_minus_disabled));
						activity.zoomOutButton.setEnabled(false);
					}
					else
					{
					    	activity.zoomOutButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.zoom_out_button_background));
						activity.zoomOutButton.setEnabled(true);
						
					}
			}

		}
	}
