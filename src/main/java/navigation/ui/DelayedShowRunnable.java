/*
 * When run, shows the turn-by-turn page at the activity's selected index; GlobalLayoutListener
 * posts it two seconds after setting up the overview.
 */
package navigation.ui;

final class DelayedShowRunnable implements Runnable {
	final GlobalLayoutListener parent;
	DelayedShowRunnable(final GlobalLayoutListener globalLayoutListener) {
		this.parent = globalLayoutListener;
	}
	@Override
	public void run() {
		TurnbyTurnDescription_Mobile.showPage(parent.activity, parent.activity.selectedIndex);
	}
}
