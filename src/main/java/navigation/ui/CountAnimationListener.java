package navigation.ui;

import android.view.animation.Animation;

/**
 * Only the end of the count pulse matters: it slides the goodie count out (hideGoodieCount).
 * Start and repeat are ignored.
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

			GraphicsActivity.hideGoodieCount(activity);
		}

		@Override
		public final void onAnimationRepeat(Animation animation) {
			
		}
	}
