/*
 * Looks up one LatLonBasic as a street address in the background and writes the result into the
 * owning SosPageFragment. geocode, on the worker thread, formats the coordinates into the
 * fragment's coordinates string and asks Geocoder for one address, joined as address line,
 * locality and country. onPostExecute, on the UI thread, splits that string into two display
 * lines, or on failure shows an unknown-location label with formatted coordinates. Both paths
 * update whichever of the fragment's text views are set and notify its adapter so the rows redraw.
 */
package qi.mnav.sos.fragments;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.view.View;

import com.norvetia.mobile.th.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import qi.navigation.FormatUtils;
import qi.mnav.wrap.LatLonBasic;

final class ReverseGeocodeTask extends AsyncTask<LatLonBasic, Integer, String> {
	final SosPageFragment fragment;

	ReverseGeocodeTask(final SosPageFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	protected	final String doInBackground(final LatLonBasic... params) {
		return (geocode(params));
	}

	@Override
	protected	final void onPostExecute(final String result) {
		if (result != null) {
			// result is "line, locality, country"
			String[] dirtyTags = result.split(",(?=(?:[^,]*,)?[^,]*$)");
			this.fragment.locationLine1 = dirtyTags[0];
			// A null locality is formatted by String.format as the text "null", and in that case
			// only the country is used as the second line.
			if ((dirtyTags[1] != null) && (! dirtyTags[1].trim().equals("null"))) {
				this.fragment.locationLine2 = dirtyTags[1] + "," + dirtyTags[2];
			} else {
				this.fragment.locationLine2 = dirtyTags[2];
			}
			if (this.fragment.titleView != null) {
				this.fragment.titleView.setText(this.fragment.locationLine1);
			}
			if (this.fragment.subtitleView != null) {
				this.fragment.subtitleView.setText(this.fragment.locationLine2);
			}
			if (this.fragment.addressView != null) {
				this.fragment.addressView.setVisibility(View.VISIBLE);
				// The coordinates string was filled in by geocode before the lookup, so it is
				// there even when no address text was needed.
				this.fragment.addressView.setText(this.fragment.coordinates);
			}
			this.fragment.adapter.notifyDataSetChanged();
		} else {
			if (this.fragment.addressView != null)
				this.fragment.addressView.setVisibility(View.GONE);
			// The fallback formats the fragment's current location field rather than the position
			// the task was started with.
			this.fragment.locationLine1 = this.fragment.getResources().getString(R.string.unknown_location);
			this.fragment.locationLine2 = "("
					+ FormatUtils.formatCoordinate(this.fragment.location.getLatitude(), true)
					+ ","
					+ FormatUtils.formatCoordinate(this.fragment.location.getLongitude(), false)
					+ ")";
			if (this.fragment.titleView != null)
				this.fragment.titleView.setText(this.fragment.locationLine1);
			if (this.fragment.subtitleView != null)
				this.fragment.subtitleView.setText(this.fragment.locationLine2);
			this.fragment.adapter.notifyDataSetChanged();
		}
	}

	private String geocode(final LatLonBasic... params) {
		// The Geocoder is built on each run with the default locale, so names come back in the
		// device language.
		this.fragment.geocoder = new Geocoder(this.fragment.getActivity(), Locale.getDefault());
		LatLonBasic position = params[0];
		try {
			this.fragment.coordinates = "("
					+ FormatUtils.formatCoordinate(position.getLatitude(), true)
					+ ","
					+ FormatUtils.formatCoordinate(position.getLongitude(), false)
					+ ")";
			final List<Address> addresses = this.fragment.geocoder.getFromLocation(
						position.getLatitude(),
						position.getLongitude(), 1);
			// Only the first of at most one requested result is used; an empty list, a null list
			// or an IOException all end in a null result.
			if ((addresses != null) && (addresses.size() > 0)) {
				final Address address = addresses.get(0);
				final String addressString = String.format("%s, %s, %s",
					address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "",
					address.getLocality(),
					address.getCountryName());
				return (addressString);
			}
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return (null);
	}
}
