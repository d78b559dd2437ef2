/*
 * Lists traffic cameras in a grid or list in one of two modes chosen through newInstance: type 1
 * picks cameras by region from a spinner, and type 16 shows cameras near the last known position
 * with its reverse-geocoded address. onActivityCreated finds the views, onResume loads the data
 * for the mode, and refresh binds a GridCameraAdapter to the current cameras vector. reloadCameras
 * repeats the nearby lookup. Taps are debounced and passed to the host activity as a
 * CameraSelectListener.
 */
package com.norvetia.camera;

import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.mnav.util.TrafficCameraFilter;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraRegionBasicVector;
import qi.mnav.wrap.navigation_system;

public final class TrafficCameraFragment extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, Refreshable {
	/**
	 * Stores the type in the arguments bundle, which onActivityCreated reads; with any other value
	 * onResume loads nothing.
	 */
	public static TrafficCameraFragment newInstance(final int fragmentType) {
		final TrafficCameraFragment frag = new TrafficCameraFragment();
		final Bundle bundle = new Bundle();
		bundle.putInt(EXTRA_FRAGMENT_TYPE, fragmentType);
		frag.setArguments(bundle);
		return frag;
	}

	private static final String EXTRA_FRAGMENT_TYPE = "qi.mnav.ui.CamCutyNearbyFragment.EXTRA_FRAGMENT_TYPE";
	/**
	 * Stays 1 when the arguments carry no type.
	 */
	private int fragmentType = 1;
	private AbsListView listView;
	private Spinner spinner;
	private ViewGroup spinnerLayout;
	private ArrayAdapter<String> spinnerAdapter;
	TextView locationView;
	private TextView notFoundView;
	private int columnWidth = 0;

