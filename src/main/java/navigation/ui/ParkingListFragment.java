/*
 * Fragment that shows GraphicsActivity_Mobile's shared parkingList as an expandable list, with a
 * close button in its toolbar. Once its activity is created, it binds a ParkingListAdapter, hides
 * the list and posts ScrollToTopRunnable, which selects the first row and then shows the list.
 * Group taps open the destination dialog in GroupClickListener, and the chosen parking goes to the
 * static listener set through setDestinationListener. mapListener, when set, is notified on attach
 * and on detach.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.navigation.MapEventListener;
import qi.mnav.parkingfeature.Parking;

public final class ParkingListFragment extends Fragment{
	ExpandableListView listView;
	ArrayList<Parking> parkings;
	Context context;
	Toolbar toolbar;
	private final int groupIndex = 0;
	private static ParkingListFragment instance;
	MapEventListener mapListener;
	
	static DestinationSelectionListener listener;
	
	/**
	 * Each call creates a new fragment and records it as the current instance. onDetach clears
	 * that record only if it still points at the fragment being detached.
	 */
	public static ParkingListFragment getInstance() {
		instance = new ParkingListFragment();
		return instance;
	}
	
	public ParkingListFragment() {
		
	}
	
	/**
	 * Static, so one callback serves all instances. ParkingSelectListener calls it directly, so
	 * set it before any group can be tapped.
	 */
	public static void setDestinationListener(DestinationSelectionListener callback) {
		  listener = callback;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.parking_destination_list_view, null);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle state) {
		super.onActivityCreated(state);
		context = getActivity();
		parkings = GraphicsActivity_Mobile.parkingList;
		
		listView = (ExpandableListView) getView().findViewById(R.id.parkingListView);
		toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
		toolbar.setNavigationOnClickListener(new ParkingListCloseListener(this));
		
		ParkingListAdapter adapter = new ParkingListAdapter(getActivity(), parkings);
		listView.setAdapter(adapter);
		listView.setVisibility(View.GONE);
		listView.post(new ScrollToTopRunnable(this));
		listView.setOnGroupClickListener(new GroupClickListener(this));
		
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (mapListener != null)
			mapListener.onFinish();
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		if (instance == this) {
			instance = null;
		}
		if (mapListener != null) {
			mapListener.onClose();
			mapListener = null;
		}
	}
	
}
