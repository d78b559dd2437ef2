/*
 * Handles a long press in PushToCarLocationListFragment. It stores the pressed place in
 * PushToCarShowLocationListActivity.selectedPlace, then starts request 1 through a new
 * RequestLoader, with the fragment's activity as the RequestHandler.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.view.View;
import android.widget.AdapterView;

import com.norvetia.ui.PushToCarShowLocationListActivity;

import qi.navigation.MapData;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;

/**
 * Long press on a pushed place: selects it and runs the delete request of the host activity.
 */
final class PushedPlaceLongClickListener implements AdapterView.OnItemLongClickListener {

	final PushToCarLocationListFragment fragment;

	PushedPlaceLongClickListener(PushToCarLocationListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		PushToCarShowLocationListActivity.selectedPlace = (MapData) fragment.adapter.getItem(position);
		RequestLoader loader = new RequestLoader();
		loader.setup(fragment.getActivity(), (RequestHandler) fragment.getActivity());
		loader.startRequest(1);
		// Returning true consumes the long press, so a normal item click is not delivered as well.
		return true;
	}
}
