/*
 * Opens the map screen for a selected place, requests a route overview and confirms a newly shown
 * alert dialog if one appears. It then waits until the screen has created its instruction list
 * fragment, expands it and checks the rows. The wait reads the private instructionListFragment
 * field by reflection through RouteListed, a condition that NorvetiaScreens.waitUntil polls. The
 * checks tie the list to the route guidance: the list has one row fewer than the instruction
 * vector, and its last row shows the whole route distance.
 */
package com.norvetia.ui;


import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.norvetia.NorvetiaScreens;
import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import navigation.ui.AppLauncher;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchPageState;
import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.MapData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The route's instruction list on the map screen, opened from its route panel after the route overview. */
@RunWith(server.StubServerTestRunner.class)
public class RouteInstructionsTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void expandedRouteShowsItsInstructionList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MapData place = new MapData();
        place.setName("Siam Paragon");
        place.setAddress("Rama I Rd");
        place.setCoordLatLon(13.7466, 100.5347);
        SearchPageState.getInstance().selectedPlace = place;
        Intent intent = new Intent(app, MapViewActivity_Mobile.class);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", 0);
        intent.putExtra("DATASTORE_TYPE", 7);
        final MapViewActivity_Mobile map = NorvetiaScreens.open(MapViewActivity_Mobile.class, intent);
        // Baseline dialog, so only a dialog raised by the overview click is answered.
        Dialog before = ShadowDialog.getLatestDialog();
        map.findViewById(R.id.overview).performClick();
        AppLauncher.settle();
        Dialog origin = ShadowDialog.getLatestDialog();
        // The dialog is optional: only a new, showing AlertDialog is confirmed, and the flow
        // continues either way.
        if (origin != before && origin instanceof AlertDialog && origin.isShowing()) {
            ((AlertDialog) origin).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // setAccessible must be called before RouteListed reads the field.
        final Field list = MapViewActivity_Mobile.class.getDeclaredField("instructionListFragment");
        list.setAccessible(true);
        NorvetiaScreens.waitUntil(new RouteListed(map, list));
        // The list is expanded into fragContainer3 only after the fragment exists.
        map.onExpand();
        AppLauncher.settle();
        Fragment panel = map.getSupportFragmentManager().findFragmentById(R.id.fragContainer3);
        assertTrue(panel instanceof InstructionListFragment);
        InstructionListFragment instructions = (InstructionListFragment) panel;
        // every instruction of the route but the current one
        assertEquals(instructions.routeGuidance.getInstructionVector().size() - 1, instructions.getListAdapter().getCount());
        assertTrue(instructions.getListAdapter().getCount() > 0);
        // the last row is the arrival, the whole route away
        View last = instructions.getListAdapter().getView(instructions.getListAdapter().getCount() - 1, null, instructions.getListView());
        FormattedValue whole = FormatUtils.getDistanceValue(map, instructions.routeGuidance.getM_distance());
        // Value and unit are joined with no space, to match the row text.
        assertEquals(whole.value + whole.unit, ((TextView) last.findViewById(R.id.distance_text)).getText().toString());
        assertEquals(map.getString(R.string.minor_road_text), ((TextView) last.findViewById(R.id.instruction_text)).getText().toString());
    }

    /**
     * Condition for waitUntil that is met once the map's instructionListFragment field is
     * non-null.
     */
    static final class RouteListed implements NorvetiaScreens.Condition {
        final MapViewActivity_Mobile map;
        final Field list;

        RouteListed(MapViewActivity_Mobile map, Field list) {
            this.map = map;
            this.list = list;
        }

        @Override
        public boolean met() {
            try {
                return list.get(map) != null;
            } catch (IllegalAccessException e) {
                // met cannot throw a checked exception, so an access failure is rethrown
                // unchecked; the field was made accessible beforehand.
                throw new IllegalStateException(e);
            }
        }
    }
}
