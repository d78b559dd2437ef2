/*
 * Checks TrafficCameraFilter.filterNearbyCameras against a position set in the engine. Cameras
 * farther than 20 km are dropped, the rest come back nearest first, and the count argument limits
 * how many are returned; -1 returns every camera in range.
 */
package qi.mnav.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TrafficCameraBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

import static org.junit.Assert.assertEquals;

/** Nearby cameras for the camera screens: only those within 20 km of the position, nearest first, up to the count asked. */
@RunWith(RobolectricTestRunner.class)
public class TrafficCameraFilterTest {

    /**
     * Builds a camera with only its id and coordinates set.
     */
    static TrafficCameraBasic camera(int id, double lat, double lon) {
        TrafficCameraBasic c = new TrafficCameraBasic();
        c.setM_id(id);
        c.setM_latitude(lat);
        c.setM_longitude(lon);
        return c;
    }

    @Test
    public void keepsCamerasWithin20KmNearestFirstUpToTheCount() {
        // All cameras below share this longitude, so their distance grows with latitude alone, at
        // roughly 111 km per degree.
        navigation_system.setCurrentLocation(new LatLonBasic(13.7563, 100.5018), 0, 0);
        TrafficCameraBasicVector all = new TrafficCameraBasicVector();
        all.add(camera(1, 13.90, 100.50));   // ~16 km
        all.add(camera(2, 13.76, 100.50));   // < 1 km
        all.add(camera(3, 14.00, 100.50));   // ~27 km: too far
        all.add(camera(4, 13.80, 100.50));   // ~5 km

        TrafficCameraBasicVector near = TrafficCameraFilter.filterNearbyCameras(all, -1);
        assertEquals(3, near.size());
        assertEquals(2, near.get(0).getM_id());
        assertEquals(4, near.get(1).getM_id());
        assertEquals(1, near.get(2).getM_id());

        // With a count of 2, only the two nearest cameras remain: ids 2 and 4.
        TrafficCameraBasicVector two = TrafficCameraFilter.filterNearbyCameras(all, 2);
        assertEquals(2, two.size());
        assertEquals(4, two.get(1).getM_id());
    }
}
