/*
 * Listens to page changes from the tutorial indicator and restarts the ten-second auto-advance
 * countdown on every page selection, so a manual swipe pushes the next automatic advance a full
 * interval away.
 */
package navigation.ui;

final class AutoSlideResetListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	
	final TutorialFragment fragment;

	AutoSlideResetListener(TutorialFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Restart the auto page change timer when a page is selected.
		fragment.autoAdvanceHandler.removeMessages(200);
		// Without the removal above, each selection would add another self-reposting message, and
		// pages would advance more often than once per interval.
		fragment.autoAdvanceHandler.sendEmptyMessageDelayed(200, 10 * 1000);
	}
}
