package app.search.fragments;

/**
 * Shows the result container again and reapplies the current search.
 */
final class DelayedRefreshRunnable implements Runnable{
	
	/** The activity. */
	final SearchMainActivity activity;
	
	/**
	 * Instantiates a new delayed refresh runnable.
	 *
	 * @param activity the activity
	 */
	DelayedRefreshRunnable(SearchMainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Run.
	 */
	@Override
	public void run() {

		// Order: show the container first, then apply the current search again.
		activity.setContainerHidden(false);
		activity.searchController.updatePanelVisibility(true,false);

	}
}
