/*
 * Turns a pull-to-refresh gesture on the results list into a load-more request (type 2) through
 * the fragment's RequestLoader.
 */
package app.search.fragments;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class LoadMoreListener implements PullToRefreshBase.OnRefreshListener {

    final SearchResultsFragment fragment;

    LoadMoreListener(SearchResultsFragment sf) {
        this.fragment = sf;
    }

    @Override
    public final void onRefresh() {
        // No view is passed, and handleResponse ends the refresh once the load-more answer
        // arrives.
        this.fragment.requester.showWithView(2, (View) null);
    }
}
