/*
 * Robolectric test of the online fallback in search. With the stub server running, a query with no
 * offline match is sent online through the search-online view, and the results page is checked.
 * The two waits let the typed text run the offline search and then let the server's reply reach
 * the list.
 */
package app.search.fragments;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.norvetia.mobile.th.R;

import qi.navigation.MapData;

import static org.junit.Assert.assertEquals;

/** Job 4: when nothing matches offline, the "search online" link asks the online search server; rows show its distances. */
@RunWith(server.StubServerTestRunner.class)
public class PoiResultsFragmentTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void onlineSearchWhenNothingMatched() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        activity.searchController.searchText.requestFocus();
        activity.searchController.searchText.setText("MBK");
        SearchScreens.idle(1000);
        // Tapping the search-online view makes PoiResultsFragment the current fragment.
        activity.searchOnlineView.performClick();
        SearchScreens.idle(3000);
        PoiResultsFragment online = (PoiResultsFragment) activity.navigator.currentFragment;
        ListView list = (ListView) online.getView().findViewById(R.id.searchOptions);
        assertEquals(1, list.getAdapter().getCount());
        // The stub server returns a single match, MBK Center, for this query.
        assertEquals("MBK Center", ((MapData) list.getAdapter().getItem(0)).getName());
        // the server's distance from the position sent (13.7563, 100.5018)
        assertEquals("3.3 km", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.distanceText)).getText().toString());
    }
}
