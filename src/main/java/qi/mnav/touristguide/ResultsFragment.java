/*
 * Shows the search results for the chosen category and lets the user narrow them with a filter
 * drawer or reorder them with a sort dialog. Results and search parameters come from the host
 * activity. The filter's city, country and state lists come from navigation_system and are sorted
 * by name before SearchFilterFragment receives them. onSearchRequested stores the parameters on
 * the host and passes request code 1 to the RequestLoader. makeRequest runs the search and reloads
 * the filters, and handleResponse refreshes the filter views and installs a new ResultsAdapter.
 * The filter and sort menu items follow the filter fragment's state, the drawer and hideFilter.
 */
package qi.mnav.touristguide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.search.RegionNameComparator;
import app.search.fragments.SearchFilterFragment;
import app.search.fragments.SearchFilterListener;
import qi.mnav.wrap.CQRegionInfo;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.RegionVector;
import qi.mnav.wrap.SearchFilter;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.TouristGuideBasicVector;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.navigation_system;
import qi.mnav.wrap.navigation_systemConstants;

public class ResultsFragment extends Fragment implements AdapterView.OnItemClickListener, RequestHandler, SearchFilterListener {
	TouristGuideHost host;
	
	/*
	 * data
	 */
	TouristGuideBasicVector results;
	
	/*
	 * views
	 */
	private ListView resultsList;
	ResultsAdapter adapter;
	
	/*
	 * Search filter
	 */
	DrawerLayout drawerLayout;
	View drawerMenu;
	/**
	 * Boxed and null until the drawer first opens or closes; FilterDrawerListener writes it.
	 */
	Boolean filterOpen;
	
	SearchFilterFragment searchFilterFragment;
	SearchFilter filter, sortedFilter;	
	RequestLoader requestLoader;
	
	CSearchRefinement categoryRefinement = new CSearchRefinement();
	/**
	 * onFilterReset hands this same object to SearchFilterFragment, so its Clear and Add there
	 * change what that fragment holds.
	 */
	CSearchRefinement geoRefinement = new CSearchRefinement();
	
	/**
	 * Checked item of the sort dialog; SortOptionListener updates it so the dialog reopens with
	 * the last choice checked.
	 */
	int sortOrderIndex = 0;
	
