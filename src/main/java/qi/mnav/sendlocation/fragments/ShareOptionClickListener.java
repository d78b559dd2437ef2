package qi.mnav.sendlocation.fragments;

import android.content.Intent;
import android.view.View;

import com.norvetia.mobile.th.R;

import app.locationshare.social.PickmeupShareActivity;

/**
 * Acts on an option's type code: 0 shares through the host listener, 1 opens PushToCar, and 2
 * opens the pick-me-up share.
 */
final class ShareOptionClickListener implements View.OnClickListener {
	
	final ShareOptionsGridAdapter adapter;
	final int position;
	
	ShareOptionClickListener(ShareOptionsGridAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	
	@Override
	public final void onClick(View v) {
		
		Intent intent;
		switch (adapter.options.get(position).type) {
		case 0:
			// With no pending place, the name and address are "" and both coordinates are "0.0".
			adapter.fragment.listener.showShareLocation(
					adapter.fragment.place == null ? "" : adapter.fragment.place.getName(), 
					adapter.fragment.place == null ? "" : adapter.fragment.place.getAddress(), 
					adapter.fragment.place == null ? "0.0" : "" + adapter.fragment.place.getLat(), 
					adapter.fragment.place == null ? "0.0" : "" + adapter.fragment.place.getLon()
					);
			break;
		case 1:
			intent = new Intent(adapter.fragment.getActivity(), PushToCar.class);
			intent.putExtra("locationName", adapter.fragment.place == null ? "" : adapter.fragment.place.getName());
			intent.putExtra("locationAddress", adapter.fragment.place == null ? "" : adapter.fragment.place.getAddress());
			// PushToCar parses these strings with Double.parseDouble, so they must stay numeric.
			intent.putExtra("longitude", adapter.fragment.place == null ? "0.0" : ""+adapter.fragment.place.getLon());
			intent.putExtra("latitude", adapter.fragment.place == null ? "0.0" : ""+adapter.fragment.place.getLat());	
			adapter.fragment.getActivity().startActivity(intent);
			break;
		case 2:	
			final String baseUrl = adapter.fragment.getString(R.string.pickmeup_url_text);
			final String llPart = "ll=" + (adapter.fragment.place == null ? "0.0" : "" + adapter.fragment.place
					.getLat()) + "," + (adapter.fragment.place == null ? "0.0" : "" + adapter.fragment.place.getLon());
			final String sttPart = "&f=pmu";

			// Example: the base URL, then "ll=13.7,100.5", then "&f=pmu".
			final String shareUrlAddress = baseUrl + llPart + sttPart;

			intent = new Intent(adapter.fragment.getActivity(), PickmeupShareActivity.class);
			intent.putExtra(PickmeupShareActivity.EXTRA_SHARE_URL, shareUrlAddress);
			adapter.fragment.startActivity(intent);
			break;
		}		
		// Dismissed after every click, including unknown type codes.
		adapter.fragment.dismiss();
	}
	
}
