package qi.mnav.ui.animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listener of a panel's slide animation: a panel sliding in is made visible when the animation
 * starts, a panel sliding out is set to GONE when it ends.
 */
public final class PanelAnimation implements Animation.AnimationListener {

	final View panel;
	final boolean show;

	public PanelAnimation(final View panel, final boolean show) {
		this.panel = panel;
		this.show = show;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		if (show) {
			panel.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (!show) {
			panel.setVisibility(View.GONE);
		}
	}
}
