/*
 * Callback that receives the parking the user confirmed as destination.
 */
package navigation.ui;

import qi.mnav.parkingfeature.Parking;

public interface DestinationSelectionListener {
	public void onDestinationSelected(Parking parking);
}
