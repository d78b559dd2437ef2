/*
 * Exercises the right-hand filter drawer of the results page. A search opened with a text extra
 * lists its results; a filter row is clicked to fill the drawer list, a row is found by its text
 * or tag and tapped through SearchScreens.tapRow, and the result count is checked. The fragment is
 * read again from the navigator after each step, and a later search, pressed or typed after going
 * back, must show an attached results page with its own count.
 */
package app.search.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.CQRegionInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 3: the filter drawer narrows the results to a region picked from its list; a new search, pressed or typed after going back, then shows its own results page. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterFragmentTest {

    @Test
    public void stateFilterNarrowsResults() {
        // The search-text action with a SEARCH_TEXT extra opens straight on the results for
        // "ROAD", 3 rows on the first page.
        Intent intent = SearchScreens.intent("qi.mnav.search.action_search_text", SearchMainActivity.class)
                .putExtra("SEARCH_TEXT", "ROAD");
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class, intent);
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.currentFragment;
        assertEquals(3, results.resultsAdapter.getCount());

        View drawer = results.getView();
        drawer.findViewById(R.id.stateFilterLayout).performClick();
        SearchScreens.idle(500);
        ListView states = (ListView) drawer.findViewById(R.id.right_drawer);
        // Stays -1 when no row is named CHIANG MAI; the tap then lands one position before the
        // first data row.
        int chiangMai = -1;
        // Adapter positions include the header rows, while tapRow adds the header count itself, so
        // the match is stored without it: with 1 header and CHIANG MAI at position 4, chiangMai is
        // 3 and tapRow taps 1 + 3 = 4. Every row's tag must be a CQRegionInfo.
        for (int i = states.getHeaderViewsCount(); i < states.getAdapter().getCount(); i++) {
            View row = states.getAdapter().getView(i, null, states);
            if ("CHIANG MAI".equals(((CQRegionInfo) row.getTag()).getSName())) {
                chiangMai = i - states.getHeaderViewsCount();
            }
        }
        SearchScreens.tapRow(states, chiangMai);
        SearchScreens.idle(1000);
        // Read again from the navigator rather than kept, since the page shown after the filter is
        // checked.
        results = (SearchResultsFragment) activity.navigator.currentFragment;
        // 2 of the 3 "ROAD" results are left in that region.
        assertEquals(2, results.resultsAdapter.getCount());

        SearchScreens.search(activity, "WAT PH");
        results = (SearchResultsFragment) activity.navigator.currentFragment;
        // The new search shows an attached results page with its own 3 rows.
        assertTrue(results.isAdded());
        assertEquals(3, results.resultsAdapter.getCount());
    }

    @Test
    public void typingAgainAfterAFilterShowsTheNewResults() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        // Here the results page comes from typing into the controller's box, not from an intent
        // extra.
        EditText box = activity.searchController.searchText;
        box.requestFocus();
        box.setText("road");
        SearchScreens.idle(1000);
        View drawer = ((SearchResultsFragment) activity.navigator.currentFragment).getView();
        ListView list = (ListView) drawer.findViewById(R.id.right_drawer);
        drawer.findViewById(R.id.cityFilterLayout).performClick();
        // rowTexts leaves out header and footer rows, so its indexes fit tapRow; indexOf gives -1
        // when the text is missing.
        SearchScreens.tapRow(list, SearchScreens.rowTexts(list, R.id.filterValue).indexOf("PATHUM WAN"));
        drawer.findViewById(R.id.poiFilterLayout).performClick();
        SearchScreens.tapRow(list, SearchScreens.rowTexts(list, R.id.filterValue).indexOf("Shopping"));
        // After the category is picked, the last row of the refreshed list is tapped.
        SearchScreens.tapRow(list, SearchScreens.rowTexts(list, R.id.filterValue).size() - 1);
        activity.onBackPressed();
        SearchScreens.idle(1000);
        // peek only reads the top of the navigator's back stack, leaving it unchanged.
        assertEquals(16, activity.navigator.backStack.peek().intValue());

        // Typing again after going back must bring up a fresh results page, 2 rows for "rama".
        box.setText("rama");
        SearchScreens.idle(1000);
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.currentFragment;
        assertTrue(results.isAdded());
        assertEquals(2, results.resultsAdapter.getCount());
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
        int mosque = SearchScreens.rowTexts(list, R.id.filterValue).indexOf("Mosque");
        // a category row shows the cue that it opens a list of types
        TextView cue = (TextView) list.getAdapter().getView(list.getHeaderViewsCount() + mosque, null, list).findViewById(R.id.moreFilterIndicator);
        // Index 2 of getCompoundDrawables is the right-hand drawable (left, top, right, bottom),
        // so the cue must carry an end icon.
        assertEquals(View.VISIBLE, cue.getVisibility());
        assertNotNull(cue.getCompoundDrawables()[2]);
        // Tapping the category replaces the list with its types, here the single row "Mosque".
        SearchScreens.tapRow(list, mosque);
        assertEquals(java.util.Arrays.asList("Mosque"), SearchScreens.rowTexts(list, R.id.filterValue));
    }
}
