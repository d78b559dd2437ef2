/*
 * Drives the search bar of SearchMainActivity opened with the plain search action. Text is put in
 * the focused box and the main looper runs for a second, then the test reads what the controller
 * filled in: the result count label, the word grid's adapter and the suggested-text button. The
 * expected counts come from the search data behind the app.
 */
package app.search.fragments;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.norvetia.mobile.th.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: typing in the search bar asks the engine for word suggestions, the result count and "did you mean". */
@RunWith(RobolectricTestRunner.class)
public class SearchControllerTest {

    @Test
    public void typingShowsWordsCountAndDidYouMean() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        EditText box = (EditText) activity.searchBarView.findViewById(R.id.searchText);
        TextView count = (TextView) activity.searchBarView.findViewById(R.id.searchResultCount);
        Button suggested = activity.searchController.suggestedTextButton;

        // The box is focused before the text is set, as it would be while a user types.
        box.requestFocus();
        box.setText("WAT PH");
        // Ten 100 ms looper steps give the controller's lookup time to post its results.
        SearchScreens.idle(1000);
        assertEquals("3", count.getText().toString());
        SuggestionAdapter words = (SuggestionAdapter) activity.frequentItemsGrid.getAdapter();
        // "WAT PH" yields 3 results but only 2 word suggestions in the grid.
        assertEquals(2, words.getCount());

        box.setText("WAT ARYN");
        SearchScreens.idle(1000);
        assertEquals("0", count.getText().toString());
        // With zero matches for the misspelt text, the button offers the closer spelling and can
        // be tapped to take it.
        assertEquals("WAT ARUN", suggested.getText().toString());
        assertTrue(suggested.isClickable());
    }

    @Test
    public void nothingFoundShowsNoResultAndOnlineLink() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        EditText box = (EditText) activity.searchBarView.findViewById(R.id.searchText);
        box.requestFocus();
        box.setText("QQQQQQ");
        SearchScreens.idle(1000);
        Button suggested = activity.searchController.suggestedTextButton;
        // When nothing is close either, the same button shows the no-result string, and the online
        // search view is made visible.
        assertEquals(activity.getString(R.string.search_no_result_found), suggested.getText().toString());
        assertEquals(android.view.View.VISIBLE, activity.searchOnlineView.getVisibility());
    }
}
