/*
 * Hosts the tourist-guide flow in one fragment container: the category list first, then the
 * results and details screens, each pushed on the back stack. It owns the state the fragments read
 * through TouristGuideHost: the current result vector, the search parameters and the selected
 * category id, which is saved across recreation. Results are loaded from navigation_system when a
 * category is chosen and again when a search runs. A SearchController drives a search bar in the
 * action bar and a suggestion grid. onSearchStarted switches to that mode, and back press or
 * onSearchSubmitted returns to the fragments and passes any keyword to the results screen's
 * filter.
 */
package qi.mnav.touristguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.norvetia.mobile.th.R;

import app.search.fragments.SearchController;
import app.search.fragments.SearchDefaults;
import app.search.fragments.SearchControllerHost;
import navigation.ui.QiFragmentActivity;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.TouristGuideBasic;
import qi.mnav.wrap.TouristGuideBasicVector;
import qi.mnav.wrap.eKeypad_Unicode;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.navigation_system;

public class TouristGuideMainActivity extends QiFragmentActivity implements SearchControllerHost, TouristGuideHost {
	
	FrameLayout fragmentContainer;
	FragmentManager fragmentManager;
	
	TouristGuideBasicVector results;

	/*
	 * Search variables
	 */
	private View searchTopView;
	private GridView suggestionGrid;
	private LinearLayout topSearchLayout;
	SearchController searchController;
	/**
	 * True while the search bar and suggestion grid replace the fragment container; onBackPressed
	 * then leaves that mode instead of popping the back stack.
	 */
	boolean searchMode = false;
	SearchInputParameters searchParameters;
	/**
	 * Null until a category is chosen; while null, onSaveInstanceState stores nothing.
	 */
	private Integer selectedCategory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.touristguide_main_activity);

		// Gives getSearchParameters an object before any category is chosen.
		this.searchParameters = new SearchInputParameters();
		
		this.fragmentContainer = (FrameLayout)this.findViewById(R.id.fragmentContainer);
		
		//search
		LinearLayout.LayoutParams searchLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		searchLayoutParams.gravity = Gravity.CENTER;

		LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so its layout params are set by hand; onSearchStarted places
		// it in the action bar.
		this.searchTopView = inflater.inflate(R.layout.search_edittext_top_layout, null);
		this.searchTopView.setLayoutParams(searchLayoutParams);
		this.suggestionGrid = (GridView) this.findViewById(R.id.suggestionGrid);
		this.topSearchLayout = (LinearLayout) this.findViewById(R.id.topSearchLayout);
		// Must exist before the restore below, because loadCategoryResults writes into its
		// searchInput.
		this.searchController = new SearchController(this, this.searchTopView, this.suggestionGrid, this.topSearchLayout, SearchDefaults.MODE_PRIMARY);
		
		// Restored fragments read the results, so the last category's results are fetched again.
		if(savedInstanceState != null && savedInstanceState.containsKey("TG_CATEGORY")) {
			this.loadCategoryResults(savedInstanceState.getInt("TG_CATEGORY"));
		}
		
		ActionBar ab = this.getSupportActionBar();
        ab.setDisplayShowCustomEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayUseLogoEnabled(false);
        ab.setDisplayShowHomeEnabled(false);
        ab.setTitle(R.string.tourist_guide);
		
        this.fragmentManager = this.getSupportFragmentManager();
        
        CategoryFragment categoryFragment = new CategoryFragment();
        // The category list is committed on every onCreate, including recreation.
        this.fragmentManager.beginTransaction().replace(R.id.fragmentContainer, categoryFragment, CategoryFragment.class.getSimpleName()).commit();
    }
	
	@Override
	protected void connectToGpsService() {
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if(this.selectedCategory != null) {
			outState.putInt("TG_CATEGORY", this.selectedCategory);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		this.searchController.setupViews();
	}

	@Override
	public final void onCategorySelected(int category) {
		// Results are loaded before the commit because ResultsFragment reads them through
		// getResults in onActivityCreated.
		this.loadCategoryResults(category);
		
		ResultsFragment resultsFragment = new ResultsFragment();
		// Pushed on the back stack so back returns to the category list.
		this.fragmentManager.beginTransaction().replace(R.id.fragmentContainer, resultsFragment, ResultsFragment.class.getSimpleName()).addToBackStack((String)null).commit();
	}
	
	/**
	 * Builds fresh parameters refined to this one category and applies the display language. It
	 * then loads the results, records the category for onSaveInstanceState and points the search
	 * controller at the new parameters.
	 */
	private void loadCategoryResults(int category) {
		this.selectedCategory = category;
		TouristGuideInit init = new TouristGuideInit();
		
		CSearchRefinement ref = new CSearchRefinement();
		ref.Add(eSearchRefinement.BY_CATEGORY, category);
		
		this.searchParameters = new SearchInputParameters();
		this.searchParameters.setSearchRefinementByCategory(ref);
		
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		// "110" is the preference key of the UI language
		int lang = Integer.parseInt(pref.getString("110", this.getResources().getString(R.string.ui_lang_default)));
		// A stored "0" becomes eDEFAULT's value; any other number goes straight to swigToEnum.
		if(lang == 0) {
			lang = eKeypad_Unicode.eDEFAULT.swigValue();
		}
		
		this.searchParameters.setDisplayLanguage(eKeypad_Unicode.swigToEnum(lang));
		
		this.results = navigation_system.getTouristData(this.searchParameters);
		this.searchController.searchInput = this.searchParameters;
	}
	
	@Override
	public final void onResultSelected(int index) {
        // The total comes from the current vector, so the details pages can step through every
        // result.
        TouristGuideDetailsFragment detailsFragment = TouristGuideDetailsFragment.newInstance(index, (int)this.results.size());
        this.fragmentManager.beginTransaction().replace(R.id.fragmentContainer, detailsFragment, TouristGuideDetailsFragment.class.getSimpleName()).addToBackStack((String)null).commit();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if ((item.getItemId() == android.R.id.home)) {
			this.onBackPressed();
		}
		
		// The home item still reaches the base handler after back is handled.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public final TouristGuideBasicVector getResults() {
		return this.results;
	}
	
	@Override
	public final TouristGuideBasic getGuideAt(int index) {
		// index must lie within results; the details fragment keeps it between 0 and total - 1.
		TouristGuideBasic guide = this.results.get(index);
		
		TouristGuideInit init = new TouristGuideInit();
		
		new StringBuilder("ID :").append(guide.getM_id());
		
		TouristGuideBasic updatedGuide = navigation_system.getTouristData(guide);
		
		return updatedGuide;
	}

	@Override
	public final SearchInputParameters getSearchParameters() {
		return this.searchParameters;
	}

	@Override
	public final void setSearchParameters(SearchInputParameters searchParams) {
		this.searchParameters = searchParams;		
	}
	
	@Override
	public final TouristGuideBasicVector searchResults(SearchInputParameters searchParams) {
		TouristGuideInit tgInit = new TouristGuideInit();
		// Replaces the shared vector and parameters; fragments keep the old vector until they
		// build a new adapter, as ResultsFragment does in handleResponse.
		results = navigation_system.getTouristData(searchParams);
		this.searchParameters = searchParams;
		return results;
	}

	@Override
	public final void onSearchStarted() {
        this.searchMode = true;
        
		/*
		 * Full search bar
		 */
        ActionBar ab = this.getSupportActionBar();
		// Puts the search bar into the action bar; the fragment container is then hidden and the
		// suggestion grid shown in its place.
		ab.setDisplayShowCustomEnabled(true);
		ab.setCustomView(this.searchTopView);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayUseLogoEnabled(true);
        ab.setDisplayShowTitleEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.getCustomView();
		
		/*
		 * Full screen
		 */
        this.fragmentContainer.setVisibility(View.GONE);
		this.suggestionGrid.setVisibility(View.VISIBLE);
		
		/*
		 * Clear the current search text
		 */
		this.searchController.searchText.setText("");
		// The controller searches with the current parameters, including the category refinement.
		this.searchController.searchInput = this.searchParameters;
        
        invalidateOptionsMenu();
	}

	@Override
	public void onBackPressed() {
		// In search mode, back restores the container and finishes as a submit with no extras, so
		// no keyword reaches the results screen and hideFilter stays unchanged.
		if(this.searchMode) {
			this.searchMode = false;
			
			this.searchController.updatePanelVisibility(true, true);
			
			this.fragmentContainer.setVisibility(View.VISIBLE);
			this.onSearchSubmitted((Bundle)null);
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	public final void onSearchSubmitted(Bundle extras) {
		this.searchMode = false;
		
		/*
		 * Full search bar
		 */
        ActionBar ab = this.getSupportActionBar();
        ab.setCustomView((View)null);
        ab.setDisplayShowCustomEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayUseLogoEnabled(false);
        ab.setDisplayShowHomeEnabled(false);
        
        this.fragmentContainer.setVisibility(View.VISIBLE);
        
		// Looked up by tag; when no fragment has the results tag, nothing further happens.
		ResultsFragment resultsFragment = (ResultsFragment)this.fragmentManager.findFragmentByTag(ResultsFragment.class.getSimpleName());
		if(resultsFragment != null) {
			String keyword = (String)null;
			
			if(extras != null) {			
				// With extras, a missing SEARCH_TEXT gives an empty string, which is not null and
				// so still hides the filter item.
				keyword = extras.getString("SEARCH_TEXT", "");
			}
			
			// Receives null when no extras were passed.
			resultsFragment.searchFilterFragment.setSearchText(keyword);
			if(keyword != null) {
				resultsFragment.hideFilter = true;
				resultsFragment.getActivity().supportInvalidateOptionsMenu();
			}
		}
	}
	
	@Override
	public final void onNoSuggestion() {
	}
	
	@Override
	public final void setSearching(boolean isSearching) {
	}
	
	@Override
	public final void onSearchStateChanged() {
		// The menu is rebuilt on every state change that the controller reports.
		invalidateOptionsMenu();
	}
}
