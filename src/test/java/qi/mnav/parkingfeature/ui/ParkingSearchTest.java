/*
 * Robolectric tests of parking search against the stub server. search() opens
 * ParkingSearchActivity with the text as an extra and settles until the title changes from the
 * plain parking title. One test checks a single-result list, where a click opens the map and
 * records the place as selected and in recents. The other checks the no-result state.
 */
package qi.mnav.parkingfeature.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import navigation.ui.AppLauncher;
import qi.mnav.MnavScreens;
import qi.mnav.search.SearchPageState;
import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parking search by text: the words match name and address in any order → list → map and recents. */
@RunWith(server.StubServerTestRunner.class)
public class ParkingSearchTest {

    /**
     * A class rule, so the stub server is shared by both tests.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    static ParkingSearchActivity search(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkingSearchActivity.class);
        intent.putExtra(ParkingSearchActivity.EXTRA_SEARCH_STRING, text);
        ParkingSearchActivity activity = MnavScreens.open(intent);
        // Up to 20 settle rounds while the title still reads the plain parking title; the search
        // has finished once a result title replaces it.
        for (int i = 0; i < 20 && activity.getSupportActionBar().getTitle().toString().equals(activity.getString(R.string.title_parking)); i++) {
            AppLauncher.settle();
        }
        return activity;
    }

    @Test
    public void searchListsMatchesAndOpensTheChosenParkingOnTheMap() {
        // Lower- and upper-case words in the opposite order to the name still match CentralWorld
        // Car Park.
        ParkingSearchActivity activity = search("park CENTRAL");
        assertEquals("1 Result", activity.getSupportActionBar().getTitle().toString());
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.parkingListView);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        View row = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertTrue(MnavScreens.contains(row, "CentralWorld Car Park"));

        // Clicking group 0 starts the map screen and sets the chosen parking in both
        // SearchPageState and ParkingActivityAdvanced.
        list.performItemClick(row, 0, 0);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals("navigation.ui.MapViewActivity_Mobile", map.getComponent().getClassName());
        assertEquals(2, map.getIntExtra("DATASTORE_TYPE", 0));
        assertEquals("CentralWorld Car Park", SearchPageState.getInstance().selectedPlace.getName());
        assertEquals("CentralWorld Car Park", ParkingActivityAdvanced.selected_parking.getName());
        boolean inRecents = false;
        for (MapData place : NavigationUtils.loadPlaces(activity, PlaceType.RECENTS)) {
            // |= keeps the flag true once any recent place has the name.
            inRecents |= "CentralWorld Car Park".equals(place.getName());
        }
        assertTrue(inRecents);
    }

    @Test
    public void searchWithoutMatchSaysSo() {
        ParkingSearchActivity activity = search("park nowhere");
        // When nothing matches, the title reads No Result, the no-data layout is shown and its
        // text repeats the search string.
        assertEquals("No Result", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataInnerLayout).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.noDataText)).getText().toString().contains("park nowhere"));
    }
}
