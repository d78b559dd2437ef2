/*
 * Follows a text search through paging and a tap. The results page for "ROAD" starts with 3 rows;
 * each LoadMoreListener.onRefresh asks for the next page until the 13 places are all shown, and
 * one more load keeps the list and shows a toast. Tapping the first row opens the map screen and
 * leaves exactly that place as the only recent in UserDataHelper.
 */
package app.search.fragments;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import navigation.ui.MapViewActivity_Mobile;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.SortOrder;
import qi.navigation.UserDataHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: a submitted text shows a page of results, the next page, and a tapped row opens the map and is kept as a recent. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Test
    public void resultsPageNextPageAndTapToMap() {
        Intent intent = SearchScreens.intent("qi.mnav.search.action_search_text", SearchMainActivity.class)
                .putExtra("SEARCH_TEXT", "ROAD");
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class, intent);
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.currentFragment;
        // The tap and getItem below need the inner ListView, since header rows shift positions.
        ListView list = (ListView) results.listView.getRefreshableView();
        assertEquals(3, results.resultsAdapter.getCount());

        // Each page adds 3 rows: 3 becomes 6.
        new LoadMoreListener(results).onRefresh();
        SearchScreens.idle(1000);
        assertEquals(6, results.resultsAdapter.getCount());

        // Pages of the 13 places; past the last one the list stays and a toast says so.
        for (int page = 0; page < 3; page++) {
            new LoadMoreListener(results).onRefresh();
            SearchScreens.idle(1000);
        }
        assertEquals(13, results.resultsAdapter.getCount());
        // A load past the end adds nothing and shows the no-more-results toast instead.
        new LoadMoreListener(results).onRefresh();
        SearchScreens.idle(1000);
        assertEquals(13, results.resultsAdapter.getCount());
        assertEquals(activity.getString(com.norvetia.mobile.th.R.string.no_more_results),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        SearchScreens.tapRow(list, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity_Mobile.class.getName(), next.getComponent().getClassName());
        // The database statics were reset when the screen opened, so the tap is the only recent
        // and the array has length 1.
        MapData[] recents = new UserDataHelper(RuntimeEnvironment.getApplication()).getPlaces(PlaceType.RECENTS, SortOrder.TIMESTAMP);
        assertEquals(1, recents.length);
        // getItem at the header count is the first data row, the one tapped.
        assertEquals(((MapData) list.getAdapter().getItem(list.getHeaderViewsCount())).getName(), recents[0].getName());
    }

    @Test
    public void textWithNoResultsSaysSo() {
        Intent intent = SearchScreens.intent("qi.mnav.search.action_search_text", SearchMainActivity.class)
                .putExtra("SEARCH_TEXT", "QWXZ");
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class, intent);
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.currentFragment;
        assertEquals(0, results.resultsAdapter.getCount());
        // An empty result names the category filter in effect, here the default "All category".
        assertEquals("No results for \"All category\".", results.noDataText.getText().toString());
    }
}
