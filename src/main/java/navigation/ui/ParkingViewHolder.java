/*
 * Holds the row's subviews, looked up once when NearbyParkingAdapter inflates a row. The holder is
 * stored as the row's tag, so recycled rows skip findViewById for these views.
 */
package navigation.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

final class ParkingViewHolder {

	final ImageView providerLogo;
	final TextView nameView;
	final TextView addressView;
	final TextView distanceView;
	final TextView vacancyView;
	/**
	 * The row's position, rewritten on every bind.
	 */
	int position;

	ParkingViewHolder(View convertView) {
		providerLogo = (ImageView) convertView
				.findViewById(R.id.sourceProviderImage);
		nameView = (TextView) convertView.findViewById(R.id.parkingName);
		addressView = (TextView) convertView.findViewById(R.id.parkingAddress);
		distanceView = (TextView) convertView.findViewById(R.id.distanceText);
		vacancyView = (TextView) convertView.findViewById(R.id.parkingVacancy);
	}

}
