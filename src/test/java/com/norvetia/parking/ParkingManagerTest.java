/*
 * Checks ParkingManager's nearby search against a stub server. A fixed point is passed with the
 * application context, and the result must not be empty. Every parking must lie within 1000 m, and
 * the list must be sorted nearest first.
 */
package com.norvetia.parking;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import qi.mnav.parkingfeature.Parking;
import qi.mnav.wrap.LatLonBasic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the parking cache: nearby parkings within 1000 m, nearest first. */
@RunWith(server.StubServerTestRunner.class)
public class ParkingManagerTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void nearbyParkingsAreWithin1000mNearestFirst() throws Exception {
        LatLonBasic here = new LatLonBasic(13.7465, 100.5380);
        ArrayList<Parking> near = ParkingManager.getInstance().findNearbyParkings(RuntimeEnvironment.getApplication(), here);
        assertFalse(near.isEmpty());
        // Each distance must be at most 1000, and no larger than the next one; equal neighbours
        // are allowed.
        for (int i = 0; i < near.size(); i++) {
            assertTrue(near.get(i).getDistance() <= 1000f);
            if (i > 0) {
                assertTrue(near.get(i - 1).getDistance() <= near.get(i).getDistance());
            }
        }
    }
}
