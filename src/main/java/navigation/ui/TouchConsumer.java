/*
 * Returning true marks each event as handled, so touches on the attached view go no further and
 * that view's own touch handling is skipped.
 */
package navigation.ui;

import android.view.MotionEvent;
import android.view.View;

  final class TouchConsumer implements View.OnTouchListener {
		
		TouchConsumer( final GraphicsActivity activity ) {
			this.activity = activity;
		}
		
		final GraphicsActivity activity;
		
		// Consumes every touch event
		@Override
		public final boolean onTouch( View v, MotionEvent event ) {
			
			return true;
			
		}
	}
