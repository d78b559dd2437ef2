package app.search.fragments;

/**
 * The Class ActivityNotifyRunnable.
 */
final class ActivityNotifyRunnable implements Runnable {

	/**
	 * When this runs, the owner must still be attached to an activity that implements SearchHost.
	 * A detached owner gets null from getActivity().
	 */
	final CoordinateFragment owner;
	
	/**
	 * Instantiates a new activity notify runnable.
	 *
	 * @param owner the owner
	 */
	ActivityNotifyRunnable(CoordinateFragment owner){
		this.owner=owner;
	}
	
	/**
	 * Run.
	 */
	@Override
	public void run() {
		((SearchHost) owner.getActivity()).setPageState(3);
	}
}
