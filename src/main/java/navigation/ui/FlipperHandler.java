/*
 * Handler that advances a view flipper on message 100. It starts the out animation on the current
 * view, or shows the next view directly when there is none.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;

public final class FlipperHandler extends Handler {
	final QIViewFlipper flipper;

	FlipperHandler(QIViewFlipper flipper) {
		this.flipper = flipper;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		default:
			return;
		case 100:
			if (flipper.currentView != null)
				flipper.currentView.startAnimation(flipper.outAnimation);
			else
				QIViewFlipper.showNext(flipper);
			break;
		}
	}
}
