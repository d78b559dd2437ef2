package qi.mnav.parkingfeature.ui;

import navigation.ui.ParkingActivity;
import qi.mnav.parkingfeature.Parking;

/**
 * The parking screen opened from the parking suggestion card: the parking list of
 * {@link ParkingActivity} (menu parking_advance). It also holds the parking last chosen for the
 * map, which the parking info card reads.
 */
public class ParkingActivityAdvanced extends ParkingActivity {

    /** The parking last sent to the map view. */
    public static Parking selected_parking;
}