	/**
	 * Set by the activity when a search is submitted with extras, and it hides the filter menu
	 * item.
	 */
	boolean hideFilter = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
		// fragment.
		this.setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.tourist_results_fragment, container, false);
		return view;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.host = (TouristGuideHost)activity;
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
		this.host = null;
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.tourist_guide_results, menu);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		// Until onActivityCreated builds the filter fragment, the menu stays as inflated.
		if(this.searchFilterFragment != null) {
			// In filter state 9 both items are hidden. Otherwise sort is shown, and filter is
			// shown unless hideFilter is set, with a close icon while the end drawer is open.
			if(this.searchFilterFragment.getState() == 9){
				menu.findItem(R.id.filter).setVisible(false);
				menu.findItem(R.id.sort).setVisible(false);
			} else {				
				if(!this.hideFilter) {
					MenuItem item = menu.findItem(R.id.filter);						
					
					if(this.drawerLayout.isDrawerOpen(Gravity.END)) {
						item.setIcon(R.drawable.ic_ab_close);
					} else {
						item.setIcon(R.drawable.ic_ab_filter);
					}
					item.setVisible(true);
				} else {
					menu.findItem(R.id.filter).setVisible(false);
				}
				menu.findItem(R.id.sort).setVisible(true);
			}
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.filter) {
			if (this.drawerLayout.isDrawerOpen(Gravity.END)) {
				this.drawerLayout.closeDrawer(Gravity.END);
			} else {
				this.drawerLayout.openDrawer(Gravity.END);
			}

			// Rebuilding now switches the icon at once; FilterDrawerListener rebuilds again when
			// the drawer finishes opening or closing.
			this.getActivity().supportInvalidateOptionsMenu();
		} else if (id == R.id.sort) {
			// The listener gets the chosen index and starts a new search; the order of the array
			// resource must match the cases in SortOptionListener.
			new AlertDialog.Builder(this.getActivity()).setTitle(R.string.sort_by).setSingleChoiceItems(R.array.sort_tourist_options, this.sortOrderIndex, new SortOptionListener(this)).show();
		}
		
		return true;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// setup receives this fragment as the RequestHandler whose makeRequest and handleResponse
		// serve the request codes.
		this.requestLoader = new RequestLoader();
		this.requestLoader.setup(this.getActivity(), this);
		
		// The host must already hold results; onCategorySelected loads them before it commits this
		// fragment.
		this.results = this.host.getResults();
		this.adapter = new ResultsAdapter(this, this.results, this.getActivity());
		
		View view = this.getView();
		
		this.resultsList = (ListView)view.findViewById(R.id.touristGuideOptionsList);
		this.resultsList.setAdapter(this.adapter);
		this.resultsList.setOnItemClickListener(this);
		
		/*
		 * Filter mode
		 */
		this.drawerLayout = (DrawerLayout)view.findViewById(R.id.drawer_layout);
		this.drawerMenu = view.findViewById(R.id.drawerMenuLayout);
		// The drawer listener keeps filterOpen and the menu icon in step with the drawer.
		this.drawerLayout.addDrawerListener(new FilterDrawerListener(this));
		
		// The filter fragment needs its sorted filter before onFilterReset binds its views to the
		// drawer menu.
		this.searchFilterFragment = new SearchFilterFragment(this.getActivity(), this);
		this.filter = loadFilters();
		this.sortedFilter = sortFilterRegions(this.filter);
		
		this.searchFilterFragment.searchFilter = this.sortedFilter;
		
		this.onFilterReset();
	}
	
	/**
	 * Returns the filter description from navigation_system; makeRequest calls it again after each
	 * search so the filter is re-read.
	 */
	private static SearchFilter loadFilters() {
		TouristGuideInit tgInit = new TouristGuideInit();
		
		SearchFilter searchFilter = navigation_system.getFiltersForTouristData();
		
		return searchFilter;
	}

	@Override
	public final void onSearchRequested(boolean fromFilter, SearchInputParameters searchInput) {
		this.host.setSearchParameters(searchInput);
		
		// A search from the filter or the sort dialog closes the drawer, which also resets the
		// filters through FilterDrawerListener.
		if(fromFilter) {
			this.drawerLayout.closeDrawer(Gravity.END);
		}
		// 1 is the only request code that makeRequest and handleResponse act on.
		this.requestLoader.show3(1);
	}

	@Override
	public final void onFilterReset() {
		// Views are bound first. The shared geo refinement and the host's parameters are then
		// handed over, and the refinement is rebuilt and written back into those parameters.
		this.searchFilterFragment.initViews(this.drawerMenu);
		this.searchFilterFragment.geoRefinement = this.geoRefinement;
		this.searchFilterFragment.searchInput = this.host.getSearchParameters();
		
		this.geoRefinement.Clear();
		// After Clear, the refinement holds exactly one BY_ALL entry set to SEARCH_SELECT_ALL.
		this.geoRefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
		this.host.getSearchParameters().setSearchRefinementByGeo(this.geoRefinement);

		this.searchFilterFragment.onFilterEvent(20, 0);
	}

	@Override
	public final void onFilterUpdated() {
				
		// The host hides the fragment container and shows its search bar and suggestion grid.
		this.host.onSearchStarted();		
	}
	
	/**
	 * Replaces the three region lists on the given object and returns that same object, so filter
	 * and sortedFilter refer to one SearchFilter.
	 */
	private static SearchFilter sortFilterRegions(SearchFilter filter) {
		filter.setCity(sortRegions(filter.getCity()));
		filter.setCountry(sortRegions(filter.getCountry()));
		filter.setState(sortRegions(filter.getState()));
		return filter;
	}
	
	/**
	 * Copies the entries into a Java list, sorts it with RegionNameComparator and copies the
	 * result into a new RegionVector; the input vector is not reordered.
	 */
	private static RegionVector sortRegions(RegionVector list) {
		long size = list.size();
		List<CQRegionInfo> sortedList = new ArrayList<CQRegionInfo>();
		for (int i = 0; i < size; i++)
			sortedList.add(list.get(i));

		Collections.sort(sortedList, new RegionNameComparator());
		RegionVector sortedVector = new RegionVector();
		for (CQRegionInfo info : sortedList)
			sortedVector.add(info);

		return sortedVector;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Passes the list position; the host opens a details page at that index of the same
		// vector.
		this.host.onResultSelected(position);
	}

	@Override
	public void makeRequest(int request) {
		// For request 1, replaces results and the filters only; the list view and adapter change
		// later, in handleResponse.
		switch (request) {
		case 1:
			this.results = this.host
					.searchResults(this.host.getSearchParameters());
			this.filter = loadFilters();
			this.sortedFilter = sortFilterRegions(this.filter);

			this.searchFilterFragment.searchFilter = this.sortedFilter;
			
			break;

		default:
			break;
		}

	}

	@Override
	public void handleResponse(int request) {
		switch (request) {
		case 1:
			// A new adapter is built over the new vector instead of notifying the old one, which
			// still holds the previous vector.
			this.searchFilterFragment.updateViews();
			this.adapter = new ResultsAdapter(this, this.results, this.getActivity());
			this.resultsList.setAdapter(this.adapter);
			
			break;

		default:
			break;
		}
	}
}
