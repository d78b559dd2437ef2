/*
 * Shows the list of recently used places. onCreate reads the SEARCH_FAV extra, wires up the list
 * and its empty-state views, and chooses which of them is visible from the stored recents.
 * onResume rebuilds the list adapter from the recents every time the screen returns. The static
 * promptSaveHomeOrOffice, given an instance, shows a save dialog only for search modes 4 and 5,
 * and returns whether it did. Back, the up button and the hardware back key all close the screen
 * with the same slide-out transition.
 */
package qi.mnav.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import qi.navigation.HomeOfficeStore;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import navigation.ui.DashboardActivity;
import navigation.ui.QiActivity;

public class SearchPageHistoryActivity extends QiActivity {

	
	/**
	 * Search mode taken from the SEARCH_FAV extra. It stays 0 when the activity is launched
	 * without extras. Only the values 4 and 5 make promptSaveHomeOrOffice show its dialog.
	 */
	protected int searchFav;
	ListView historyList;
	Context activity;
	HomeOfficeStore searchState;
	LinearLayout noDataLayout;

	// search modes 4 and 5 pick a recent place as home or office
	static boolean promptSaveHomeOrOffice(SearchPageHistoryActivity activity) {
		boolean handled;
		if (activity.searchFav != 4 && activity.searchFav != 5) {
			handled = false;
		} else {
			// Only the neutral Save listener receives this intent. The positive and negative
			// listeners get just the activity.
			Intent intent = new Intent(activity, DashboardActivity.class);
			int messageRes;
			int titleRes;
			// Mode 4 selects the home strings. Mode 5, the only other value that reaches this
			// point, selects the office strings.
			if (activity.searchFav == 4) {
				messageRes = R.string.set_as_home;
				titleRes = R.string.home_title;
			} else {
				messageRes = R.string.set_as_office;
				titleRes = R.string.office_title;
			}
			android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
			builder.setMessage(messageRes).setCancelable(true).setTitle(titleRes).setPositiveButton(R.string.qi_text_save_and_navigate, new HistorySaveAndFinishListener(activity))
					.setNegativeButton(R.string.cancel_title, new HistoryCancelOnClickListener(activity)).setNeutralButton(R.string.qi_text_save, new HistorySaveAndNavigateListener(activity, intent));
			if (activity.searchFav == 4 || activity.searchFav == 5) {
				builder.create();
				builder.show();
			}
			// True means a dialog was shown. Any other mode returns false without showing
			// anything.
			handled = true;
		}
		return handled;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_page_history);
		this.activity = this;
		searchState=HomeOfficeStore.getInstance(this);
		
		
		// getExtras can be null, so in that case searchFav keeps its default of 0.
		Bundle bundle = this.getIntent().getExtras();
		if(bundle!=null){
			searchFav=bundle.getInt("SEARCH_FAV");
		}
		historyList=(ListView)findViewById(R.id.searchHistoryList);
		 noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
	      ImageView noDataImage=(ImageView) findViewById(R.id.noDataImage);
	        // The image is the list's own empty view, while noDataLayout is toggled by hand below.
	        historyList.setEmptyView(noDataImage);
	        // A NavigationUtils is constructed before each loadPlaces call, here and in onResume;
	        // the instance itself is not kept.
	        new NavigationUtils(this);
	        
	        // This visibility choice is made only here, from the recents stored at creation time.
	        if (NavigationUtils.loadPlaces(this, PlaceType.RECENTS).length == 0) {
	            
	            noDataLayout.setVisibility(View.VISIBLE);
	            historyList.setVisibility(View.GONE);
	        } else {
	            noDataLayout.setVisibility(View.GONE);
	            historyList.setVisibility(View.VISIBLE);
	        }
		 // Pull-to-refresh is switched off and its spinner cleared, so the gesture does nothing on
		 // this screen.
		 SwipeRefreshLayout swipe = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout_recent);
		swipe.setRefreshing(false);
		swipe.setEnabled(false);
		
	}
	@Override
    protected final void onLayoutReady()
    {
		
    }
	
	@Override
		protected void onResume() {
			super.onResume();
			new NavigationUtils(this);
			// A new adapter over freshly loaded recents is created on every resume rather than
			// updating the old one.
			historyList.setAdapter(new RecentResultsAdapter(this,this,NavigationUtils.loadPlaces(this, PlaceType.RECENTS)));
		}
	
	@Override
	public void onDownloadComplete(int code) {

	}
	/**
	 * The transition is overridden after super.onBackPressed starts finishing the activity, so the
	 * screen slides out to the right.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
	} 
	/**
	 * The up button finishes the activity here, and the item is still passed on to super.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		
    	switch (item.getItemId()) {
    	case android.R.id.home:
			this.finish();
			 overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    		break;
    	}
    	return super.onOptionsItemSelected(item);
    }

    /**
     * Returning true without calling super consumes the back key, finishing the activity directly
     * instead of going through onBackPressed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        boolean result = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            this.finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
         } // end-if
        
        else {
            result = super.onKeyDown(keyCode, event);
        } // end-else

        return result;

    } // end onKeyDown method

}
