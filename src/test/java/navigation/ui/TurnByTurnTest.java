/*
 * Plans a simulated drive to a place set as the search result and opens the guidance screen that
 * the map view starts. It opens the turn-by-turn panel there through the menu and checks the
 * instruction list against the pager and the first row's text and distance. It then feeds
 * remaining time and distance into the guidance screen and checks the panel's time, distance and
 * ETA fields.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import qi.mnav.search.SearchPageState;
import qi.navigation.MapData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The turn-by-turn panel during a simulated drive (Simulate on the map view): instruction list and pager, remaining time and distance, ETA. */
@RunWith(server.StubServerTestRunner.class)
public class TurnByTurnTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void turnByTurnListShowsRemainingTimeDistanceAndEta() {
        MapData place = new MapData();
        place.setName("Victory Monument");
        place.setCoordLatLon(13.7650, 100.5383);
        // The destination is put on the SearchPageState singleton before the map screen opens, so
        // the route is planned to it.
        SearchPageState.getInstance().selectedPlace = place;
        MapViewActivity_Mobile map = Screens.open(MapViewActivityTest.searchResultIntent());
        RouteOverviewTest.clickAndUseCurrentLocation(map, R.id.simulate);
        Intent guidance = RouteOverviewTest.nextOf(map, GraphicsActivity_Mobile.class);
        GraphicsActivity_Mobile screen = Screens.open(guidance);

        // The menu entry is passed straight to the click handler, the path a menu tap takes;
        // settle runs before the panel is looked up by its tag.
        screen.onMenuItemClicked(new MenuEntry(R.id.menu_item_turn_by_turn, "turn by turn"));
        AppLauncher.settle();
        TurnByTurnInstructionFragment panel = (TurnByTurnInstructionFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("turnbyturn_fragment");
        assertNotNull(panel);
        TurnbyTurnDescription_Mobile description = panel.descriptionView;
        assertNotNull(description.pager.getAdapter());
        // the route's turn list and pager: the arrival at the destination, kilometres away on an unnamed road
        ListView list = (ListView) description.findViewById(R.id.routeInstructionList);
        assertTrue(list.getAdapter().getCount() > 0);
        // List and pager hold one entry per instruction, so their counts must match.
        assertEquals(list.getAdapter().getCount(), description.pager.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(screen.getString(R.string.minor_road_text), ((TextView) row.findViewById(R.id.instruction_text)).getText().toString());
        String toGo = ((TextView) row.findViewById(R.id.distance_text)).getText().toString();
        // The distance must begin with a digit and end with the kilometre unit string, so an empty
        // field or another unit fails.
        assertTrue(toGo, toGo.matches("\\d.*") && toGo.endsWith(screen.getString(R.string.qi_text_distance_unit_km)));

        // The values are large enough that the time field is expected to use the hours unit and
        // the distance field km; both sides are uppercased so letter case does not matter.
        screen.setRemainingTime(5400);
        screen.setRemainingDistance(12500f);
        String time = ((TextView) description.findViewById(R.id.routeListTimeRemainingText)).getText().toString();
        String distance = ((TextView) description.findViewById(R.id.routeListDistanceText)).getText().toString();
        String eta = ((TextView) description.findViewById(R.id.routeListETAText)).getText().toString();
        assertTrue(time, time.toUpperCase().contains(screen.getString(R.string.qi_text_hours).toUpperCase()));
        assertTrue(distance, distance.toUpperCase().contains("KM"));
        // The ETA only needs a clock time such as 9:05 or 14:30 somewhere in its text.
        assertTrue(eta, eta.matches(".*\\d{1,2}:\\d{2}.*"));
    }
}
