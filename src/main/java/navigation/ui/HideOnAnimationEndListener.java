/*
 * Animation listener that sets the given layout to GONE when its animation ends, so the view stays
 * hidden afterwards; start and repeat do nothing.
 */
package navigation.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

 final class HideOnAnimationEndListener implements Animation.AnimationListener{

    	final GraphicsActivity activity;
    	final RelativeLayout layout;
    	
    	HideOnAnimationEndListener( final GraphicsActivity activity, final RelativeLayout layout ) {
    		this.activity = activity;
    		this.layout = layout;
    	}
		@Override
		public final void onAnimationStart(Animation arg0) {
			
		}
		
		@Override
		public final void onAnimationRepeat(Animation animation) {
			
		}
		
		@Override
		public final void onAnimationEnd(Animation animation) {
			layout.setVisibility(View.GONE);
		}
    }
