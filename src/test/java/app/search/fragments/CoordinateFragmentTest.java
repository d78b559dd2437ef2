/*
 * Robolectric tests for three search pages: typed coordinates, the current-location row, and
 * places along a planned route. Each test opens SearchMainActivity through SearchScreens with an
 * action that picks the first page, drives rows and buttons, and checks which activity was
 * started. The chosen place is read back from the SearchPageState singleton, which the pages set
 * when they open the map.
 */
package app.search.fragments;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.norvetia.mobile.th.R;

import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.ResultBasic;
import qi.navigation.MapData;
import qi.navigation.NavigationUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the coordinates page, the current location row, and the POIs along the active route. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateFragmentTest {

    @Test
    public void typedCoordinatesOpenTheMap() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        SearchOptionsFragment options = (SearchOptionsFragment) activity.navigator.currentFragment;
        // Option row 4 opens the coordinates page.
        SearchScreens.tapRow(options.searchOptionsList, SearchScreens.optionRow(options, 4));
        assertTrue(activity.navigator.currentFragment instanceof CoordinateFragment);
        ((EditText) activity.findViewById(R.id.latText)).setText("13.7437");
        ((EditText) activity.findViewById(R.id.lonText)).setText("100.4889");
        // OK reads the two fields as latitude and longitude. Here 13.7437 and 100.4889 become the
        // selected place, checked within 1e-4.
        activity.findViewById(R.id.okButton).performClick();
        // Lets queued work run before the started activity is read.
        SearchScreens.idle(500);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
        assertEquals(13.7437, SearchPageState.getInstance().selectedPlace.getLat(), 1e-4);
        assertEquals(100.4889, SearchPageState.getInstance().selectedPlace.getLon(), 1e-4);
    }

    @Test
    public void currentLocationRowOpensTheMapThere() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_search", SearchMainActivity.class));
        SearchOptionsFragment options = (SearchOptionsFragment) activity.navigator.currentFragment;
        // Option row 8 is the current location row; it starts the map with no page in between.
        SearchScreens.tapRow(options.searchOptionsList, SearchScreens.optionRow(options, 8));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
        MapData here = SearchPageState.getInstance().selectedPlace;
        assertEquals(activity.getString(R.string.qi_text_current_location), here.getName());
        // The selected place takes the last known position from navigation_system, so its latitude
        // matches to within 1e-6.
        assertEquals(qi.mnav.wrap.navigation_system.GetLastKnownPosition().getLatitude(), here.getLat(), 1e-6);
    }

    @Test
    public void poisAlongTheActiveRoute() {
        MapData from = new MapData();
        from.setCoordLatLon(13.7500, 100.4913);
        MapData to = new MapData();
        to.setCoordLatLon(13.7462, 100.5347);
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_show_poi_along_rote", SearchMainActivity.class));
        // The route is planned while the page is open; the page reads it when it comes back.
        new NavigationUtils(RuntimeEnvironment.getApplication()).routeBetween(from, to);
        // The activity is never paused and resumed here, so onResume is called by hand; this is
        // where the page reads the newly planned route.
        activity.navigator.currentFragment.onResume();
        ListView list = (ListView) activity.navigator.currentFragment.getView().findViewById(R.id.searchHistoryList);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Names are collected so that a failing assertion prints the whole list.
            names.add(((ResultBasic) list.getAdapter().getItem(i)).getMName());
        }
        // A place near the route is listed, and one far from it is not.
        assertTrue(names.toString(), names.contains("SIAM SQUARE PARKING"));
        assertFalse(names.toString(), names.contains("CHATUCHAK MARKET"));
    }
}
