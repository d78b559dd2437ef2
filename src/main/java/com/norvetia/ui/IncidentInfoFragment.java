/*
 * Pages through road incidents, one per page, with optional prev and next buttons, and reports
 * selection and data changes to the host's IncidentListener. When the view is created it shows the
 * cached incident list or loads one, then jumps to the page index passed in the activity's intent.
 * When a TPEG download finishes, request id 5 reloads incidents in makeRequest. handleResponse
 * then sorts them by the saved preference, resets the pager to page 0, and pushes them to the
 * adapter and the listener. The DownloadNotifier registration and the loaders last from onAttach
 * to onDetach.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.norvetia.mobile.th.R;

import qi.navigation.DownloadNotifier;
import qi.navigation.NetworkDownloadListener;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.RoadIncident;
import qi.navigation.TrafficParkingApi;
import qi.mnav.wrap.navigation_system;

public class IncidentInfoFragment extends Fragment implements
        View.OnClickListener, RequestHandler, NetworkDownloadListener {
	
	private RoadIncident[] incidents;
	
	ViewPager viewPager;
	
	private static final String TAG = IncidentInfoFragment.class.getSimpleName();
	
	private int currentIndex;
	
	IncidentPagerAdapter pagerAdapter;
	
	IncidentListener listener;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement IncidentListener, or this cast throws.
		listener = (IncidentListener) activity;
		DownloadNotifier.addListener(this);
		requester.setup(activity, this);
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		// Undoes the registration made in onAttach and cancels both loaders.
		DownloadNotifier.removeListener(this);
		requester.cancel();
		if (downloadLoader != null) {
			downloadLoader.cancel();
			downloadLoader = null;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_incident_info, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		final ImageButton prevButton = (ImageButton) view.findViewById(R.id.pagerInfoPrevButton);
		final ImageButton nextButton = (ImageButton) view.findViewById(R.id.pagerInfoNextButton);
		
		viewPager = (ViewPager) view.findViewById(R.id.infoViewPager);
		
		// The adapter starts empty and is filled below once the incident array is known.
		pagerAdapter = new IncidentPagerAdapter(this, new RoadIncident[] {});
		viewPager.setAdapter(pagerAdapter);
		
		viewPager.setOnPageChangeListener(new IncidentPageChangeListener(this, nextButton, prevButton));
		
		RoadIncident[] loadedIncidents = RoadIncident.getInstances();
		
		// With no cached incidents, the list is loaded directly here and the page index is reset
		// to 0.
		if (loadedIncidents == null || loadedIncidents.length == 0) {
			loadedIncidents = new TrafficParkingApi().loadTrafficIncidents(getActivity());
			
			new StringBuilder("widget position ").append(this.currentIndex);
			
			this.currentIndex = 0;
			
			new StringBuilder("widget position ").append(this.currentIndex);
		}

		// The array is copied, so the fragment and the adapter hold their own array rather than
		// the one returned by the cache or the loader.
		incidents = new RoadIncident[loadedIncidents.length];
		System.arraycopy(loadedIncidents, 0, incidents, 0, loadedIncidents.length);	
		
		pagerAdapter.setIncidents(incidents);		
		pagerAdapter.notifyDataSetChanged();
		// The starting page comes from the intent extra "DATASTORE_VALUE" and is the first page
		// when the extra is absent.
		viewPager.setCurrentItem(this.getActivity().getIntent().getIntExtra("DATASTORE_VALUE", 0));
		
		// The buttons are optional in the layout; without both of them, only swiping moves between
		// pages.
		if (nextButton != null && prevButton != null) {
			nextButton.setOnClickListener(this);
	        prevButton.setOnClickListener(this);
		}
	}
	
	@Override
	public void isInternetAvailable(boolean available) {
	}
	
	private RequestLoader requester = new RequestLoader();
	
	private RequestLoader downloadLoader;
	
	@Override
	public void makeRequest(int requestId) {
		switch (requestId) {
		case 5:
			incidents = new TrafficParkingApi().loadTrafficIncidents(getActivity());
			break;
		}
	}
	
	@Override
	public void handleResponse(int requestId) {
		switch (requestId) {
		case 5:
			// A stored "pref_incident_sort" of 0, or no stored value, sorts by time; any other
			// value sorts by distance.
			boolean sortByTime = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("pref_incident_sort", 0) == 0;
			
			if (sortByTime) {
				RoadIncident.sortByTime(incidents);
			} else {
				RoadIncident.sortByDistance2(incidents);
			}
			
			if (viewPager != null && pagerAdapter != null) {
				// The pager goes back to the first page before the new, re-sorted data replaces
				// the old pages.
				viewPager.setCurrentItem(0);
				
				pagerAdapter.setIncidents(incidents);
				pagerAdapter.notifyDataSetChanged();
			}
			if (listener != null) {
				listener.onIncidentsChanged(incidents);
			}
		}
	}
	
	@Override
	public void onDownloadComplete(final int downloadType) {
        // Only the TPEG download type triggers a reload. A new RequestLoader is made each time; the
        // previous one is cancelled and the latest one is cancelled in onDetach.
        if (downloadType == navigation_system.getDOWNLOAD_TYPE_TPEG()) {
            if (downloadLoader != null) {
                downloadLoader.cancel();
            }
            final RequestLoader requestLoader = new RequestLoader();
            downloadLoader = requestLoader;
            requestLoader.setup(getActivity(), this);
            requestLoader.startRequest(5);
        }
	}
	
	@Override
	public void onClick(View view) {
		final int id = view.getId();
		if (id == R.id.pagerInfoNextButton) {
			final int currentItem = viewPager.getCurrentItem();
			// Next stops at the last page; e.g. with 4 pages, a tap while on page 3 does nothing.
			if (currentItem != viewPager.getAdapter().getCount() - 1) {
				viewPager.setCurrentItem(currentItem + 1);
			}
		}else if (id == R.id.pagerInfoPrevButton) {
			final int currentItem2 = viewPager.getCurrentItem();
            // Previous stops at the first page.
            if (currentItem2 != 0) {
            	viewPager.setCurrentItem(currentItem2 - 1);
            }
		}
	}
    
}
