/*
 * Shows a list of parking places with a search field in the action bar, and a rates dialog for the
 * chosen place. onCreate wires up the list, a RequestLoader that is given this activity as its
 * RequestHandler, and a search view that setSearchMode swaps in and out of the action bar.
 * makeRequest loads a ParkingGroup (plain for type 1, advanced for type 3). handleResponse builds
 * the dialog only for expectedResponse and only once parking is set, which onParkingSelected in
 * the mobile subclass does. Text search opens a separate search activity, voice search offers the
 * recognised phrases, and showOnMap opens the map, whose result may close this activity.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.ActionBar;
import android.text.Editable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.norvetia.parking.ParkingManager;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;

import qi.navigation.ActivityResult;
import qi.navigation.DialogUtils;
import qi.navigation.MapData;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.UpdateReceiverInternet;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;
import qi.mnav.parkingfeature.ui.ParkingActivityAdvanced;
import qi.mnav.parkingfeature.ui.ParkingSearchActivity;
import qi.mnav.search.SearchPageState;

public class ParkingActivity extends QiActivity implements View.OnClickListener, RequestHandler {
	ParkingView parkingView;
	RequestLoader parkingRequester;
	Context       context;
	ViewGroup detailsLayout;
	Menu optionsMenu;
	ActionBar actionBar;
	View searchView;
	EditText searchText;
	View closeButton;
	/**
	 * True while the search field replaces the action bar title; this changes how back, the menu
	 * and the search item behave.
	 */
	private boolean searchMode;

	ParkingGroup      parkingGroup;
	protected Parking parking;
	private Parking[] parkingResults;

	protected MapData      mapData;
	protected MapData[]    mapDataArray;
	/**
	 * Static, so the last selected index is shared across all instances of this activity.
	 */
	public    static int   selectedIndex;

	/**
	 * These values must match the cases in makeRequest and the type compared in handleResponse.
	 */
	private final int requestTypeNone     = 0;
	private final int requestTypeNormal   = 1;
	private final int requestTypeAdvanced = 3;
	
	/**
	 * handleResponse only reacts to a response of this type; the subclass passes it to
	 * showWithView.
	 */
	protected int     expectedResponse    = requestTypeNormal;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parking_list_view);
		// Must run before parkingRequester.setup, which receives the context; subclasses override
		// it.
		initContext();

		actionBar = getSupportActionBar();
		// Initial bar layout: title and up arrow, with no home icon and no custom view.
		// setSearchMode(false) restores these same settings.
		actionBar.setDisplayShowHomeEnabled(false);

		actionBar.setDisplayShowCustomEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayUseLogoEnabled(false);
		
		detailsLayout = (ViewGroup) findViewById(R.id.parking_details_layout);
		parkingView = (ParkingView) findViewById(R.id.parkingListView);
		parkingView.init();
		parkingView.setOnItemClickListener(new ParkingItemClickListener(this));
		parkingRequester = new RequestLoader();
		parkingRequester.setup(context, this);
		
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_bg_repeat));

		// SEARCH TEXT BAR
		LinearLayout.LayoutParams searchLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		searchLayoutParams.gravity = Gravity.CENTER;
		
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so layout params are set by hand; the view is attached only
		// when setSearchMode(true) installs it as the bar's custom view.
		searchView = layoutInflater.inflate(R.layout.search_edittext_top_layout, null);
		searchView.setLayoutParams(searchLayoutParams);
		
		// PLACEHOLDER
		searchText = (EditText) searchView.findViewById(R.id.searchText);
		String searchTextPlaceHolder = getString(R.string.menu_search);
		searchText.setHint(searchTextPlaceHolder);
		
		// Requests a search action key and no full-screen extract editor in landscape.
		searchText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);
		searchText.setOnEditorActionListener(new SearchActionListener(this));
		searchText.addTextChangedListener(new SearchTextWatcher(this));
		
		closeButton = searchView.findViewById(R.id.closeButton);
		closeButton.setOnClickListener(this);
		
		// This button opens the map for the current parking selection.
		findViewById(R.id.gotoParkingOnMapButton).setOnClickListener(this);
	}
	
	protected void initContext() { 
		this.context = this; 
	}
	
	@Override
	protected final void onLayoutReady() { 
		
	}


	final void search()    {
		// Connectivity is checked first, then empty input; each failure shows a toast and starts
		// nothing.
		if(!UpdateReceiverInternet.isConnected(ParkingActivity.this)) {
			Toast.makeText(this, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
		} else {
			if (searchText.getText().toString().length() == 0) {
				Toast.makeText(getApplicationContext(), R.string.search_no_input, Toast.LENGTH_SHORT).show();
			} else {
				startSearch(searchText.getText().toString());
			}
		}
	}
	
	final void startSearch(String searchText) {
		Intent intent = new Intent(ParkingActivity.this, ParkingSearchActivity.class);
		// The query is passed to the search activity under this extra key.
		intent.putExtra("qi.mnav.parkingfeature.ui.ParkingSearchActivity.EXTRA_SEARCH_STRING", searchText);
		startActivity(intent);
		
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		if (id == R.id.closeButton) {
			searchText.setText("");
		} else if (id == R.id.gotoParkingOnMapButton) {
			showOnMap(parking);
		}
	}

	@Override
	public void onBackPressed() {
		// In search mode, back only closes the search bar and clears the text; otherwise the
		// activity closes with a push-left animation.
		if (searchMode) {
			searchMode = false;
			setSearchMode(false);
			searchText.setText("");
		} else {
			super.onBackPressed();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}
	
	@Override
	public void onDownloadComplete(int type) {
		
	}

	private void setSearchMode(boolean displaySearch)
	{
		// The custom search view replaces the title and the home icon is shown.
		if (displaySearch)
		{
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setCustomView(searchView);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			
			searchMode = true; 
		}
		else
		{
			//Restore original 
			actionBar.setDisplayShowCustomEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setCustomView((View)null);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayUseLogoEnabled(false);
			
			actionBar.setDisplayShowTitleEnabled(true);
			
			searchMode = false;
		}
		
		// Makes onCreateOptionsMenu run again, so the menu matches the new mode.
		invalidateOptionsMenu(); 
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	// To retrieve new request
	@Override
	public void makeRequest(int requestType) throws IOException, URISyntaxException, JSONException {
        ParkingManager parkingManager = ParkingManager.getInstance();
		// Type 1 loads the plain group and type 3 the advanced one; any other type leaves the
		// previous results in place. Exceptions thrown by the load propagate to the caller.
		switch(requestType) {
			case requestTypeNormal:
				parkingGroup = parkingManager.loadParkingGroup(this, false);
				parkingResults = parkingGroup.parkingArray;
				break;
			case requestTypeAdvanced:
				parkingGroup = parkingManager.loadParkingGroup(this, true);
				parkingResults = parkingGroup.parkingArray;
				break;
			default:
				break;
		}
	}

	@Override
	public void handleResponse(int requestType) {
		try {
			// Responses of another type, or responses that arrive before any parking is selected,
			// are ignored.
			if ((requestType == expectedResponse) && (parking != null)) {
				android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(this);
				alert.setTitle(parking.getName());
				LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
				View view = layoutInflater.inflate(R.layout.parking_rate_view, null);
				
				//==============Set Parking Rates===============
				String parkingRates = parking.hasParkingRates() ? parking.getParkingRates() : getResources().getString(R.string.parking_slots_have_no_rate_information);
				TextView rateTextView = (TextView)view.findViewById(R.id.ParkingTextView03);
				rateTextView.setText(Html.fromHtml(parkingRates));
				
				//==============Set Parking Providers==============
				ImageView providerImageView = (ImageView)view.findViewById(R.id.iv_parking_logo);
				if(!parking.hasProvider()) {
					providerImageView.setVisibility(View.GONE);
				} else { 
					// The logo drawable is looked up by a name built from the provider: for
					// example, provider "ABC" gives parking_abc_logo. Locale.ROOT keeps the
					// lowercasing independent of the device language.
					String parkingProviderDrawableName = "parking_" + parking.getProvider().toLowerCase(Locale.ROOT) + "_logo";
					Resources resources = getResources();
					int resourceId = resources.getIdentifier(parkingProviderDrawableName, "drawable", getPackageName());
					
					// getIdentifier returns 0 when no drawable has that name, so the logo is
					// hidden rather than set to an invalid id.
					if(resourceId == 0) {
						providerImageView.setVisibility(View.GONE);
					} else {
						providerImageView.setVisibility(View.VISIBLE);
						providerImageView.setImageResource(resourceId);
					}
				}
	
				view.requestLayout();
				
				alert.setView(DialogUtils.prepareContent(this, view));
	
				// Show on map hands the selected parking to its listener; Close dismisses the
				// dialog.
				alert.setPositiveButton(R.string.show_on_map, new ShowParkingOnMapListener(this, parking));
	
				alert.setNegativeButton(R.string.close_title, new CloseRatesListener(this));
	
				alert.show();
			}
		} catch (Exception e) {
			// Any failure while building the dialog is printed and swallowed, so no dialog
			// appears.
			e.printStackTrace();
		}
	}

	
   final void startVoiceSearch() {
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.US);
		intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.UK);
		intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.menu_search));
		// Request code 10 ties the recognizer result to the matching case in onActivityResult.
		startActivityForResult(intent, 10);
	}   
	
	final void showOnMap(Parking selectedParking) {
		Intent intentMapVIew = new Intent(ParkingActivity.this, MapViewActivity_Mobile.class);
		intentMapVIew.putExtra("DATASTORE_TYPE", 2);
		// The selection reaches the map through two static holders rather than through the intent;
		// request code 1 routes the map's result to onActivityResult.
		selectedParking.setCategory(19);
		SearchPageState.getInstance().selectedPlace    = selectedParking;
		ParkingActivityAdvanced.selected_parking = selectedParking;
		startActivityForResult(intentMapVIew, 1);
			
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		this.optionsMenu = menu;
		
		// Outside search mode the parking menu is inflated; in search mode it is left out.
		if (!searchMode)
		{
			inflater.inflate(R.menu.parking_advance, menu);
		}		
				
		// Edit or voice menus are added only when an activity can handle speech recognition.
		boolean hasVoiceInput     = this.getPackageManager().queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).size() != 0;

		if (hasVoiceInput && searchMode) {
			Editable editable = searchText.getText();
			
			boolean hasText = editable.length() > 0;
			
			// With text in the field the edit menu is used; with an empty field the voice menu is
			// used.
			if (hasText) {
				inflater.inflate(R.menu.search_edit_text, menu);
			}
			else {
				inflater.inflate(R.menu.search_voice_text, menu);
			}
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

        if (id == android.R.id.home) {
			finish();	
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			
    	} else if (id == R.id.refresh) {
    		// Requests type 3, which differs from the default expectedResponse of 1, so
    		// handleResponse shows no dialog for this refresh.
    		parkingRequester.request(requestTypeAdvanced); 
    	
    	} else if (id == R.id.search) {
    	    // The first tap opens the search bar, focuses it and toggles the keyboard; a tap while
    	    // it is open runs the search.
    	    if (!searchMode) {
    	    	setSearchMode(true);
    	    	searchText.requestFocus();
    	    	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    			imm.toggleSoftInput(0, 1);
    		} else {
    			search();
    		}
    	
    	} else if (id == R.id.voice_input) {
    		startVoiceSearch();
    	}

		return super.onOptionsItemSelected(item);
	}

	@Override 
	protected void onActivityResult(int item, int result, Intent data) {
		switch (item) {

		case 10 :
		    ArrayList<String> matches     = new ArrayList<String>();
		    // With no data the list stays empty, and with no results the list is null; both cases
		    // skip the dialog.
		    if (data != null) {
			    matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			}
		    if (matches != null && matches.size() != 0) {
			    final CharSequence[] items   = new CharSequence[matches.size()];
			    matches.toArray(items);
			    
				android.support.v7.app.AlertDialog.Builder alert = new android.support.v7.app.AlertDialog.Builder(this);
						
				alert.setTitle(R.string.voice_tooltip);
			    // Picking a phrase hands it to WebSearchListener; Try again and Close have their
			    // own listeners.
			    alert.setItems(items, new WebSearchListener(this, items));
			    alert.setNeutralButton(R.string.try_again_title, new DismissAndRunListener(this));
			    
			    alert.setNegativeButton(R.string.close_title, new DismissListener(this));
					
				alert.create().show();
			}
		    break;
		default:
			break;
		}
    	// For the map result (request code 1), RESULT_OK, OK_DONOTHING and OK_NAVIGATE pass the
    	// code back and close with a slide-out; codes 1 and 102 close without an animation; any
    	// other result keeps this activity open.
    	if(item == 1) {
    		 if(result == RESULT_OK) {
    			 setResult(result);
    			 finish();	
    			 overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		 }
    		 else if(result ==  ActivityResult.OK_DONOTHING.code) {
    			 setResult(result);
    			 finish();	
    			 overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		 }
    		 else if(result ==  ActivityResult.OK_NAVIGATE.code) {
    			 setResult(result);
    			 finish();	
    			 overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		 }
    		 else if(result == 1 || result == 102) {
    			 setResult(result);
    			 finish();	
    		 }
    		
    	} 
    	if (item == 1) {
    		 if (result == RESULT_OK) {
    			 setResult(result);
    			 finish();	
    			 overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		 } else if (result ==  ActivityResult.OK_DONOTHING.code) {
    			 setResult(result);
    			 finish();	
    			 overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		 } else if (result ==  ActivityResult.OK_NAVIGATE.code) {
    			 setResult(result);
    			 finish();	
    			 overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		 } else if (result == 1 || result == 102) {
    			 setResult(result);
    			 finish();	
    		 }
    		
    	} 
	}
}
