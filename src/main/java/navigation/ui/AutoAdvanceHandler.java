/*
 * Moves the tutorial fragment's pager forward one page on message 200, wrapping after the last
 * page, and then posts the same message again for ten seconds later, so pages keep advancing until
 * the message is removed.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;

final class AutoAdvanceHandler extends Handler {
	
	final TutorialFragment fragment;

	AutoAdvanceHandler(TutorialFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
			case 200:
				int index = fragment.viewPager.getCurrentItem() + 1;
				//if reached end of pager, loop back
				if (index == fragment.viewPager.getAdapter().getCount()) {
					index = 0;
				}
				fragment.viewPager.setCurrentItem(index);
				fragment.autoAdvanceHandler.sendEmptyMessageDelayed(200, 10*1000);
			break;
		}
	}
}
