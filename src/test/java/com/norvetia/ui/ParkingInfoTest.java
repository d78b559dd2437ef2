/*
 * Finds car parks near a point, takes the first, and hands it to the map screen through two static
 * slots. It then opens the map and checks that the parking panel in fragContainer1 shows that car
 * park's name and a non-empty vacancy text.
 */
package com.norvetia.ui;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.norvetia.NorvetiaScreens;
import com.norvetia.mobile.th.R;
import com.norvetia.parking.ParkingManager;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.LatLonBasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The parking panel on the map screen shows the chosen car park with its vacancy. */
@RunWith(server.StubServerTestRunner.class)
public class ParkingInfoTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void nearestParkingShowsInMapParkingPanel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // get(0) fails if the search returns no car park.
        Parking nearest = ParkingManager.getInstance().findNearbyParkings(app, new LatLonBasic(13.7460, 100.5352)).get(0);
        assertEquals("Siam Paragon Car Park", nearest.getName());
        // Both static slots get the same object, and the screen is opened only after both are set.
        ParkingActivityAdvanced.selected_parking = nearest;
        SearchPageState.getInstance().selectedPlace = nearest;
        Intent intent = new Intent(app, MapViewActivity_Mobile.class);
        intent.putExtra("DATASTORE_TYPE", 2);
        MapViewActivity_Mobile map = NorvetiaScreens.open(MapViewActivity_Mobile.class, intent);
        // The cast throws ClassCastException if another fragment holds fragContainer1.
        ParkingInfoFragment panel = (ParkingInfoFragment) map.getSupportFragmentManager().findFragmentById(R.id.fragContainer1);
        assertEquals("Siam Paragon Car Park", ((TextView) panel.getView().findViewById(R.id.place_name)).getText().toString());
        // Only non-emptiness is checked; the vacancy value itself is not pinned.
        assertTrue(((TextView) panel.getView().findViewById(R.id.parkingVacancy)).getText().length() > 0);
    }
}
