/*
 * Starts a pulse animation on the gamification count layout at the moment the listened animation
 * starts, so the two run together. The pulse's end is passed to CountAnimationListener, which
 * hides the goodie count.
 */
package navigation.ui;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.norvetia.mobile.th.R;

final class PulseStartListener implements Animation.AnimationListener {
		
		PulseStartListener( final GraphicsActivity activity ) {
			this.activity = activity;
		}

		final GraphicsActivity activity;
		
		@Override
		public final void onAnimationStart(Animation animation) {
			
	        //Start the pulse animation on the count layout together with this animation
			final RelativeLayout topLayoutImageView = (RelativeLayout) activity.findViewById(R.id.gamification_count_animation_layout);
	        
	        
				Animation countAnimation = AnimationUtils.loadAnimation( activity , R.anim.pulse_animation_lollipop );
				topLayoutImageView.startAnimation(countAnimation);
				// Attaching the listener after startAnimation still reaches the end callback,
				// because the animation runs over later frames.
				countAnimation.setAnimationListener(new CountAnimationListener( activity ) );

			
	        
		}

		@Override
		public final void onAnimationEnd(Animation animation) {
			
		}

		@Override
		public final void onAnimationRepeat(Animation animation) {
			
		}
	}
