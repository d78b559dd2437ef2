/*
 * Shows the account's cars in a list and reacts to a tap in one of two modes chosen by the
 * need_location_share argument: in share mode the tapped car gets the stored location request
 * through a SendLocationTask, otherwise the car is handed as JSON to RegisterCarActivity for
 * editing. Each onStart builds an empty adapter and starts a fresh CarListLoadTask, which fills
 * the cars field and the adapter when it finishes. The location request comes from the constructor
 * or, after re-creation, from the saved state, and the attached flag is written under lock.
 */
package com.norvetia.sendtodevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetia.mobile.th.R;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class CarListFragment extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * The list view.
	 */
	private ListView carListView;

	/**
	 * context
	 */
	Context context;

    /**
     * Interactive data
     */
    ArrayList<CarInfo> cars;

	/**
	 * selectedCarId
	 */
	String selectedCarId;

	/**
	 * index of selected card
	 */
	int selectedIndex;

    /**
     * Car adapter
     */
	CarListAdapter carAdapter;

	/**
	 * loadtask
	 */
	CarListLoadTask loadTask = new CarListLoadTask( this);

	/**
	 * sendlocationtask
	 */
	SendLocationTask sendLocationTask = new SendLocationTask( this);

	/**
	 * lock
	 */
	Object lock = new Object( );

	/**
	 * attached
	 */
	boolean attached = false;

	/**
	 * Needs location share
	 */
	boolean needsLocationShare;

	/**
	 * location to be shared
	 */
	private ShareLocationRequest locationRequest;

    /**
     * Constructor used by the system when it re-creates the fragment; the request is
     * restored from the saved state.
     */
	public CarListFragment( ) {
		// Delegating with null leaves locationRequest empty until onCreate restores it from the
		// saved bundle.
		this( null );
	}

    /**
     * Constructor
     * @param locationRequest
     */
	public CarListFragment( final ShareLocationRequest locationRequest) {
		this.locationRequest = locationRequest;
	}

	@Override
	public void onCreate( final Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		// A request passed to the constructor wins; the bundle is read only when none was given
		// and saved state exists, so a first launch through the no-argument constructor keeps a
		// null request.
		if (locationRequest == null && savedInstanceState != null) {
			String json = savedInstanceState.getString( "location_request" );
			if (json != null) {
				locationRequest = new Gson().fromJson( json, ShareLocationRequest.class );
			}
		}
	}

	@Override
	public void onSaveInstanceState( final Bundle outState) {
		super.onSaveInstanceState( outState );
		if (locationRequest != null) {
			// The request is stored as Gson JSON under location_request, the same key onCreate
			// reads back.
			outState.putString( "location_request", new Gson().toJson( locationRequest ) );
		}
	}

	@Override
	public final View onCreateView(
			final LayoutInflater inflater,
			final ViewGroup container, Bundle savedInstanceState

    ) {

		final View carListView = inflater.inflate( R.layout.share_options_car_list, container, false);
		context = getActivity();

		this.carListView = ( ListView) carListView.findViewById( R.id.mainShareList );
		this.carListView.setOnItemClickListener( this);

		// needsLocationShare is only ever set to true here; with no arguments, or with the flag
		// false, the fragment stays in edit mode.
		if (getArguments() != null) {
			if (getArguments().getBoolean("need_location_share", false)) {
				needsLocationShare = true;
			}
		}

		return carListView;
	}

	@Override
	public final void onStart( ) {
		super.onStart( );
		// A new adapter and a new task are made on each start because an AsyncTask can run only
		// once; the list stays empty until the task's onPostExecute swaps in the loaded cars.
		carAdapter = new CarListAdapter( this, new ArrayList<CarInfo>(), context );
		carListView.setAdapter( carAdapter );
		loadTask = new CarListLoadTask( this );
		loadTask.execute( new Void[0] );
	}

	@Override
	public final void onResume( ) {
		super.onResume( );
	}

	@Override
	public final void onActivityCreated( final Bundle savedInstanceState){
		super.onActivityCreated( savedInstanceState );

		// attached is written under lock both here and in onDetach, so a reader that also
		// synchronizes on lock sees the current value.
		synchronized( lock) {
			attached = true;
		}
	}

	@Override
	public final void onStop( ){
		// A location send still in flight is cancelled when the fragment stops.
		sendLocationTask.cancel( true );
		super.onStop( );
	}

	@Override
	public final void onDetach( ){
		synchronized( lock) {
			attached = false;
		}
		super.onDetach( );
	}

	@Override
	public final void onItemClick(
            final AdapterView<?> adapterView,
            final View view, final int position, final long id
   ) {
		// position indexes fragment.cars, the same list the load task gave to the adapter, so the
		// tapped row and the chosen car line up.
		selectedCarId = cars.get( position).carId;
		selectedIndex = position;
		if( needsLocationShare){
			sendLocationTask = new SendLocationTask( this );
			sendLocationTask.execute( new ShareLocationRequest[]{ locationRequest } );
		} else {
			Intent intent = new Intent(getActivity(), RegisterCarActivity.class);
			intent.putExtra("need_edit", true);
			// The editor gets the whole CarInfo as JSON plus need_edit set to true, which makes it
			// prefill the fields and disable the id field.
			intent.putExtra("data", new Gson().toJson(cars.get(selectedIndex)));
			startActivity(intent);
		}
	}
}
