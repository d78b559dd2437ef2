/*
 * Click handler for one child row of the expandable parking list. It finds the clicked parking's
 * position by id in the view's parkingArray, then reports the child object, that position and the
 * group's parkingArray to the view's listener.
 */
package navigation.ui;

import android.view.View;

import qi.mnav.parkingfeature.Parking;

final class ChildClickListener implements View.OnClickListener
{
    final ParkingExpandableAdapter adapter;
    final Parking parking;
    final int groupIndex;
    final int childIndex;

    ChildClickListener(ParkingExpandableAdapter adapter, Parking parking2, int group, int child) {
        this.adapter = adapter;
         parking = parking2;
          groupIndex=group;
          childIndex=child;
    }

    public final void onClick(View view) {
        Parking[] arrayOfParking = this.adapter.view.parkingArray;
        int count = arrayOfParking.length;
        // The loop stops at the first matching id. If none matches, i ends equal to the array
        // length, for example 4 for a four-element array.
        int i = 0;
        // Position of the clicked parking in the view's parking array
        for (int j = 0; j < count && arrayOfParking[j].getId() != this.parking.getId(); j++) {
            i++;
        }
        // The array passed is parkingGroup.parkingArray, not the one searched above.
        this.adapter.view.listener.onParkingSelected(
                (Parking)this.adapter.getChild(this.groupIndex, this.childIndex ), i, this.adapter.view.parkingGroup.parkingArray);
    }
}
