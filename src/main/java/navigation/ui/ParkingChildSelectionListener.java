/*
 * Receives a chosen parking row with its index and an array.
 */
package navigation.ui;

import qi.mnav.parkingfeature.Parking;

public abstract interface ParkingChildSelectionListener
{
  public abstract void onParkingSelected(Parking parking, int index, Parking[] parkings);
}
