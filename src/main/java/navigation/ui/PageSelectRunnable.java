/*
 * When run, shows a given page of the turn-by-turn description, with the index fixed at
 * construction so the runnable can run later.
 */
package navigation.ui;

final class PageSelectRunnable implements Runnable {
	final TurnbyTurnDescription_Mobile activity;
	final int index;
	PageSelectRunnable(final TurnbyTurnDescription_Mobile activity, final int index) {
		this.activity = activity;
		this.index = index;
	}
	@Override
	public void run() {
		TurnbyTurnDescription_Mobile.showPage(activity, index);
	}
}
