/*
 * Portrait subclass of the POI result list that titles the page for origin or destination, enables
 * the Up arrow, and replaces an empty first-page list with a message naming the category.
 */
package qi.mnav.search;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.locale.LocaleKeys;
import qi.mnav.locale.LocaleSettings;

/**
 * Mobile version of the POI result list, shown in portrait with a message when nothing was found.
 */
public class SearchPageAllActivity_Mobile extends SearchPageAllActivity implements View.OnClickListener

{

	LinearLayout noDataLayout;
	TextView noDataTextView;
	boolean isLoading = false;
	int retryCount = 0;
	/**
	 * Closes this page on the action bar's Up button
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			if(toast != null)
				toast.cancel();
			finish();
			overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Activity create
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Requested before super.onCreate, which sets the content view and starts the first
		// request.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		super.onCreate(savedInstanceState);
		// getExtras must return non-null here, because containsKey is called on it directly.
		Bundle extras = getIntent().getExtras();
		/**
		 *choose start point or end point
		 */
		if (extras.containsKey("SEARCH_FOR_FROM_OR_TO")) {
			searchTarget = SearchAction.fromValue(extras.getInt("SEARCH_FOR_FROM_OR_TO"));
		}
		// Only these two targets set a title; any other value keeps the default one.
		switch(searchTarget){
		case SetDestination:
			setTitle(R.string.select_a_destination);
			break;
		case SetOrigin:
			setTitle(R.string.select_a_origin);
			break;
		}
	    getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();

		noDataLayout = (LinearLayout)findViewById(R.id.noDataLayout);
		noDataTextView = (TextView)findViewById(R.id.noDataTextView);
	}

	@Override
	protected final void showEmptyState(int reason) {
		switch (reason){
		case firstPageRequest:
			// Only the first-page reason does anything; it swaps the list for the no-data layout.
			noDataLayout.setVisibility(View.VISIBLE);
			pullToRefreshList.setVisibility(View.GONE);

			// Builds the string resource name from the category, e.g. category 7 gives poi_7, and
			// looks it up by name in this package; that text then goes into the no-results
			// message.
			String resourceString = "poi_"+poiCategory;
			int resourceId = getResources().getIdentifier(resourceString, "string", getPackageName());
			noDataTextView.setText(LocaleSettings.getInstance().formatMessage(LocaleKeys.NO_RESULTS_FOUND, new String[]{getResources().getString(resourceId)+" category"}));
			break;
		}

	}
}
