/*
 * Forwards a tap on an ad list row to the fragment's adClickListener, passing the whole ads vector
 * and the tapped position.
 */
package com.norvetia.ad;

import android.view.View;
import android.widget.AdapterView;

final class AdItemClickListener implements AdapterView.OnItemClickListener {
	final AdvertisementFragment fragment;

	AdItemClickListener(AdvertisementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// adClickListener must be set before taps arrive, or this throws NullPointerException.
		fragment.adClickListener.onAdSelected(fragment.ads, position);
	}

}
