/*
 * Swipe-to-refresh handler for the full-name search screen: it asks the request handler to show
 * with code 2 and a null view, then stops the refresh spinner at once.
 */
package qi.mnav.search;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

final class SearchRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener {

    SearchRefreshListener(SearchPageFullNameActivity searchpagefullname) {
        super();
        activity = searchpagefullname;
    }

    @Override
    public final void onRefresh() {
        activity.requestHandler.showWithView(2, (View)null);
        activity.swipeRefreshLayout.setRefreshing(false);
    }

    final SearchPageFullNameActivity activity;
}
