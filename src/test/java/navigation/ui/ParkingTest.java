/*
 * Checks the parking list and nearby-car-park screens while the stub server rule is in place. Both
 * poll with repeated settles because their content may not be ready when the screen opens. Picking
 * a car park goes through a rates dialog and then opens the map view with that car park as
 * SearchPageState's selected place. Voice input goes from the recogniser result through a choice
 * dialog to the parking search screen.
 */
package navigation.ui;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;

import qi.mnav.parkingfeature.Parking;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.norvetia.parking.ParkingManager;
import qi.mnav.wrap.LatLonBasic;

import qi.mnav.search.SearchPageState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Parking list (dashboard drawer): car parks by zone from the parking feeds; a car park's rates; show it on the map; voice search. */
@RunWith(server.StubServerTestRunner.class)
public class ParkingTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void carParkOfAZoneShowsRatesAndOpensOnTheMap() {
        ParkingActivity_Mobile screen = Screens.open(Screens.intent(ParkingActivity_Mobile.class));
        ExpandableListAdapter zones = null;
        // Polls up to ten times, settling before each read, because the adapter may still be null
        // when the screen opens; assertNotNull then reports a list that never appeared.
        for (int i = 0; i < 10 && zones == null; i++) {
            AppLauncher.settle();
            zones = screen.parkingView.getExpandableListAdapter();
        }
        assertNotNull(zones);
        assertTrue(zones.getGroupCount() > 0);
        assertTrue(zones.getChildrenCount(0) > 0);
        Parking first = (Parking) zones.getChild(0, 0);

        // The row is built with a FrameLayout parent, as the list would inflate it; clicking it
        // brings up the rates dialog.
        View row = zones.getChildView(0, 0, false, null, new FrameLayout(screen));
        row.performClick();
        AppLauncher.settle();
        AlertDialog rates = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rates.isShowing());
        rates.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppLauncher.settle();
        // The map view opens with DATASTORE_TYPE 2 rather than the 7 used for a search result, and
        // assertSame requires the very object taken from the adapter.
        Intent map = RouteOverviewTest.nextOf(screen, MapViewActivity_Mobile.class);
        assertEquals(2, map.getIntExtra("DATASTORE_TYPE", 0));
        assertSame(first, SearchPageState.getInstance().selectedPlace);
    }

    @Test
    public void carParksNearTheDestinationShowPredictedVacancy() throws Exception {
        LatLonBasic destination = new LatLonBasic();
        destination.setLatitude(13.7466);
        destination.setLongitude(100.5347);
        // The nearby list and remainingTime are static fields of the guidance screen and are
        // filled here before ParkingNearbyDestination is opened.
        GraphicsActivity_Mobile.parkingList = ParkingManager.getInstance()
                .findNearbyParkings(RuntimeEnvironment.getApplication(), destination);
        GraphicsActivity_Mobile.remainingTime = 900;
        assertTrue(GraphicsActivity_Mobile.parkingList.size() > 0);

        ParkingNearbyDestination screen = Screens.open(Screens.intent(ParkingNearbyDestination.class));
        View row = null;
        // Re-renders the first row up to ten times, settling in between, until its
        // predicted-vacancy block is visible; the assertion after the loop fails if it never
        // becomes visible.
        for (int i = 0; i < 10; i++) {
            row = screen.adapter.getView(0, null, new FrameLayout(screen));
            if (row.findViewById(com.norvetia.mobile.th.R.id.predictiveInfoLayout).getVisibility() == View.VISIBLE) {
                break;
            }
            AppLauncher.settle();
        }
        assertEquals(View.VISIBLE, row.findViewById(com.norvetia.mobile.th.R.id.predictiveInfoLayout).getVisibility());
    }

    @Test
    public void spokenNameIsOfferedThenSearched() {
        ParkingActivity_Mobile screen = Screens.open(Screens.intent(ParkingActivity_Mobile.class));
        shadowOf(screen).clickMenuItem(com.norvetia.mobile.th.R.id.voice_input);
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        Intent heard = new Intent();
        // Two recognised phrases, so the choice dialog must list exactly two items.
        heard.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new java.util.ArrayList<String>(java.util.Arrays.asList("Siam Square", "Siam")));
        shadowOf(screen).receiveResult(asked, android.app.Activity.RESULT_OK, heard);
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, choices.getListView().getAdapter().getCount());
        shadowOf(choices.getListView()).performItemClick(0);
        Intent search = RouteOverviewTest.nextOf(screen, qi.mnav.parkingfeature.ui.ParkingSearchActivity.class);
        // The chosen phrase reaches the search with its space encoded as a plus sign.
        assertEquals("Siam+Square", search.getStringExtra("qi.mnav.parkingfeature.ui.ParkingSearchActivity.EXTRA_SEARCH_STRING"));
    }
}
