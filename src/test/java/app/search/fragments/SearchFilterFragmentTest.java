package app.search.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.CQRegionInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: the filter drawer narrows the results to a region picked from its list; a new search then shows its own results page. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterFragmentTest {

    @Test
    public void stateFilterNarrowsResults() {
        Intent intent = SearchScreens.intent("qi.mnav.search.action_search_text", SearchMainActivity.class)
                .putExtra("SEARCH_TEXT", "ROAD");
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class, intent);
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.currentFragment;
        assertEquals(3, results.resultsAdapter.getCount());

        View drawer = results.getView();
        drawer.findViewById(R.id.stateFilterLayout).performClick();
        SearchScreens.idle(500);
        ListView states = (ListView) drawer.findViewById(R.id.right_drawer);
        int chiangMai = -1;
        for (int i = states.getHeaderViewsCount(); i < states.getAdapter().getCount(); i++) {
            View row = states.getAdapter().getView(i, null, states);
            if ("CHIANG MAI".equals(((CQRegionInfo) row.getTag()).getSName())) {
                chiangMai = i - states.getHeaderViewsCount();
            }
        }
        SearchScreens.tapRow(states, chiangMai);
        SearchScreens.idle(1000);
        results = (SearchResultsFragment) activity.navigator.currentFragment;
        assertEquals(2, results.resultsAdapter.getCount());

        SearchScreens.search(activity, "WAT PH");
        results = (SearchResultsFragment) activity.navigator.currentFragment;
        assertTrue(results.isAdded());
        assertEquals(3, results.resultsAdapter.getCount());
    }

    @Test
    public void mosqueCategoryListsItsType() {
        Intent intent = SearchScreens.intent("qi.mnav.search.action_search_text", SearchMainActivity.class)
                .putExtra("SEARCH_TEXT", "PATTANI");
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class, intent);
        View drawer = ((SearchResultsFragment) activity.navigator.currentFragment).getView();
        drawer.findViewById(R.id.poiFilterLayout).performClick();
        SearchScreens.idle(500);
        ListView list = (ListView) drawer.findViewById(R.id.right_drawer);
        SearchScreens.tapRow(list, SearchScreens.rowTexts(list, R.id.filterValue).indexOf("Mosque"));
        assertEquals(java.util.Arrays.asList("Mosque"), SearchScreens.rowTexts(list, R.id.filterValue));
    }
}
