package navigation.ui;

import com.squareup.picasso.m;

import qi.mnav.wrap.TrafficCameraBasicVector;

/**
 * Works on a one-camera vector. index stays 0 to match the single entry that MapUpdateTask adds.
 */
final class CameraImageCallback implements m {
		
		final GraphicsActivity_Mobile activity;
		final TrafficCameraBasicVector cameras;
		final int index = 0;
		
		CameraImageCallback( final GraphicsActivity_Mobile activity, TrafficCameraBasicVector vector ) {
		
			this.activity = activity;
			this.cameras = vector;
		}

		@Override
		public final void a() {
			
			//Show the loaded camera image
			activity.showCameraImage( cameras, index );
			activity.hideCameraProgress();
		}

		@Override
		public final void b() {
			
			
			// No image is shown here. Both methods still end with the camera progress hidden.
			activity.hideCameraProgress();
			
		}
	}
