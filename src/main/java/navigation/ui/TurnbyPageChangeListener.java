/*
 * Passes each page selection in the turn-by-turn pager to showPage, so a swipe has the same effect
 * as a tap on a page; scroll and scroll-state callbacks are ignored.
 */
package navigation.ui;

final class TurnbyPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

	final TurnbyTurnDescription_Mobile activity;

	TurnbyPageChangeListener(final TurnbyTurnDescription_Mobile activity) {
		this.activity = activity;
	}
	@Override
	public void onPageScrollStateChanged(final int state) {
	}
	@Override
	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
	}
	@Override
	public void onPageSelected(final int position) {
		TurnbyTurnDescription_Mobile.showPage(activity, position);
	}
}
