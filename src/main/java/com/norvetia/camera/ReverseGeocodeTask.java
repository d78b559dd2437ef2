/*
 * Turns the first position passed to execute into one line of address text using the platform
 * Geocoder on a worker thread. Then, on the UI thread, it writes that text into the fragment's
 * locationView, or hides that view when no address is found.
 */
package com.norvetia.camera;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import qi.mnav.wrap.LatLonBasic;

final class ReverseGeocodeTask extends AsyncTask<LatLonBasic, Void, String> {
	final Context context;
	final TrafficCameraFragment fragment;

	public ReverseGeocodeTask(final TrafficCameraFragment fragment, final Context context) {
		this.fragment = fragment;
		this.context = context;
	}

	private String geocode(final LatLonBasic... params) {
		List<Address> addresses = null;
		final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
		final LatLonBasic location = params[0];
		try {
			// Asks for at most one result; an IOException is printed and leaves addresses null,
			// which leads to the null return below.
			addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
		} catch (final IOException e) {
			e.printStackTrace();
		}

		// If the reverse geocode returned an address
		if (addresses != null && !addresses.isEmpty()) {
			final Address address = addresses.get(0);
			String addressLine = "";
			// The first address line is used when the address has any line (max index 0 or above).
			if (address.getMaxAddressLineIndex() >= 0) {
				addressLine = address.getAddressLine(0);
				addressLine += ", ";
			}
			final String city = address.getLocality();
			String country = address.getCountryName();
			// Joins line, city and country, dropping the country when it is empty or equal to the
			// city; for line A, city B and country C the text is A, B, C, and with country B it is
			// A, B.
			final String addressText = String.format("%s%s%s", addressLine, TextUtils.isEmpty(city) ? "" : city, TextUtils.equals(city, country) ? "" : TextUtils.isEmpty(country) ? "" : ", " + country);
			return addressText;
		} else {
			return null;
		}
	}

	@Override
	protected final void onPostExecute(final String address) {
		if (address != null) {
			fragment.locationView.setText(address);
		} else {
			// Null here covers both a geocoder failure and no match.
			fragment.locationView.setVisibility(View.GONE);
		}
	}

	@Override
	protected final String doInBackground(final LatLonBasic... params) {
		return geocode(params);
	}
}
