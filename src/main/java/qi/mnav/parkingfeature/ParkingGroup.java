package qi.mnav.parkingfeature;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Parkings as loaded from the parking feeds: all of them in feed order, the zone names in the
 * order they first appear, and the parkings of each zone.
 */
public class ParkingGroup {
    public Parking[] parkingArray;
    public Vector parkingParent;
    public Hashtable<String, Vector<Parking>> parkingParentChildren;

    public ParkingGroup() {
    }
}
