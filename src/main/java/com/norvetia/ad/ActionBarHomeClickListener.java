/*
 * Click handler for the ad list's action-bar home area that asks the host GraphicsActivity_Mobile
 * to close the current fragment; any other host type throws ClassCastException.
 */
package com.norvetia.ad;

import android.view.View;

import navigation.ui.GraphicsActivity_Mobile;

final class ActionBarHomeClickListener implements View.OnClickListener {
	final AdvertisementFragment fragment;

	ActionBarHomeClickListener(AdvertisementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		
		((GraphicsActivity_Mobile) fragment.getActivity()).closeCurrentFragment();
		
	}
}
