package navigation.ui;

import android.view.animation.Animation;

/**
 * When the flip-out animation of the current view ends, the flipper shows its next item.
 */
final class FlipAnimationListener implements Animation.AnimationListener {
    final QIViewFlipper flipper;

    FlipAnimationListener(QIViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        QIViewFlipper.showNext(flipper);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
