package navigation.ui;

import android.view.animation.Animation;

/**
 * Only the end of the count pulse matters. It is forwarded to onCountAnimationEnd, and start and
 * repeat are ignored.
 */
final class CountAnimationListener implements Animation.AnimationListener {
		
		CountAnimationListener( final GraphicsActivity activity ) {
			this.activity = activity;
		}

		final GraphicsActivity activity;
		
		@Override
		public final void onAnimationStart(Animation animation) {
			
		}

		@Override
		public final void onAnimationEnd(Animation animation) {

			activity.onCountAnimationEnd();
		}

		@Override
		public final void onAnimationRepeat(Animation animation) {
			
		}
	}
