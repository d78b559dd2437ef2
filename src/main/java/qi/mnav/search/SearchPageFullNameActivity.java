/*
 * Runs a name search through NavigationUtils and shows the matches in a RecyclerView, adding the
 * next page when the user swipes to refresh. onCreate reads the text, refinement, favorite mode
 * and result limit from the intent, then hands request 1 to a RequestLoader. makeRequest turns
 * each SDK page into the suggestions array and sets noMoreResults. handleResponse then replaces or
 * appends the adapter items from that array. Selecting an item stores it in SearchPageState and
 * returns RESULT_OK.
 */
package qi.mnav.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Collections;

import qi.navigation.ActivityResult;
import qi.navigation.NavigationUtils;
import qi.navigation.PoiItem;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.ResultClickListener;
import qi.navigation.SearchResultAdapter;
import qi.mnav.locale.LocaleKeys;
import qi.mnav.locale.LocaleSettings;
import qi.mnav.wrap.ResultBasicVector;
import qi.mnav.wrap.eSearchRefinement;

/**
 * Shows the results of a search by name, loading further pages
 * through swipe to refresh.
 */
	public class SearchPageFullNameActivity extends AppCompatActivity implements RequestHandler, ResultClickListener

	{

		/**
		 * Holds only the latest page; its length is how far offset moves for the next page.
		 */
		protected PoiItem[] suggestions;
		
		protected Toast currentToast;
		/**
		 * Set by every makeRequest when the latest page is null or empty.
		 */
		protected boolean noMoreResults = false;
		ResultBasicVector results;
		
	    ProgressBar progressBar;

	   
	    RequestLoader requestHandler;
		/**
		 * Adapter for suggestions view
		 */
		protected SearchResultAdapter suggestionAdapter;
		private RecyclerView suggestionsRecycler;
	    String searchText;
		/**
		 * True once the adapter has been reattached after a non-empty page, and false again after
		 * an empty one.
		 */
		boolean showingNoData = false;
		boolean addressSearch = false;
		int offset = 0;
		private eSearchRefinement searchRefinement = eSearchRefinement.BY_ALL;
		/**
		 * Result limit for name searches; overwritten from SEARCH_VALUE, which gives 0 when that
		 * key is missing from extras that are present.
		 */
		private int maxResults = 1;
	    protected SwipeRefreshLayout swipeRefreshLayout;
	    protected int favoriteMode;
	    
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			Bundle extras = getIntent().getExtras();
			if (extras != null) {
				//Get search parameters
				try{
					searchText = extras.getString("SEARCH_TEXT");
					int searchType = extras.getInt("SEARCH_TYPE");
					favoriteMode = extras.getInt("SEARCH_FAV");
					new StringBuilder("searchtype ==").append(favoriteMode);
					
					maxResults = extras.getInt("SEARCH_VALUE");
					// Types 1, 2 and 3 pick the all, category or type refinement; any other value
					// keeps BY_ALL.
					switch (searchType){
					case 1:
						searchRefinement = eSearchRefinement.BY_ALL;
						break;
					case 2:
						searchRefinement = eSearchRefinement.BY_CATEGORY;
						break;
					case 3:
						searchRefinement = eSearchRefinement.BY_TYPE;
						break;
					}
					
					if(extras.containsKey("search_type")){
						addressSearch = extras.getString("search_type").equalsIgnoreCase("address");
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			System.out.println("SEARCH_NAME: Text:"+searchText);
			setContentView(R.layout.search_page_fullname);

	    	ArrayList<PoiItem>  items =  new ArrayList<PoiItem>();
			suggestionAdapter = new SearchResultAdapter(this, items);
			suggestionAdapter.itemClickListener = this;
			suggestionsRecycler = (RecyclerView)findViewById(R.id.suggestedRecyclerView);
			swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
			suggestionsRecycler.setAdapter(suggestionAdapter);
			swipeRefreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
			findViewById(R.id.noDataLayout);
			findViewById(R.id.noDataImage);	
			
			requestHandler = new RequestLoader();
		    requestHandler.setup(this, this);
		    requestHandler.showWithView(1, progressBar);
		
		}
		
		/**
		 * Get all POI list by searching via SDK
		 */
		private ResultBasicVector runSearch(){
			// Stars and hyphens become spaces and the text is upper-cased before searching, e.g.
			// "st-mary*" becomes "ST MARY ".
			String searchText2 = searchText.replace('*', ' ').replace('-', ' ');
				searchText2 = searchText2.toUpperCase();
				ResultBasicVector results;
				// Address searches are capped at 5 results; other searches use maxResults.
				if(this.addressSearch){
					results = NavigationUtils.searchPois(searchText2, offset, searchRefinement, 5);
				} else {
					results = NavigationUtils.searchPois(searchText2, offset, searchRefinement, maxResults);
				}
				return results;
		}
		
		/**
		 * Runs the search for the first or the next page
		 */
		@Override
		public void makeRequest(int requestCode){    
			new NavigationUtils(this);
			switch (requestCode) 
			{	
			    case 1:
					// A first-page request restarts at offset 0, so repeating it replaces the list
					// instead of continuing it.
					offset = 0;
					results = runSearch();
					suggestions = NavigationUtils.toPoiArray(results);
				    break;
			    case 2:	    		
			    	// Moves past the previous page, e.g. 10 items fetched at offset 0 give offset
			    	// 10; suggestions must hold that page, so a first page has to come before any
			    	// next page.
			    	offset += suggestions.length;
			    	new StringBuilder("OFFSET :").append(offset);
			    	results = runSearch();
			    	suggestions = NavigationUtils.toPoiArray(results);
			    	break;
			    default:
			    	break;
			}
			noMoreResults = (suggestions == null ||  suggestions.length == 0);
		}
		
		/**
		 * Result handler for Nav SDK calls
		 */
		@Override
		public void handleResponse(int requestCode) {
			// Blank text with no matches stops the refresh indicator and reports the error for
			// this request type, leaving the list untouched.
			if(searchText.trim().length() <= 0 && suggestions.length <= 0){
				showingNoData = true;

				swipeRefreshLayout.setRefreshing(false);
				showSearchError(requestCode);
				return;
			} 

			// The adapter is reattached once after a non-empty page; an empty page clears the
			// flag, so the next non-empty page reattaches it again.
			if(!showingNoData && !noMoreResults){
				suggestionsRecycler.setAdapter(suggestionAdapter);
				showingNoData = true;
			}else if(noMoreResults){
				showingNoData = false;
			}

			switch (requestCode) 
			{		
			    case 1:
			    	if((suggestions.length) > 0){
			    		// The first page replaces whatever the list showed; a next page only
			    		// appends.
			    		suggestionAdapter.items.clear();
			    		Collections.addAll(suggestionAdapter.items, suggestions);
			    		suggestionAdapter.notifyDataSetChanged();
			    	} else {
			    		showSearchError(requestCode);
			    	}
			    	break;
			    case 2:
			    	if(suggestions.length > 0){
			    		Collections.addAll(suggestionAdapter.items, suggestions);
			    		suggestionAdapter.notifyDataSetChanged();
			    	} else {
			    		showSearchError(requestCode);
			    	}
			    	// The swipe indicator is stopped here only for next-page responses.
			    	swipeRefreshLayout.setRefreshing(false);
			    	break;
			    default:
			    	break;
			}
		}
		
		/**
		 * Tells the user that no results or no more results were found
		 */
		protected void showSearchError(int requestType){
			// Request 1 reports no results for the text and any other request reports no more
			// results; the toast is kept so that going back can cancel it.
			android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
			switch (requestType){
			case 1:
				builder.setPositiveButton(R.string.ok_title, new FinishOnClickListener(this));
				currentToast = Toast.makeText(this,LocaleSettings.getInstance().formatMessage(LocaleKeys.NO_RESULTS_FOUND, new String[]{searchText}), Toast.LENGTH_SHORT);
				break;
			default:
				currentToast = Toast.makeText(this, LocaleSettings.getInstance().formatMessage(LocaleKeys.NO_MORE_RESULTS, new String[]{searchText}),Toast.LENGTH_SHORT);
				break;
			}
			currentToast.show();
		}

		@Override
		public void onBackPressed(){
			// Back reports IGNORE to the caller, unlike a selection, which reports RESULT_OK.
			setResult(ActivityResult.IGNORE.code);
			super.onBackPressed();
			finish();
			overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
			if (currentToast != null) {
				currentToast.cancel();
			}
		}

		@Override
		public void onItemClick(int pos) {
			
			final PoiItem object = suggestionAdapter.getItem(pos);
			// The pick is passed through the SearchPageState singleton; the result set here
			// carries no data.
			SearchPageState.getInstance().selectedPlace = object;
			setResult(RESULT_OK);
	    	finish();
	    	overridePendingTransition(R.anim.slide_in_right,R.anim.no_animation);
		}
		
		/**
		 * Closes this page on the action bar's Up button
		 */
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			
			switch (item.getItemId()) {

			// Respond to the action bar's Up/Home button
			case android.R.id.home:
				finish();
				overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
				break;
			}
			return super.onOptionsItemSelected(item);
		}

		/**
		 * Closes this page on the back key
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event){
			boolean result = false;
			
			if ((keyCode == KeyEvent.KEYCODE_BACK)) {
				// The back key goes through onBackPressed, so it also reports IGNORE and cancels
				// the toast.
				onBackPressed();
				overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
				result = true;
			} else result = super.onKeyDown(keyCode, event) ;
			return result;
		}
}
