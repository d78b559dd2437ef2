/*
 * Fragment that shows the details of an online point of interest: name, review, address, phone,
 * coordinates, rating, HTML attributions and an image. The place can be handed over before or
 * after the view exists. setPoi stores it and refreshes at once only if the fragment is added, and
 * onViewCreated refreshes if a place was already stored. updateViews reads every value from that
 * stored place.
 */
package com.norvetia.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.norvetia.search.OnlinePoiWithDetails;

public final class OnlinePoiDetailFragment extends Fragment {
	
	private TextView placeName;
	private TextView distance;
	private TextView phone;
	private TextView description;
	private TextView address;
	private TextView stars;
	private TextView attributions;
	private TextView coordinates;
	
	ImageView placeImage;
	
	private OnlinePoiWithDetails poi;	
	
	Bitmap placeBitmap;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_online_poi_detail, container, false);
	}

    @Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		placeName = (TextView) view.findViewById(R.id.place_name);
		distance = (TextView) view.findViewById(R.id.distance);
		phone = (TextView) view.findViewById(R.id.phone);
		description = (TextView) view.findViewById(R.id.description);
		address = (TextView) view.findViewById(R.id.address);
		stars = (TextView) view.findViewById(R.id.stars);
		attributions = (TextView) view.findViewById(R.id.attributions);
		coordinates = (TextView) view.findViewById(R.id.coordinates);
		placeImage = (ImageView) view.findViewById(R.id.place_image);		

		if (poi != null) {
			updateViews();
		}
	}

	private void updateViews() {

		if (placeName != null) {
			placeName.setText(poi.getName());
			placeName.setSelected(true);
		}
		
		if (description != null) {
			description.setText(poi.getReview());
		}

		if (address != null) {
			address.setText(poi.getAddress());
		}

		if (phone != null) {
			phone.setText(poi.getPhone());
		}

		if (coordinates != null) {
			// Shown as latitude then longitude joined by a comma and a space, for example 13.75,
			// 100.5.
			coordinates.setText(poi.getLatitude() + ", " + poi.getLongitude());
		}
		
		stars.setText(String.valueOf(poi.getRating()));
		
		// Attributions are shown only when the list is non-empty. Each entry follows the heading
		// with a line break after it, so entries a and b give LISTINGS BY: <br>a<br>b<br>, which
		// is rendered as HTML.
		if (poi.getImageHtmlAttribution() != null && !poi.getImageHtmlAttribution().isEmpty()) {

			StringBuilder sb = new StringBuilder("LISTINGS BY: <br>");

			for (String s : poi.getImageHtmlAttribution()) {
				sb.append(s).append("<br>");
			}

			attributions.setText(Html.fromHtml(sb.toString()));
		}

		if(placeImage != null) {			
			
			// A bitmap already held in placeBitmap is shown directly; otherwise ImageDownloadTask
			// fetches the place's image URL into the view.
			if(placeBitmap == null)
			{
				ImageDownloadTask task = new ImageDownloadTask(placeImage, poi.getImage() );
				task.execute();
			}
			else
				placeImage.setImageBitmap(placeBitmap);
				
		}

	}		

	public final void setPoi(OnlinePoiWithDetails poi) {
		this.poi = poi;
		
		if(isAdded())
			updateViews();
	}

}
