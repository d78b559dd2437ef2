/*
 * Toolbar navigation handler that casts the fragment's activity to GraphicsActivity_Mobile and
 * closes the current fragment.
 */
package navigation.ui;

import android.view.View;

final class ParkingListCloseListener implements View.OnClickListener {

	final ParkingListFragment fragment;
	
	ParkingListCloseListener(ParkingListFragment parkingListFrag) {
		fragment = parkingListFrag;
	}

	@Override
	public void onClick(View v) {
		((GraphicsActivity_Mobile) fragment.getActivity())
				.closeCurrentFragment();
	}

}
