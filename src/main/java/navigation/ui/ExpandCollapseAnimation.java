/*
 * Collapses a view: its height shrinks linearly from targetHeight toward zero, and the view is set
 * to GONE at the end.
 */
package navigation.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class ExpandCollapseAnimation extends Animation {
  final View view;
  final int targetHeight;

  ExpandCollapseAnimation(View v, int targetHeight) {
    this.view = v;
    this.targetHeight = targetHeight;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    if (interpolatedTime == 1) {
      view.setVisibility(View.GONE);
    } else {
      // For example, targetHeight 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
      view.getLayoutParams().height =
          targetHeight - (int) (targetHeight * interpolatedTime);
      view.requestLayout();
    }
  }

  @Override
  public boolean willChangeBounds() {
    return true;
  }
}
