/*
 * Shows the stored PUSHTOCAR places in a list sorted by timestamp, with a centred text over the
 * list for the empty and failed states. onCreateView builds both views in code and attaches the
 * long-press listener. onResume reloads the places from UserDataHelper each time, so places stored
 * by the background check appear when the screen returns. showSyncResult can replace the empty
 * text with a failure message.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.norvetia.ui.PlaceListAdapter;

import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.SortOrder;
import qi.navigation.UserDataHelper;

/**
 * List of the places pushed to this device, newest first. A long press deletes the place on the
 * server (request 1 of PushToCarShowLocationListActivity).
 */
public final class PushToCarLocationListFragment extends Fragment {

	/**
	 * PushedPlaceLongClickListener reads adapter to find the pressed place; locations and adapter
	 * are rebuilt on every onResume.
	 */
	public MapData[] locations;
	public PlaceListAdapter adapter;
	public ListView listView;
	TextView emptyText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout layout = new FrameLayout(getActivity());
		listView = new ListView(getActivity());
		layout.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		emptyText = new TextView(getActivity());
		emptyText.setGravity(Gravity.CENTER);
		layout.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		listView.setOnItemLongClickListener(new PushedPlaceLongClickListener(this));
		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		locations = new UserDataHelper(getActivity()).getPlaces(PlaceType.PUSHTOCAR, SortOrder.TIMESTAMP);
		adapter = new PlaceListAdapter(getActivity(), locations);
		listView.setAdapter(adapter);
		updateEmptyState();
	}

	/**
	 * A null array and a zero-length array both count as empty; otherwise the text is cleared and
	 * hidden so it does not cover the list.
	 */
	public void updateEmptyState() {
		boolean empty = locations == null || locations.length == 0;
		emptyText.setText(empty ? getString(R.string.no_pushed_locations) : "");
		emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
	}

	/**
	 * 1: the list was synced with the server; 0: the sync failed.
	 */
	public void showSyncResult(int result) {
		// The failure text appears only while the list is empty; with places on screen a failed
		// sync changes nothing, and result 1 never touches the text.
		if (result == 0 && (locations == null || locations.length == 0)) {
			emptyText.setText(getString(R.string.request_failed));
			emptyText.setVisibility(View.VISIBLE);
		}
	}
}
