/*
 * Shows a paged list of place search results with a filter drawer, an ad banner and a filter
 * toggle in the options menu, and hands a chosen place to the hosting activity. onAttach wires the
 * host and a SearchFilterFragment that shares the refinement and input objects, then calls
 * onFilterReset. That method reads the arguments, sets the first refinement and starts a request.
 * For each request type, makeRequest fetches the results and region filters, and handleResponse
 * builds or extends the adapter, toggles the empty view and may start an online search.
 */
package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import qi.navigation.UserDataHelper;
import qi.mnav.locale.LocaleKeys;
import qi.mnav.locale.LocaleSettings;
import qi.mnav.search.RegionNameComparator;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import navigation.ui.AdBannerLoader;
import navigation.ui.AdListener;
import navigation.ui.PoiResultAdapter;
import qi.mnav.wrap.CQRegionInfo;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.CSearchSourceSet;
import qi.mnav.wrap.RegionVector;
import qi.mnav.wrap.ResultBasicVector;
import qi.mnav.wrap.SearchFilter;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.navigation_system;

/**
 * The activity must implement both SearchHost and ResultListener, because onAttach casts it to
 * each.
 */
public class SearchResultsFragment extends Fragment implements
        AdapterView.OnItemClickListener, RequestHandler, SearchModeCheck, SearchFilterListener {

    /**
     * Recreated by each onFilterReset that finds arguments; until then it is null.
     */
    RequestLoader requester;
    SearchHost host;
    ResultListener navigator;

    public String searchText;
    private int resultType;
    /**
     * Filled only by request 7 (the online search) and merged into the current adapter by
     * handleResponse.
     */
    private List<PoiItem> suggestions;

    DrawerLayout drawerLayout;
    View drawerMenu;
    SearchFilterFragment panelController;

    /**
     * Request codes passed to requester and switched on in makeRequest and handleResponse; the
     * online suggestion request uses the literal 7 instead.
     */
    public final int initialRequest = 1;
    public final int loadMoreRequest = 2;
    public final int refreshRequest = 3;
    public final int recentsRequest = 4;
    public final int restartRequest = 5;
    public final int regionRequest = 6;

    PullToRefreshListView listView;
    View rootView;
    AdListener searchBar;
    PoiResultAdapter resultsAdapter;
    ResultBasicVector results;
    LinearLayout noDataLayout;
    TextView noDataText;

    private Context context;

    protected Toast toast;
    protected int xCoordinate, yCoordinate;

    protected int poiCategory = 1;
    protected int poiType = 1;
    protected int lastVisiblePosition = 0;

    /**
     * Start of the next page in the result set, passed to the native search calls; the page size
     * field is not read by the shown methods.
     */
    int pageOffset = 0;
    int pageSize = 20;

    SearchAction searchMode = SearchAction.SetDestination;

    MenuInflater menuInflater;
    Menu optionsMenu;
    /**
     * Filter menu items show only while both filterEnabled and hasResults are true; filterEnabled
     * also decides whether panel views update and whether initial and recents requests compute
     * region filters.
     */
    boolean filterEnabled = true;
    SearchFilter filter;
    SearchFilter resolvedFilter;

    /**
     * Created once and shared by reference with panelController in onAttach, so refinements set
     * here are the same objects the panel sees.
     */
    CSearchSourceSet sourceSet = new CSearchSourceSet();
    CSearchRefinement categoryRefinement = new CSearchRefinement();
    CSearchRefinement regionRefinement = new CSearchRefinement();

    SearchInputParameters searchParams;

    /**
     * Written by DrawerStateListener and read by isSearchMode.
     */
    boolean drawerOpen = false;
    boolean hasResults = false;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.search_page_filter_main, container,
                false);
        searchBar = new AdBannerLoader();

        // Arguments must be set before the view is created, since they are read here without a
        // null check.
        searchText = getArguments().getString("SEARCH_TEXT");

        searchBar.showAdBanner(getActivity(), searchText);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.filter_menu, menu);
        optionsMenu = menu;
        this.menuInflater = menuInflater;
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.filterClose);

        MenuItem showFilter = menu.findItem(R.id.filterActionBar);

        // Without results or with filtering disabled, both menu items are hidden; otherwise
        // exactly one of them is visible.
        if(filterEnabled && hasResults)
        {
	        // An open end drawer shows the close item, and a closed drawer shows the filter item.
	        if(drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END))
            {
                item.setVisible(true);
                showFilter.setVisible(false);
            }
            else
            {
                item.setVisible(false);
                showFilter.setVisible(true);
            }

            super.onPrepareOptionsMenu(menu);
        }
        else
        {
            item.setVisible(false);
            showFilter.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.filterActionBar:
            {
                drawerLayout.openDrawer(Gravity.END);
                getActivity().supportInvalidateOptionsMenu();
                break;
            }
            case R.id.filterClose:
            {
                drawerLayout.closeDrawer(Gravity.END);
                getActivity().supportInvalidateOptionsMenu();
                break;
            }
        }
        // Every item is reported as handled, including ones this switch does not know.
        super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView was inflated in onCreateView, which runs before this callback.
        View view = rootView;
        listView = (PullToRefreshListView) view
                .findViewById(R.id.searchOptions);

        ListView lv = listView.getRefreshableView();
        lv.setOnItemClickListener(this);

        noDataLayout = (LinearLayout) view
                .findViewById(R.id.noDataLayout);
        noDataText = (TextView) view.findViewById(R.id.noDataTextView);

        listView.setOnRefreshListener(new LoadMoreListener(this));


        drawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
        drawerMenu = view.findViewById(R.id.drawerMenuLayout);

        // panelController already exists from onAttach; here it only binds to the drawer's views.
        panelController.initViews(drawerMenu);
        // filterEnabled was already set by onFilterReset during onAttach, so an argument set that
        // disables filtering locks both drawers shut from the start.
        if(!filterEnabled)
        {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        }

        // The listener keeps drawerOpen current, which isSearchMode relies on.
        drawerLayout.addDrawerListener(new DrawerStateListener(this));
    }

    @Override
    public final void onFilterReset() {
        // When there are no arguments, nothing is read and no request starts, and requester stays
        // as it was.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("POI_CATEGORY")) {
                poiCategory = args.getInt("POI_CATEGORY");
            }
            if (args.containsKey("qi.mmav.search.searchpageconstants.result_type")) {
                resultType = args.getInt("qi.mmav.search.searchpageconstants.result_type");
            }
            if (args.containsKey("POI_TYPE")) {
                poiType = args.getInt("POI_TYPE");
                // a six-digit type id is prefixed with its category id
                int poiTypeLocalLength = String.valueOf(poiType).length();
                // Example: category 12 and type 345678 give the string "12345678", so poiType
                // becomes 12345678.
                if (poiTypeLocalLength == 6) {
                    poiType = Integer.valueOf(String.format("%s%s",
                            poiCategory, poiType));
                }
            }
            searchText = args
                    .getString("SEARCH_TEXT");
            // A null search text leaves the input already held by searchParams unchanged.
            if(searchText != null)
                searchParams.setInput(searchText);

            if (args.containsKey("qi.mnav.search.seaerchpageconstants.x_coordinate")) {
                xCoordinate = args.getInt("qi.mnav.search.seaerchpageconstants.x_coordinate");
            }
            if (args.containsKey("qi.mnav.search.seaerchpageconstants.y_coordinate")) {
                yCoordinate = args.getInt("qi.mnav.search.seaerchpageconstants.y_coordinate");
            }

            requester = new RequestLoader();
            requester.setup(context, this);

            // Without the result type key, resultType stays 0 and the else branch runs.
            if (resultType == 4) {
                // A null or empty text here disables filtering, which hides the filter menu items
                // and locks the drawers in onActivityCreated.
                if(searchText == null || searchText.length() == 0)
                    filterEnabled = false;

                // set this in the filter panel
                if (this.poiCategory == 1
                        && this.poiType == 1) {
                    // Both ids still at their default of 1 refine by all. Equal ids, for example 5
                    // and 5, refine BY_CATEGORY 5. Otherwise the type is used, for example
                    // category 5 and type 512 refine BY_TYPE 512.
                    panelController.onFilterEvent(24, 1);
                    this.setRefinement(1, eSearchRefinement.BY_ALL);
                } else if (this.poiCategory == this.poiType) {
                    panelController.onFilterEvent(24, this.poiCategory);
                    this.setRefinement(this.poiCategory, eSearchRefinement.BY_CATEGORY);
                } else {
                    panelController.onFilterEvent(24, this.poiType);
                    this.setRefinement(this.poiType, eSearchRefinement.BY_TYPE);
                }

                // makeRequest treats recentsRequest like initialRequest: the offset is reset and
                // searchParkingPois is called.
                requester.show2(recentsRequest, false);

                int category = (this.poiCategory == this.poiType ? this.poiCategory
                        : this.poiType);
                // A prefixed id is cut back to its last six digits, for example 12345678 % 1000000
                // = 345678, giving the name "poi_345678". A seven-digit id such as 1345678 is not
                // above 9999999 and is kept whole.
                int alt = (category > 9999999 ? category % 1000000 : category);

                String name = "poi_" + alt;
                int id = getActivity().getResources().getIdentifier(name,
                        "string", getActivity().getPackageName());

                // getIdentifier returns 0 when no string of that name exists, and then the panel's
                // default name is left alone.
                if (id != 0)
                    panelController.defaultPoiName = context.getString(id);

                panelController.roadEnabled = false;
                panelController.addressEnabled = false;
            } else {
                // everything should be enabled
                filterEnabled = true;
                categoryRefinement.Clear();
                categoryRefinement.Add(eSearchRefinement.BY_ALL, 0);
                this.searchParams.setSearchRefinementByCategory(this.categoryRefinement);
                panelController.onFilterEvent(20, 0);
                // restartRequest runs the text search from offset 0 and always recomputes the
                // region filters.
                requester.show2(restartRequest, false);
            }
        }
    }

    @Override
    public final void onFilterUpdated() {
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().invalidateOptionsMenu();
        host.refreshState();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getActivity is available only after super.onAttach, and it supplies the context used for
        // every later request.
        this.context = getActivity();
        this.host = (SearchHost)this.context;
        this.navigator = (ResultListener)this.context;
        // The panel and searchParams must exist before onFilterReset runs, because that method
        // calls the panel and writes to searchParams.
        panelController = new SearchFilterFragment(this.context, this);

        searchParams = new SearchInputParameters();

        panelController.geoRefinement = regionRefinement;
        panelController.categoryRefinement = categoryRefinement;
        panelController.searchInput = searchParams;
        onFilterReset();
    }

    /**
     * Runs the search request of the given type.
     *
     * @param requestType
     *            the type of request, e.g. initialRequest, loadMoreRequest
     *            or refreshRequest.
     */
    @Override
    public void makeRequest(int requestType) throws URISyntaxException {

        switch (requestType) {
            case initialRequest:
            case recentsRequest:
            {
                // A fresh list starts from the first page; pageOffset is moved only by load-more.
                pageOffset = 0;
                results = searchParkingPois();
                // Region filters are skipped while filtering is disabled, so the panel keeps its
                // previous searchFilter.
                if(filterEnabled)
                {
                    filter = navigation_system.getAllFilters(searchParams);
                    resolvedFilter  = resolveFilterRegions(filter);
                    panelController.searchFilter = resolvedFilter;
                }
                break;
            }
            case loadMoreRequest:
            {
                // The offset grows by the size of the page just loaded, because results holds only
                // the latest page. For example, two pages of 20 give offsets of 20 and then 40.
                // With no previous page the offset is unchanged.
                if (results != null)
                    pageOffset += results.size();
                // Load-more uses the same search path that produced the first page: parking POIs
                // for this result type, and the text search otherwise.
                if (resultType == 4) {
                    results = searchParkingPois();
                    break;
                }

                results = searchTextResults();
                break;
            }
            case refreshRequest:
            case restartRequest:
            {
                pageOffset = 0;
                this.results = searchTextResults();

                new StringBuilder("Full Name Suggestions : PoiArraySize : ").append(results == null ? 0 : results.size());

                // Unlike the initial request, this path recomputes filters whether or not
                // filtering is enabled.
                filter = navigation_system.getAllFilters(searchParams);
                resolvedFilter  = resolveFilterRegions(filter);
                panelController.searchFilter = resolvedFilter;
                break;
            }

            case 7:
            {
                TrafficParkingApi tApi = new TrafficParkingApi();
                getActivity().getApplicationContext();
                // This only fills suggestions; results stays as it was, so handleResponse's null
                // check still looks at the earlier list.
                suggestions = tApi.searchPois(searchText);
                break;

            }
            default:
                break;
        }
    }

    private ResultBasicVector searchTextResults() {
        ResultBasicVector poiItemRecords = null;
        new NavigationUtils(this.getActivity());

        // The field is normalised in place, so later requests see the changed text. For example,
        // "car-park*" becomes "CAR PARK ".
        searchText = searchText.replace('*', ' ');
        searchText = searchText.replace('-', ' ');
        searchText = searchText.toUpperCase();

        new StringBuilder("(getSearchTextResults) Search Text : ").append(searchText);
        // Any failure is printed and yields null, and handleResponse ignores a null result apart
        // from ending a load-more refresh.
        try {
            // The query takes its input from searchParams, not from the normalised field.
            poiItemRecords = navigation_system.searchMorePoi(searchParams, pageOffset);
        } catch (Exception e) {
            e.getLocalizedMessage();
            e.printStackTrace();
        }
        return poiItemRecords;
    }

    private ResultBasicVector searchParkingPois() {
        ResultBasicVector poiItemRecords;

        // An empty input lists POIs by the category refinement alone, while typed text goes
        // through the same paged search as the text results.
        if(TextUtils.isEmpty(searchParams.getInput()))
        {
           new StringBuilder("parrking poi catid:").
                    append(String.valueOf(this.poiCategory));
            poiItemRecords = navigation_system.searchPoiList(searchParams, pageOffset);
        }
        else
        {
            new StringBuilder("parrking poi typeid:").
                    append(String.valueOf(this.poiType));
            poiItemRecords = navigation_system.searchMorePoi(searchParams, pageOffset);
        }

        return poiItemRecords;
    }

    /**
     * Handles result of async request responses.
     *
     * @param requestType
     *            the type of request that finished.
     */
    @Override
    public void handleResponse(int requestType) {

		// Nothing happens for a null result, including for online suggestions (7), except that a
		// load-more still completes its refresh.
		if(results != null)
		{
			switch (requestType) {
			case initialRequest:
			case refreshRequest:
			case restartRequest:
			case recentsRequest: {

                ((SearchHost)getActivity()).setPageState(2);

                if(filterEnabled)
                    panelController.updateViews();

                // A list response always replaces the adapter, so earlier load-more pages and
                // online suggestions are dropped.
                resultsAdapter = new PoiResultAdapter(context, results);
                new StringBuilder("Full Name Suggestions : PoiArraySize : ").append(results.size());
				if (results.size() == 0) {
					switch (requestType) {
					case initialRequest:
                    case refreshRequest:
                    case restartRequest:
                    case recentsRequest:
                    {
						// An empty list swaps the list view for the no-data layout and turns
						// filtering off, which hides the filter menu items on the next menu
						// rebuild.
						noDataLayout.setVisibility(View.VISIBLE);

                        listView.setVisibility(View.GONE);
						String mLevelFooterNoPoiRegion = "poi_" + this.poiCategory;
                        filterEnabled = false;
                        getActivity().supportInvalidateOptionsMenu();
						// A refresh leaves the previous no-data text in place; the other types
						// rebuild it from the "poi_" string of the current category.
						if (requestType != refreshRequest) {
							int id = this
									.getResources()
									.getIdentifier(
											mLevelFooterNoPoiRegion,
											"string",
											this.getActivity()
													.getPackageName());
							LocaleSettings.getInstance();
							noDataText.setText(LocaleSettings
                                    .formatMessage(
                                            LocaleKeys.NO_RESULTS,
                                            new String[] { getResources().getString(
                                                            id)
                                                            + " category" }));
						}
						break;
					}
					default:
						break;
					}
                    // Filtering stays off after an empty response until onFilterReset takes its
                    // non-POI branch and turns it back on.
                    filterEnabled = false;
				} else {
                    noDataLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    ListView lv = listView.getRefreshableView();
					// Only a non-empty response attaches the adapter, and hasResults is never set
					// back to false afterwards.
					lv.setAdapter(resultsAdapter);
					lastVisiblePosition = lv.getLastVisiblePosition();
					hasResults = true;
				}

                // The menu is rebuilt after filterEnabled and hasResults have their new values, so
                // onPrepareOptionsMenu sees them.
                getActivity().supportInvalidateOptionsMenu();

                new StringBuilder("mSearchFilterParam.getSearchRefinementByCategory().getM_vRefine(): ")
                        .append(searchParams.getSearchRefinementByCategory().getM_vRefine().size());

                if (getResources().getBoolean(R.bool.enable_online_search)) {
                    boolean cc = panelController.clearCategoryVisible || panelController.clearAddressVisible;

                    // search online.
                    if (!cc) {
                        // The online search starts only when the build enables it and the panel
                        // shows no clear-category or clear-address control; its answer comes back
                        // as request 7.
                        requester.startBackgroundRequest(7);
                    }
                }

				break;
			}
			case loadMoreRequest: {
				// New items are appended to the current adapter and the whole list is re-sorted by
				// distance, so the new rows mix in with the old ones rather than trailing them.
				if (results.size() > 0) {
					PoiResultAdapter adapter = resultsAdapter;
					long temp1 = adapter.count;
					long temp2 = results.size();
					System.out.println("the previous addlist number: "
							+ temp1 + " " + temp2);
					adapter.items.addAll(PoiResultAdapter.toPoiItems(results));
					adapter.count = adapter.items.size();
					MapData.sortByDistance((List) adapter.items);
					resultsAdapter.notifyDataSetChanged();

				} else {
					// An empty page keeps the existing rows and only tells the user there is
					// nothing more.
					toast = Toast.makeText(context,
							R.string.no_more_results, Toast.LENGTH_SHORT);
					toast.show();
				}
				// The refresh must end in every load-more case, or the pull indicator stays
				// spinning; the null-results branch below ends it too.
				listView.onRefreshComplete();
			}
				break;
            case 7:
            {
                // Suggestions are added to the adapter built by the last list response, which must
                // already exist.
                if (!suggestions.isEmpty()) {
                    // DO NOT OVERWRITE RESULTS
                    resultsAdapter.addPlaces(suggestions);
                    resultsAdapter.notifyDataSetChanged();
                }
                break;
            }
			default:
				break;
			}
		}
		else if (requestType == loadMoreRequest)
		{
			listView.onRefreshComplete();
		}
    }

    @Override
    public void onItemClick(AdapterView<?> av, View view, int pos, long id) {


        // The row's tag is cast to PoiItem, so the adapter must tag every row with one.
        PoiItem place = (PoiItem) view.getTag();

        // Selecting a destination hands the place straight to the host and skips recording it as
        // recent.
        if(host.isSelectingDestination())
        {
            host.selectPlace(place, true);
            return;
        }

        if(host.isSelectingWaypoint())
        {
            Bundle localBundle = new Bundle();
            localBundle.putInt("SEARCH_FOR_FROM_OR_TO", host.getSearchMode().value);

            // The place is kept in the shared page state for the waypoint search, whose answer
            // returns through onActivityResult with request code 101.
            SearchPageState.getInstance().selectedPlace = place;
            host.startSearchActivity(localBundle, true, 101);
            return;
        }

        SearchPageState state = SearchPageState.getInstance();
        state.selectedPlace = place;

        new UserDataHelper(getActivity());
        // When any favourite exists, the one findByName returns is touched before the place is
        // stored as recent.
        if(UserDataHelper.exists(state.recentStore, PlaceType.FAVOURITES))
        {
            MapData fav = null;
            fav = UserDataHelper.findByName(
                    state.recentStore,
                    PlaceType.FAVOURITES);
            UserDataHelper.touchPlace(fav, PlaceType.FAVOURITES);
        }
        new StringBuilder("selected poi search add:").append(SearchPageState.getInstance().selectedPlace);
        new NavigationUtils(getActivity());
        // Every plain click records the selected place in recents before the host starts the next
        // search.
        NavigationUtils.addPlace(context,
                SearchPageState.getInstance().selectedPlace,
                PlaceType.RECENTS);

        Bundle args = new Bundle();
        args.putInt("SEARCH_FOR_FROM_OR_TO",
                searchMode.value);
        // The mode comes from this fragment's searchMode field, not from host.getSearchMode as in
        // the waypoint branch.
        host.startSearchActivity(args, false, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 101 matches the waypoint search started in onItemClick.
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    SearchPageState state = SearchPageState.getInstance();
                    new StringBuilder("Results Frag : Result OK. Got Location : ")
                            .append(state.pendingLocation.getAddress());

                    final MapData place = state.pendingLocation;

                    // The pending location is copied into a new PoiItem with an empty custom name,
                    // and the name also fills the brief and detailed descriptions.
                    PoiItem p = new PoiItem();
                    p.setCustomName("");
                    p.setName(place.getName());
                    p.setAddress(place.getAddress());
                    p.setBriefDesc(place.getName());
                    p.setDetailedDesc(place.getName());
                    p.setCoord_X_Y(place.getCoord_X_Y().getY(), place
                            .getCoord_X_Y().getX());
                    p.setCategory(place.getCategory());
                    p.setType(place.getType());
                    p.setBrand(place.getBrand());
                    p.setId(place.getId());

                    host.selectPlace(p, false);
                } else {
                    // Any result other than OK cancels and closes the whole host activity, not
                    // just this screen.
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public final void onSearchRequested(boolean applyFilters, SearchInputParameters searchParameter) {

        // From here on, the panel's parameter object replaces the one created in onAttach for all
        // later requests.
        searchParams = searchParameter;

        if(applyFilters)
            drawerLayout.closeDrawer(Gravity.END);

        // POI lists restart through the initial path, which runs searchParkingPois. Other result
        // types refresh through the text search.
        if(resultType == 4)
            requester.show2(initialRequest, false);
        else
            requester.show2(refreshRequest, false);
    }

    private void setRefinement(int pId, eSearchRefinement pType)
    {
        // Clearing first keeps exactly one category refinement, so an earlier BY_ALL or BY_TYPE
        // entry does not remain.
        categoryRefinement.Clear();
        categoryRefinement.Add(pType, pId);
        this.searchParams.setSearchRefinementByCategory(categoryRefinement);
    }

    @Override
    public final boolean isSearchMode() {
        // Returns true only when it closed an open drawer, and false leaves the drawer state
        // unchanged.
        boolean toBeHandledByActivity = false;
        if(drawerOpen)
        {
            drawerLayout.closeDrawer(Gravity.END);
            toBeHandledByActivity = true;
        }
        return toBeHandledByActivity;
    }

    /**
     * The filter passed in is changed and returned as the same object, with the city, country and
     * state lists each cleaned and sorted.
     */
    private static SearchFilter resolveFilterRegions(SearchFilter searchFilter) {
        RegionVector city = searchFilter.getCity();
        RegionVector country = searchFilter.getCountry();
        RegionVector state = searchFilter.getState();

        city = filterAndSortRegions(city);
        country = filterAndSortRegions(country);
        state = filterAndSortRegions(state);

        searchFilter.setCity(city);
        searchFilter.setCountry(country);
        searchFilter.setState(state);
        return searchFilter;
    }

    /**
     * Builds a new vector and leaves the input untouched; an empty input gives an empty result.
     */
    private static RegionVector filterAndSortRegions(RegionVector vector) {
        long vectorSize = vector.size();

        List<CQRegionInfo> tempList = new ArrayList<CQRegionInfo>();

        for (int index = 0; index < vectorSize; index++) {

            // Regions with an empty name are dropped. For example, three entries where one has an
            // empty name give a list of two.
            if (vector.get(index).getSName().length() > 0) {
                tempList.add(vector.get(index));
            }
        }

        // The order is whatever RegionNameComparator gives, applied before copying back into a
        // RegionVector.
        Collections.sort(tempList, new RegionNameComparator());
        new StringBuilder("Size of List: ").append(tempList.size());

        RegionVector regionVector = new RegionVector();
        for (CQRegionInfo cqRegionInfo : tempList) {
            regionVector.add(cqRegionInfo);
            new StringBuilder("Added: ").append(cqRegionInfo.getSName());
        }

        return regionVector;
    }

}
