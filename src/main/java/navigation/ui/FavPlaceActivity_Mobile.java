/*
 * Shows the signed-in user's favourite places in a list and keeps that list in step with stored
 * favourites while the user opens, renames or deletes entries. onCreate reads the SEARCH_FAV extra
 * into pendingState, handleResponse(1) checks the session and fills the list, and onStart switches
 * between the list and the empty layout on every start. favouritePlaces, adapter, placeList and
 * noDataLayout are shared by all methods, so each edit changes storage first and then the
 * in-memory list and adapter. A tap either opens the map view for the chosen place or, when
 * pendingState is 4 or 5, offers to save it as home or office.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;

import qi.navigation.HomeOfficeStore;
import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.ActivityResult;
import qi.navigation.UserDataHelper;
import app.auth.AuthSession;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;

public class  FavPlaceActivity_Mobile extends FavPlaceActivity implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	
	Context activityContext;
	HomeOfficeStore homeOfficeStore;
	/**
	 * True only when SEARCH_FAV was exactly 3; any other value leaves it false.
	 */
	boolean searchFav=false;
	final int defaultMode=1;
	Button searchButton;
	
	public FavPlaceActivity_Mobile(){
		super();
	}

	// Removes the favourite at the given position from storage and from the list
	static void deleteFavourite(FavPlaceActivity_Mobile activity, int position) {
		new NavigationUtils(activity);
		try {
			// Storage is changed before the list; if removal throws, the early return leaves the
			// list, adapter and storage still matching.
			NavigationUtils.removePlace(activity, PlaceType.FAVOURITES, activity.favouritePlaces.get(position));
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		new StringBuilder("fav place array size00:").append( activity.favouritePlaces.size());
		// position must be a valid index into favouritePlaces, or the earlier get and this remove
		// throw.
		activity.favouritePlaces.remove(position);
		// Deleting the last entry, for example size 1 down to 0, swaps the list for the empty
		// layout.
		if(activity.favouritePlaces.size()==0){
			activity.noDataLayout.setVisibility(View.VISIBLE);
			activity.placeList.setVisibility(View.GONE);
		}
		else{
			activity.noDataLayout.setVisibility(View.GONE);
			activity.placeList.setVisibility(View.VISIBLE);
		}
		// The adapter gets the same list object back before notifyDataSetChanged, so it redraws
		// from the updated entries.
		activity.adapter.favPlaces = activity.favouritePlaces;
		activity.adapter.notifyDataSetChanged();
		new StringBuilder("fav place array size11:").append( activity.favouritePlaces.size());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		activityContext=this;
		Bundle extras=this.getIntent().getExtras();
		homeOfficeStore=HomeOfficeStore.getInstance(this);
		if(extras != null){
			try {
				new StringBuilder("extras:").append( extras);
				// pendingState keeps the raw SEARCH_FAV value: 3 also sets searchFav, while 4 and
				// 5 make onItemClick offer home or office saving instead of opening the map.
				if(extras.containsKey("SEARCH_FAV")){
					searchFav=(extras.getInt("SEARCH_FAV")==3)?true:false;
					pendingState=extras.getInt("SEARCH_FAV");
				}
			} catch (Exception e) {
				e.printStackTrace();	
			}
		}
		searchButton = (Button)findViewById(R.id.searchButton);
		// The button starts hidden, but its listener is still attached so it works if something
		// shows it later.
		searchButton.setVisibility(View.GONE);
 		searchButton.setOnClickListener(new SearchOrFinishListener(this));
 		
		getSystemService(LAYOUT_INFLATER_SERVICE);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);

		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.fav_title);

		// Both listeners are this activity; onItemLongClick returns true, so a long press never
		// also triggers onItemClick.
		placeList.setOnItemLongClickListener(this);
		placeList.setOnItemClickListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		// The up arrow closes the screen with the same slide-out as the back key, and super still
		// runs afterwards.
		case android.R.id.home:
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = false;
		// Back is consumed here and returns true so the base class never handles it; every other
		// key goes to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			isHandled = true;
		}
		else
			isHandled = super.onKeyDown(keyCode, event);

		return isHandled;
	} 

	@Override
	public void handleResponse(int mode) {
		switch(mode){
		// Only mode 1 does anything: without a successful session it shows a toast and closes,
		// otherwise it shows either the empty view or a new adapter.
		case 1:
			System.out.println("Handle resp");
			AuthSession authSession = AuthSession.getInstance(context);
			if(!authSession.success)
			{
				Toast.makeText(context, R.string.signin_fav, Toast.LENGTH_LONG).show();
				finish();
			}
			else{
				if(favouritePlaces.size()==0){
					new StringBuilder("favpoiarray length = ").append( favouritePlaces.size());
					// The empty-view change is posted to the main looper so it runs on the UI
					// thread.
					Handler uiHandler=new Handler(context.getMainLooper());
		        	uiHandler.post(new SetEmptyViewRunnable(this));
				}
				else if(favouritePlaces!=null){
					new StringBuilder("favpoiarray length= ").append( favouritePlaces.size());
					adapter = new FavPlaceAdapter(this, favouritePlaces, this);
					placeList.setAdapter(adapter);
				}	
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns true only when storage and the list both change. A name that is blank after trim,
	 * for example "  ", shows a toast and returns false. A name already used as an alias touches
	 * that place and returns false. An IOException also returns false.
	 */
	final boolean renamePlace(int position, String newCustomName){
		newCustomName = newCustomName.trim();
		boolean updateSuccessful = false;
		MapData oldPlace  = favouritePlaces.get(position);
		boolean exists = false;
		// A copy is renamed so oldPlace stays intact to identify the stored entry that updatePlace
		// replaces.
		MapData selectedPlace =  new MapData(oldPlace);
		selectedPlace.setCustomName(newCustomName);
		NavigationUtils navigationUtils = new NavigationUtils(this);
		UserDataHelper userDataHelper = new UserDataHelper(this);
		try {

			if (newCustomName.length() == 0) {
				Toast.makeText(this, R.string.fav_empty_msg, Toast.LENGTH_SHORT)
						.show();
			} else {
				exists = UserDataHelper.existsByAlias(selectedPlace,
						PlaceType.FAVOURITES);
				if (exists == true) {
					UserDataHelper.touchPlace(selectedPlace,
							PlaceType.FAVOURITES);
					Toast.makeText(this, R.string.fav_duplicate,
							Toast.LENGTH_SHORT).show();
				} else {
					NavigationUtils.updatePlace(this, oldPlace, selectedPlace,
							PlaceType.FAVOURITES);
					favouritePlaces.set(position, selectedPlace);
					adapter.favPlaces = favouritePlaces;
					adapter.notifyDataSetChanged();
					updateSuccessful = true;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return updateSuccessful;

	}
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) 
	{
		switch (requestCode) 
		{
		case 1:
			new StringBuilder("SearchPagePoiActivity onActivityResult: RequestCode").append( requestCode).append(", ResultCode:" ).append( resultCode);
			// Request 1 passes RESULT_OK or OK_MAPVIEW back to the caller before closing; any
			// other result closes without setting a result, and other request codes are ignored.
			if(resultCode == Activity.RESULT_OK || resultCode == ActivityResult.OK_MAPVIEW.code)
			{
				
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			}
			else
				finish();
			break;
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parentAdapterView, View view,
			int position, long id) {

		// Build dialog
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder (
				this, R.style.mnav_material_Theme_DialogStacked);
		// The dialog title uses the custom name when it is non-empty and the plain name otherwise;
		// getCustomName must not be null here.
		if(favouritePlaces.get(position).getCustomName().length()!=0)
			builder.setTitle(favouritePlaces.get(position).getCustomName());
		else builder.setTitle(favouritePlaces.get(position).getName());
		

		builder.setNegativeButton(R.string.cancel_title, new DismissDialogListener(this));

		// The delete and edit listeners receive the tapped position, so they act on the entry that
		// was long-pressed.
		builder.setNeutralButton(R.string.fav_delete_title, new ConfirmDeleteListener(this, position));
		builder.setPositiveButton(R.string.edit_favourites, new EditFavouriteListener(this, position));

		// Show dialog
		builder.show();

		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		final MapData favouritePlace = favouritePlaces.get(position);

		UserDataHelper userDataHelper = new UserDataHelper(context);
		// Tapping marks the favourite as used before it becomes the selected place.
		UserDataHelper.touchPlace(favouritePlace, PlaceType.FAVOURITES);
		PoiItem selectedPoi=new PoiItem();
		selectedPoi.setName(favouritePlace.getName());
		selectedPoi.setAddress(favouritePlace.getAddress());
		selectedPoi.setCustomName(favouritePlace.getCustomName());
		selectedPoi.setBriefDesc(favouritePlace.getName());
		selectedPoi.setDetailedDesc(favouritePlace.getName());
		// The Y value is passed first and X second.
		selectedPoi.setCoord_X_Y(favouritePlace.getCoord_X_Y().getY(), favouritePlace.getCoord_X_Y().getX());
		// The chosen place is handed to the next screen through the shared SearchPageState
		// singleton rather than through intent extras.
		SearchPageState.getInstance().selectedPlace=selectedPoi;
		boolean launchNaviActivity=true;
		//<SetAsHome/Office>
		if(pendingState==4 || pendingState==5){
			launchNaviActivity=false;	
			Intent naviIntent = new Intent(FavPlaceActivity_Mobile.this, DashboardActivity.class);
			int messageId;
			int titleId;
			if(pendingState==4){
				messageId=R.string.set_as_home;
				titleId=R.string.home_title;
			}
			else{
				messageId=R.string.set_as_office;
				titleId=R.string.office_title;
			}
			android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder (FavPlaceActivity_Mobile.this);  
			builder.setMessage(messageId).setCancelable(true).setTitle(titleId)    
		    .setPositiveButton(R.string.qi_text_save_and_navigate, new SaveRecentsListener(this)).setNegativeButton(R.string.cancel_title, new CancelDialogListener(this))
		    .setNeutralButton(R.string.qi_text_save, new SaveAndStartListener(this, naviIntent));
			if(pendingState==4 || pendingState==5){
				builder.create();
				builder.show();
			}
		}
		//</SetAsHome/Office>
		if(launchNaviActivity){
			Bundle extras = new Bundle();
			extras.putInt("SEARCH_FOR_FROM_OR_TO", SearchAction.SetDestination.value);
			extras.putInt("DATASTORE_TYPE",7);	
			Intent mapviewIntent = new Intent(this, MapViewActivity_Mobile.class);
			mapviewIntent.putExtras(extras);
			startActivity(mapviewIntent);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so the list and empty layout reflect favouritePlaces even after
		// returning from another screen.
		if(favouritePlaces.size()==0){
			noDataLayout.setVisibility(View.VISIBLE);
			placeList.setVisibility(View.GONE);
		}
		else{
			noDataLayout.setVisibility(View.GONE);
			placeList.setVisibility(View.VISIBLE);
				adapter = new FavPlaceAdapter(this, favouritePlaces, this);
				placeList.setAdapter(adapter);
				adapter.notifyDataSetChanged();
		}
		// Analytics start here is paired with activityStop in onStop.
		EasyTracker.getInstance(this).activityStart(this); 
	}

	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
}
