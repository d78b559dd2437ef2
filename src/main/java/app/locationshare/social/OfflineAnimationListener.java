/*
 * Copies each animated colour value onto a layout's background, giving the pulsing highlight of
 * the offline suggestion card.
 */
package app.locationshare.social;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

final class OfflineAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final OfflineSuggestionFragment fragment;
    private final LinearLayout layout;

    OfflineAnimationListener(OfflineSuggestionFragment offlineSuggestionFragment, LinearLayout layout) {
        fragment = offlineSuggestionFragment;
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The cast holds because the animator is built with ArgbEvaluator, which yields Integer
        // colours.
        layout.setBackgroundColor((Integer) animator.getAnimatedValue());
    }
}
