/*
 * Portrait subclass of the name search that shows an in-page no-data message for an empty first
 * page instead of the base toast. A picked result opens a save-as-home-or-office dialog when the
 * page was launched with favorite mode 4 or 5. Otherwise it is added to recents and opened on the
 * map page with request code 1. onActivityResult then passes the map page's outcome back to this
 * page's caller and closes it.
 */
package qi.mnav.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityResult;
import qi.navigation.HomeOfficeStore;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.mnav.locale.LocaleKeys;
import qi.mnav.locale.LocaleSettings;
import navigation.ui.DashboardActivity;
import navigation.ui.GraphicsActivity_Mobile;
import navigation.ui.MapViewActivity_Mobile;

/**
 * Mobile version of the name search results, shown in portrait.
 */
	public class SearchPageFullNameActivity_Mobile extends SearchPageFullNameActivity
{

	LinearLayout noDataLayout;
	TextView noDataTextView ;
	HomeOfficeStore settings;
	/**
	 * Defaults to destination unless the intent gives a target; sent on to the map page.
	 */
	SearchAction searchTarget = SearchAction.SetDestination;
	Context context;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Locked to portrait before super.onCreate sets the layout and starts the first search.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		/**
		 *choose start point or end point
		 */
		if (extras.containsKey("SEARCH_FOR_FROM_OR_TO")) {
			searchTarget = SearchAction.fromValue(extras.getInt("SEARCH_FOR_FROM_OR_TO"));
		}
		context = this;
	    getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar();
        
        noDataLayout = (LinearLayout)findViewById(R.id.noDataLayout);
		noDataTextView = (TextView)findViewById(R.id.noDataTextView);
		// The list starts out visible; showSearchError switches between it and the no-data layout.
		swipeRefreshLayout.setVisibility(android.view.View.VISIBLE);
		settings =  HomeOfficeStore.getInstance(this);
	}
	
	/**
	 * Saves the clicked place as home (4) or office (5), or else opens it on the map
	 */
	@Override
	public final void onItemClick(int pos) {
		
		final PoiItem object = suggestionAdapter.getItem(pos);
	   new StringBuilder("searchFor ==").append(object.getName());
	   new StringBuilder("searchFor 11 ==").append(object);
		SearchPageState.getInstance().selectedPlace = object;

		Intent intent = new Intent(SearchPageFullNameActivity_Mobile.this, DashboardActivity.class);
		new Intent(SearchPageFullNameActivity_Mobile.this, MapViewActivity_Mobile.class);
		new Intent(SearchPageFullNameActivity_Mobile.this, GraphicsActivity_Mobile.class);
		// Mode 4 gives the home message and any other mode the office one, though the dialog is
		// shown only for 4 and 5.
		int dialogMessage = favoriteMode == 4 ? R.string.set_as_home : R.string.set_as_office;
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
		builder.setMessage(dialogMessage)
      	   .setCancelable(true)
      	   .setPositiveButton(R.string.qi_text_save_and_navigate, new SaveAndFinishListener(this))
      	   .setNegativeButton(R.string.cancel_title, new CancelOnClickListener(this))
      	   .setNeutralButton(R.string.qi_text_save, new SaveAndNavigateListener(this, intent));
		// Modes 4 and 5 wait for the dialog's buttons; every other mode records the place in
		// recents and opens the map page at once.
		if(5 == favoriteMode || 4 == favoriteMode){
			builder.create();
			builder.show();
		}else{//search result goes to the map page
			new NavigationUtils(this); 
			NavigationUtils.addPlace(this, SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS); 
			Intent i = new Intent(this, MapViewActivity_Mobile.class);
	    	i.putExtra("SEARCH_FOR_FROM_OR_TO", searchTarget.value);//target := start or destination
	    	i.putExtra("DATASTORE_TYPE", 7);//request code
			// Request code 1 is what onActivityResult checks for when the map page returns.
			startActivityForResult(i, 1);
			
		}
		
	

    	// Runs on both paths, after the dialog is shown or after the map page is started.
    	overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
	
	}
	
	/**
	 * Closes this page on the action bar's Up button
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			if(currentToast != null)
				currentToast.cancel();
			// Up reports IGNORE, the same result the base class reports on back.
			setResult(ActivityResult.IGNORE.code);
			finish();
			overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected final void showSearchError(int requestCode){
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);

		
		switch (requestCode){
		// An empty first page hides the list and shows the no-data message with the searched text.
		case 1:
			noDataLayout.setVisibility(android.view.View.VISIBLE);				
			swipeRefreshLayout.setVisibility(android.view.View.GONE);
			noDataTextView.setText(LocaleSettings.getInstance().formatMessage(LocaleKeys.NO_RESULTS_FOUND, new String[]{searchText}));
			break;
		// Any later empty page keeps the list on screen and shows a short no-more-results toast.
		default:
			 noDataLayout.setVisibility(android.view.View.GONE);	
			 swipeRefreshLayout.setVisibility(android.view.View.VISIBLE);
			Toast toast = Toast.makeText(this,LocaleSettings.getInstance().formatMessage(LocaleKeys.NO_MORE_RESULTS, new String[]{searchText}),Toast.LENGTH_SHORT);
			builder.setMessage(LocaleSettings.getInstance().formatMessage(LocaleKeys.NO_MORE_RESULTS, new String[]{searchText}));
			toast.show();
			break;
		}

	}
	
	/**
	 * Passes the result of the map page back to the caller
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		new StringBuilder("RESULT-RESPONSE: SearchPageAllActivity mobile, On activity result request code:").append(requestCode).append(", Response: ").append(resultCode);
		// OK codes from request 1, 4 or 5 are passed to this page's caller with the slide-out
		// exit.
		if(requestCode == 1 || requestCode == 4 || requestCode == 5){
			if(resultCode == ActivityResult.OK_DONOTHING.code || resultCode == ActivityResult.OK_MAPVIEW.code || resultCode == ActivityResult.OK_NAVIGATE.code){
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
			}else{
				// Other codes except IGNORE are passed back without animation, but only for
				// request 1, because the outer check has already excluded 102.
				if(resultCode != ActivityResult.IGNORE.code){
					if(requestCode == 1 || requestCode == 102){
						setResult(resultCode);
						finish();
					}
				}
			}
		}
	}
}
