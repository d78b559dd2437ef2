/*
 * Picasso fetch callback for a traffic camera image. On success it opens the camera dialog and
 * hides the progress bar; on error it only hides the progress bar.
 */
package navigation.ui;

import android.view.View;
import com.squareup.picasso.Callback;

import qi.mnav.wrap.TrafficCameraBasicVector;

final class CameraImageCallback implements Callback {
		
		final GraphicsActivity_Mobile activity;
		final TrafficCameraBasicVector cameras;
		/**
		 * The index is fixed at 0, so the dialog always opens on the first camera in the vector.
		 */
		final int index = 0;
		
		CameraImageCallback( final GraphicsActivity_Mobile activity, TrafficCameraBasicVector vector ) {
		
			this.activity = activity;
			this.cameras = vector;
		}

		@Override
		public final void onSuccess() {
			
			//Show the loaded camera image
			GraphicsActivity_Mobile.showTrafficCameraDialog( activity, cameras, index );
			activity.progressBarLayout.setVisibility( View.GONE );
		}

		@Override
		public final void onError() {
			
			
			activity.progressBarLayout.setVisibility( View.GONE );
			
		}
	}
