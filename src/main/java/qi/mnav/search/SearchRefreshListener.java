package qi.mnav.search;

import android.support.v4.widget.bx;
import android.view.View;

final class SearchRefreshListener
    implements bx {

    SearchRefreshListener(SearchPageFullNameActivity searchpagefullname) {
        super();
        activity = searchpagefullname;
    }

    /**
     * Reloads results with code 2 and no view, then passes false to the refresh layout.
     */
    @Override
    public final void a() {
        activity.resultLoader.load(2, (View)null);
        activity.refreshLayout.a(false);
    }

    final SearchPageFullNameActivity activity;
}
