package qi.mnav.search;

import android.view.View;

final class AllPageRefreshListener implements com.handmark.pulltorefresh.library.e {

	final SearchPageAllActivity activity;

	AllPageRefreshListener(SearchPageAllActivity activity) {
		this.activity = activity;
	}
	@Override 
	public final void a() {
		// A pull-to-refresh calls loadPage with 2 and no view.
		activity.pageLoader.loadPage(2, (View) null);
	}
}