	public TrafficCameraBasicVector cameras;
	public TrafficCameraRegionBasicVector regions;
	public GridCameraAdapter gridAdapter;
	public int selectedIndex = 0;
	/**
	 * Starting at 0 means the first tap is always accepted.
	 */
	private long lastClickTime = 0l;

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The instance is kept across configuration changes while its views are recreated, which
		// is why onActivityCreated drops the old adapter.
		setRetainInstance(true);
		return inflater.inflate(R.layout.cam_city_fragment_layout, container, false);
	}

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		final Bundle bundle = getArguments();
		if (bundle != null && bundle.containsKey(EXTRA_FRAGMENT_TYPE)) {
			fragmentType = bundle.getInt(EXTRA_FRAGMENT_TYPE);
		}

		final View view = getView();
		listView = (AbsListView)view.findViewById(R.id.cityCamList);
		// The new view needs an adapter bound to it and to the current activity.
		gridAdapter = null;
		locationView = (TextView)view.findViewById(R.id.locationInfo);
		spinner = (Spinner)view.findViewById(R.id.citySpinner);
		spinnerLayout = (ViewGroup)view.findViewById(R.id.spinnerLayout);
		listView.setOnItemClickListener(this);
		notFoundView = (TextView)view.findViewById(R.id.cityCamListNotFoundText);
		if (listView instanceof GridView) {
			// In a GridView each column is half the screen width and each thumbnail three quarters
			// of that; on a 1080 px wide screen that gives 540 px columns and a thumbHeight of 405
			// px.
			int width = (int)(getResources().getDisplayMetrics().widthPixels * 0.5);
			((GridView)listView).setColumnWidth(width);
			columnWidth = (int)(width * 0.75);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		switch (fragmentType) {
			// cameras grouped by region
			case 1: {
				regions = navigation_system.getAllRegions();
				final ArrayList<String> nameList = new ArrayList<String>();
				final int length = (int)regions.size();
				for (int i = 0; i < length; i++) {
					nameList.add(regions.get(i).getM_name());
				}
				// Spinner entries follow region order, so a spinner position indexes regions
				// directly in onItemSelected.
				spinnerAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, nameList);
				spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
				spinner.setAdapter(spinnerAdapter);
				// Once registered, selections go to onItemSelected, which loads the chosen
				// region's cameras and calls refresh.
				spinner.setOnItemSelectedListener(this);
				// With no regions, the user is told the data is unavailable and the host activity
				// is closed.
				if (regions.isEmpty()) {
					Toast.makeText(getActivity(), getString(R.string.traffic_cam_data_not_availalbe_msg), Toast.LENGTH_LONG).show();
					getActivity().finish();
				} else {
					// The first region's cameras decide here whether the list or the not-found
					// text is shown.
					cameras = navigation_system.getTrafficCamerasAlongRegion(regions.get(0));
					if (cameras == null || cameras.isEmpty()) {
						notFoundView.setVisibility(View.VISIBLE);
						listView.setVisibility(View.GONE);
					} else {
						notFoundView.setVisibility(View.GONE);
						listView.setVisibility(View.VISIBLE);
					}
				}
				break;
			}
			// cameras near the last known position
			case 16: {
				// The address lookup only runs when a Geocoder backend is present; otherwise the
				// location line is hidden.
				if (Geocoder.isPresent()) {
					final LatLonBasic location = navigation_system.GetLastKnownPosition();
					new ReverseGeocodeTask(this, getActivity()).execute(location);
				} else {
					locationView.setVisibility(View.GONE);
				}
				spinnerLayout.setVisibility(View.GONE);
				locationView.setVisibility(Geocoder.isPresent() ? View.VISIBLE : View.GONE);
				cameras = navigation_system.getTrafficCamerasNear(navigation_system.GetLastKnownPosition());
				if (cameras == null || cameras.isEmpty()) {
					notFoundView.setVisibility(View.VISIBLE);
					listView.setVisibility(View.GONE);
				} else {
					notFoundView.setVisibility(View.GONE);
					listView.setVisibility(View.VISIBLE);
					// Filtering only runs on a non-empty result.
					cameras = TrafficCameraFilter.filterNearbyCameras(cameras, -1);
				}
				break;
			}
		}
	}

	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
		selectedIndex = position;
		// Replaces the shown cameras with the chosen region's cameras and rebinds; refresh creates
		// gridAdapter when it is missing, so it is non-null when notified.
		cameras = navigation_system.getTrafficCamerasAlongRegion(regions.get(position));
		refresh();
		gridAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onNothingSelected(final AdapterView<?> parent) {
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// A tap less than 1000 ms after the last accepted one is dropped; after an accepted tap at
		// 5000 ms, one at 5600 ms is ignored and one at 6000 ms passes.
		if (System.currentTimeMillis() - lastClickTime >= 1000) {
			lastClickTime = System.currentTimeMillis();
			((CameraSelectListener)getActivity()).onCameraClicked(cameras, position);
		}
	}

	@Override
	public final void refresh() {
		// Created once per view, so thumbHeight is taken from columnWidth only at creation.
		if (gridAdapter == null) {
			gridAdapter = new GridCameraAdapter(getActivity(), listView);
			gridAdapter.thumbHeight = columnWidth;
		}
		gridAdapter.cameras = cameras;
		// Setting the adapter on each call rebinds the list even when the adapter object is
		// unchanged.
		listView.setAdapter(gridAdapter);
	}

	/**
	 * Repeats the nearby flow of onResume but always refreshes the grid, including when no cameras
	 * were found.
	 */
	public final void reloadCameras() {
		if (Geocoder.isPresent()) {
			final LatLonBasic location = navigation_system.GetLastKnownPosition();
			new ReverseGeocodeTask(this, getActivity()).execute(location);
		} else {
			locationView.setVisibility(View.GONE);
		}
		cameras = navigation_system.getTrafficCamerasNear(navigation_system.GetLastKnownPosition());
		if (cameras != null && !cameras.isEmpty()) {
			cameras = TrafficCameraFilter.filterNearbyCameras(cameras, -1);
		}
		refresh();
		gridAdapter.notifyDataSetChanged();
	}
}
