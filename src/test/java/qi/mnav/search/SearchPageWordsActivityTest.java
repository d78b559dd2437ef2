/*
 * Robolectric tests of the word search screen and the screens it opens. Each step clicks a view
 * built from an adapter, reads the intent recorded for the started-for-result activity and opens
 * that screen itself through SearchScreens with the same intent. Shared state passes through
 * SearchPageState, UserDataHelper's recents and HomeOfficeStore. option() and row() build a row's
 * view and click it; SearchScreens.idle lets the posted work finish before assertions.
 */
package qi.mnav.search;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.norvetia.mobile.th.R;

import app.search.fragments.SearchScreens;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.UserDataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the older word search (dashboard drawer "Word search"), its option list, POI browse and recents. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageWordsActivityTest {

    /**
     * Each test opens a fresh word search screen with a plain intent, so no SEARCH_FAV mode is
     * set.
     */
    private static SearchPageWordsActivity_Mobile words() {
        return SearchScreens.open(SearchPageWordsActivity_Mobile.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPageWordsActivity_Mobile.class));
    }

    /** The option rows take their own clicks. */
    private static void option(SearchPageWordsActivity_Mobile activity, int index) {
        ListView list = activity.optionsView.optionsList;
        // The view that getView builds carries the row's click listener, so clicking it directly
        // runs the option's action; the idle lets the resulting work run.
        list.getAdapter().getView(index, null, list).performClick();
        SearchScreens.idle(500);
    }

    /** The rows of these lists take their own clicks. */
    private static android.view.View row(ListView list, int index) {
        // Adds the header count, so index 0 means the first data row and not a header.
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    @Test
    public void typedWordsGiveSuggestionsAndFullNameResults() {
        SearchPageWordsActivity_Mobile activity = words();
        activity.searchEditText.setText("WAT P");
        // Suggestions appear only after the 1500 ms idle; the typed text gives two of them.
        SearchScreens.idle(1500);
        assertEquals(2, activity.suggestionAdapter.getCount());

        // The search action starts the full-name results screen for a result instead of listing in
        // place.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent full = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchPageFullNameActivity_Mobile.class.getName(), full.getComponent().getClassName());
        SearchPageFullNameActivity_Mobile results = SearchScreens.open(SearchPageFullNameActivity_Mobile.class, full);
        assertEquals(3, results.suggestionAdapter.getItemCount());
        assertTrue(((android.view.ViewGroup) results.findViewById(R.id.suggestedRecyclerView)).getChildCount() > 0);
    }

    @Test
    public void poiOptionBrowsesCategoriesTypesAndPagedList() {
        // The POI screens read their categories from SearchPageState, so they are loaded from the
        // engine before the screen opens.
        SearchPageState.getInstance().poiCategories = qi.mnav.wrap.navigation_system.GetMainCategories();
        SearchPageWordsActivity_Mobile activity = words();
        // Option 1 is POI; category row 1 and type row 0 then lead to the paged list.
        option(activity, 1);
        ShadowActivity.IntentForResult poi = shadowOf(activity).getNextStartedActivityForResult();
        SearchPagePoiActivity_Mobile categories = SearchScreens.open(SearchPagePoiActivity_Mobile.class, poi.intent);
        row(categories.optionsList, 1).performClick();
        SearchScreens.idle(500);

        Intent sub = shadowOf(categories).getNextStartedActivityForResult().intent;
        SearchPageSubPoiActivity_Mobile types = SearchScreens.open(SearchPageSubPoiActivity_Mobile.class, sub);
        row(types.optionsList, 0).performClick();
        SearchScreens.idle(500);

        Intent all = shadowOf(types).getNextStartedActivityForResult().intent;
        SearchPageAllActivity_Mobile list = SearchScreens.open(SearchPageAllActivity_Mobile.class, all);
        // The first page holds 3 entries, and the refresh listener loads more, giving 4.
        assertEquals(3, list.adapter.getCount());
        new AllPageRefreshListener(list).onRefresh();
        SearchScreens.idle(1000);
        assertEquals(4, list.adapter.getCount());
    }

    @Test
    public void recentsOptionListsAndDeletes() {
        SearchPageWordsActivity_Mobile activity = words();
        MapData place = new MapData();
        place.setName("WAT ARUN");
        place.setCustomName("");
        place.setAddress("ARUN AMARIN ROAD");
        place.setCoordLatLon(13.7437, 100.4889);
        // One recent is stored first, so the recents screen has exactly one row to list.
        new UserDataHelper(activity).addPlace(place, PlaceType.RECENTS);
        // Option 0 opens recents.
        option(activity, 0);
        Intent history = shadowOf(activity).getNextStartedActivityForResult().intent;
        SearchPageHistoryActivity_Mobile recents = SearchScreens.open(SearchPageHistoryActivity_Mobile.class, history);
        ListView list = recents.historyList;
        assertEquals(1, list.getAdapter().getCount());

        android.view.View row = row(list, 0);
        // The row built by getView has no parent, so it is put into a layout before the long
        // click.
        new android.widget.FrameLayout(recents).addView(row);
        row.performLongClick();
        SearchScreens.idle(500);
        // Two dialogs follow one another, and each is accepted with its positive button.
        SearchScreens.clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        SearchScreens.clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // Recents are read back from storage, which shows the row was really deleted.
        assertEquals(0, new UserDataHelper(activity).getPlaces(PlaceType.RECENTS, qi.navigation.SortOrder.TIMESTAMP).length);
    }

    @Test
    public void homeNotSetIsSavedFromARecent() {
        SearchPageWordsActivity_Mobile activity = words();
        MapData place = new MapData();
        place.setName("CENTRAL WORLD");
        place.setCustomName("");
        place.setAddress("RATCHADAMRI ROAD");
        place.setCoordLatLon(13.7466, 100.5393);
        new UserDataHelper(activity).addPlace(place, PlaceType.RECENTS);
        // Option 4 opens a search in home-setting mode, marked by SEARCH_FAV 1.
        option(activity, 4);
        Intent homeSearch = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(1, homeSearch.getIntExtra("SEARCH_FAV", 0));

        SearchPageWordsActivity_Mobile forHome = SearchScreens.open(SearchPageWordsActivity_Mobile.class, homeSearch);
        option(forHome, 0);
        Intent history = shadowOf(forHome).getNextStartedActivityForResult().intent;
        // The word screen opened in that mode passes the mode on to recents as SEARCH_FAV 4.
        assertEquals(4, history.getIntExtra("SEARCH_FAV", 0));
        SearchPageHistoryActivity_Mobile recents = SearchScreens.open(SearchPageHistoryActivity_Mobile.class, history);
        row(recents.historyList, 0).performClick();
        SearchScreens.idle(500);
        // The neutral button of the dialog shown for the chosen recent saves it as home.
        SearchScreens.clickDialogButton(android.content.DialogInterface.BUTTON_NEUTRAL);
        assertEquals(true, qi.navigation.HomeOfficeStore.getInstance(activity).homeSet);
        assertEquals("CENTRAL WORLD", qi.navigation.HomeOfficeStore.getHomePlace().getName());
    }
}
