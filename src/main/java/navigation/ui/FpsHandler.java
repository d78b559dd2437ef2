/*
 * Handler that refreshes the frame-rate label for any message it receives: with showFps on it
 * shows the rates, otherwise it blanks and hides the label.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import qi.navigation.MobileNavApplication;

  final class FpsHandler extends Handler {
		
		FpsHandler( final GraphicsActivity activity ) {
			this.activity = activity;
		}
		
		final GraphicsActivity activity;

		@Override
		public final void handleMessage( Message msg ) {
			
			if( MobileNavApplication.showFps ) {
				// Long division truncates. For example, a 30 ms last frame gives 1000/30 = 33 fps,
				// and the bracketed value is frameTimeSum divided by frameCount.
				String fpsString = "fps: " + (1000L/activity.lastFrameInterval) + ", time: " + activity.lastFrameInterval + "ms, [fps]: " + (activity.frameTimeSum/activity.frameCount);
				activity.fpsText.setText( fpsString );
				activity.fpsText.setVisibility(View.VISIBLE);
			}
			else {
				activity.fpsText.setText("");
				activity.fpsText.setVisibility(View.INVISIBLE);
			}
		}
	}
