package navigation.ui;

import android.content.DialogInterface;

final class ConfirmYesListener implements DialogInterface.OnClickListener {
	
	final DestinationClickListener click;
	
	ConfirmYesListener(DestinationClickListener destinationClickListener) {
		click = destinationClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Needs NearbyParkingAdapter.listener to be set and the adapter context to be a
		// GraphicsActivity_Mobile.
		NearbyParkingAdapter.listener.onDestinationSelected(click.parking);
		((GraphicsActivity_Mobile)click.adapter.context).closeCurrentFragment();
	}

}
