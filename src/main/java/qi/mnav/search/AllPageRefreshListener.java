package qi.mnav.search;

import android.view.View;

final class AllPageRefreshListener implements com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener {

	final SearchPageAllActivity activity;

	AllPageRefreshListener(SearchPageAllActivity activity) {
		this.activity = activity;
	}
	@Override 
	public final void onRefresh() {
		// A pull-to-refresh loads the next page (request 2) with no view.
		activity.requestHandler.showWithView(2, (View) null);
	}
}
