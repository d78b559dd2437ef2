package navigation.ui;

/**
 * Page listener for the description pager; only b reacts, by showing that page.
 */
final class TurnbyPageChangeListener implements android.support.v4.view.dh {

	final TurnbyTurnDescription_Mobile activity;

	TurnbyPageChangeListener(final TurnbyTurnDescription_Mobile activity) {
		this.activity = activity;
	}
	@Override
	public void a(final int state) {
	}
	@Override
	public void a(final int position, final float positionOffset, final int positionOffsetPixels) {
	}
	@Override
	public void b(final int position) {
		TurnbyTurnDescription_Mobile.showPage(activity, position);
	}
}
