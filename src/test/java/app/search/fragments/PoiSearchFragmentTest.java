/*
 * Robolectric test of the three-level POI search: categories, then the types in one category, then
 * places of one type. Categories are put in the SearchPageState singleton before the activity
 * opens, and the position is passed as two integer extras. Each tap replaces
 * navigator.currentFragment, so the test reads the new fragment after every tap.
 */
package app.search.fragments;

import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norvetia.mobile.th.R;

import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.navigation_system;

import static org.junit.Assert.assertEquals;

/** Job 6: POI categories, then a category's types, then the places of the picked type. */
@RunWith(RobolectricTestRunner.class)
public class PoiSearchFragmentTest {

    @Test
    public void categoryThenTypeThenResults() {
        // Filled before the activity opens so the first page has categories to list.
        SearchPageState.getInstance().poiCategories = navigation_system.GetMainCategories();
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search_poi", SearchMainActivity.class)
                        .putExtra("qi.mnav.search.seaerchpageconstants.x_coordinate", 10050180)
                        .putExtra("qi.mnav.search.seaerchpageconstants.y_coordinate", 1375630));
        PoiSearchFragment top = (PoiSearchFragment) activity.navigator.currentFragment;
        ListView categories = (ListView) top.getView().findViewById(R.id.searchOptions);
        assertEquals(Arrays.asList("Fuel", "Place of worship", "Shopping", "Parking", "Mosque"),
                SearchScreens.rowTexts(categories, R.id.suggestedName));

        // Row 2 is Shopping, whose types are the mall and the market.
        SearchScreens.tapRow(categories, 2);
        PoiSearchFragment types = (PoiSearchFragment) activity.navigator.currentFragment;
        ListView typeList = (ListView) types.getView().findViewById(R.id.searchOptions);
        assertEquals(Arrays.asList("Shopping mall", "Market"), SearchScreens.rowTexts(typeList, R.id.suggestedName));

        // Row 1, Market, leads to a results page holding two places.
        SearchScreens.tapRow(typeList, 1);
        SearchResultsFragment results = (SearchResultsFragment) activity.navigator.currentFragment;
        assertEquals(2, results.resultsAdapter.getCount());
    }
}
