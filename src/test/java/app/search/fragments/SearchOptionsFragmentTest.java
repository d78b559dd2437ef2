/*
 * Walks the home and office rows of the options page. An unset home is tapped, the dialog's
 * positive button starts the location picker, and the picker, opened as its own SearchMainActivity
 * with the very intent it was asked with, searches, picks and finishes with RESULT_OK. That result
 * is handed back by hand, then the saved home is tapped to open the map and long-pressed to clear
 * it. The office test stores a place directly and checks that changing its address asks the picker
 * with the office prompt.
 */
package app.search.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchPageState;
import qi.navigation.HomeOfficeStore;
import qi.navigation.MapData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 8-10 from the options page: the current location, home set through the location picker
 * (which returns the picked place), then tapped to the map, then cleared by a long press.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchOptionsFragmentTest {

    /**
     * The cast assumes the plain search action opens on SearchOptionsFragment.
     */
    private static SearchOptionsFragment options(SearchMainActivity activity) {
        return (SearchOptionsFragment) activity.navigator.currentFragment;
    }

    @Test
    public void homeIsPickedSavedTappedAndCleared() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        SearchOptionsFragment options = options(activity);
        // optionRow returns the adapter position of the option whose type is 5, used here as the
        // home row, or -1 when none has it.
        int home = SearchScreens.optionRow(options, 5);
        SearchScreens.tapRow(options.searchOptionsList, home);
        SearchScreens.clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The picker: the same screen, asked for a location; a searched place is picked and saved.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("qi.mnav.search.action_get_location_from_search", asked.intent.getAction());
        // Opening the picker with the very intent that was asked for keeps its action and extras.
        SearchMainActivity picker = SearchScreens.open(SearchMainActivity.class, asked.intent);
        SearchScreens.search(picker, "WAT ARUN");
        SearchResultsFragment results = (SearchResultsFragment) picker.navigator.currentFragment;
        // The results list is a pull-to-refresh wrapper; getRefreshableView gives the inner
        // ListView, whose header rows tapRow skips.
        SearchScreens.tapRow((ListView) results.listView.getRefreshableView(), 0);
        SearchScreens.clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Robolectric does not route results between activities, so the picker's result intent is
        // delivered to the asking screen against the same request intent.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        SearchScreens.idle(500);
        // SearchScreens.open nulled the store singleton, so this instance holds only what this
        // test saved.
        HomeOfficeStore store = HomeOfficeStore.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(store.homeSet);
        assertEquals("WAT ARUN", HomeOfficeStore.getHomePlace().getName());

        // With home now set, the same row opens the map and puts the home place into
        // SearchPageState as the selected place.
        SearchScreens.tapRow(options.searchOptionsList, home);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
        assertEquals(HomeOfficeStore.getHomePlace().getName(), SearchPageState.getInstance().selectedPlace.getName());

        ListView list = options.searchOptionsList;
        View row = list.getAdapter().getView(home, null, list);
        // The long press goes straight to the list's listener with a row built from the adapter;
        // the id is unused here and passed as 0.
        list.getOnItemLongClickListener().onItemLongClick(list, row, home, 0);
        SearchScreens.clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        // The same store instance reads as cleared after the dialog's neutral button.
        assertFalse(store.homeSet);
    }

    @Test
    public void changeAddressOpensThePickerForOffice() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        MapData office = new MapData();
        office.setName("CENTRAL WORLD");
        // Latitude first, then longitude.
        office.setCoordLatLon(13.7466, 100.5393);
        HomeOfficeStore.getInstance(activity).setPlace(office, qi.navigation.PlaceType.OFFICE);
        SearchOptionsFragment options = options(activity);
        int row = SearchScreens.optionRow(options, 6);
        ListView list = options.searchOptionsList;
        // A long press on a set office row followed by the positive button asks the picker again,
        // as a change of address.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(row, null, list), row, 0);
        SearchScreens.idle(500);
        SearchScreens.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("qi.mnav.search.action_get_location_from_search", asked.intent.getAction());
        // The picker intent carries the office prompt text as an extra, so the picker can show
        // which place is being saved.
        assertEquals(activity.getString(com.norvetia.mobile.th.R.string.save_office_prompt_text),
                asked.intent.getStringExtra("qi.mnav.search.extra_search_save_prompt_text"));
    }
}
