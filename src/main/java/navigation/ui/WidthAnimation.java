/*
 * Animation that grows a view's layout width from 0 toward a target, requesting a new layout on
 * each frame.
 */
package navigation.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class WidthAnimation extends Animation{
    final View view;
    final int width;
    
    WidthAnimation(View view, int width){
  	  this.view = view;
        this.width = width;
        
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t){
  	  // For example, a width of 300 at time 0.5 gives 150; the cast truncates, so exactly 1 uses
  	  // the target directly.
  	  int newWidth = (interpolatedTime == 1)?width:(int)(width *interpolatedTime);
        view.getLayoutParams().width = newWidth;
    	  
  	  new StringBuilder("Width : ").append( view.getLayoutParams().width );
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds(){
        // Reporting true tells the framework that this animation changes the view's bounds.
        return true;
    }
}
