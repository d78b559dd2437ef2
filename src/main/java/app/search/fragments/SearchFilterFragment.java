/*
 * Runs the search filter drawer as a state machine kept in the inherited startPage field. Clicks
 * from onClick and list taps from FilterItemClickListener arrive as numeric event ids in
 * onFilterEvent. That method moves between the top menu and the category, type and region lists,
 * swapping adapters on the shared drawer list. Choices go into the public searchInput as a search
 * source and as category or geo refinements, and applySearch hands searchInput to the
 * SearchFilterListener. defaultMode remembers whether global or POI-name search was picked, and
 * each sub list returns to that mode. updateViews separately works out which filter rows are
 * usable from searchFilter and the flags set along the way. initViews must run, and searchInput
 * and searchFilter must be assigned, before any events arrive.
 */
package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.CSearchSourceSet;
import qi.mnav.wrap.SearchCategoryVector;
import qi.mnav.wrap.SearchFilter;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.navigation_systemConstants;

/**
 * Search filter drawer.
 * Reports search requests to a {@link SearchFilterListener}.
 */
public final class SearchFilterFragment extends AbstractSearchPage implements View.OnClickListener {
    // states of startPage:
    // 1 top level, 2 global search, 3 category list, 4 type list, 5 POI name search,
    // 6 country list, 7 state list, 8 city list, 9 waiting for search text
    int defaultMode = 1;
    /**
     * Value texts beside each filter row; updateViews fills them with the chosen or only available
     * name.
     */
    TextView poiValue;
    TextView cityValue;
    TextView stateValue;
    TextView countryValue;

    View poiFilterLayout;
    View addressFilter;
    View roadsFilter;
    View stateFilterLayout;
    View cityFilterLayout;
    View countryFilterLayout;
    View wordSearchFilter;
    View poiMoreOptionsImage;
    View cityMoreOptionsImage;
    View stateMoreOptionsImage;
    View countryMoreOptionsImage;
    /**
     * Label texts of the filter rows; updateViews hides a region label when no region of that kind
     * exists.
     */
    TextView poiFilterText;
    TextView cityFilterText;
    TextView stateFilterText;
    TextView countryFilterText;
    /**
     * Built up by setSearchType and the refinement setters and passed to the listener on each
     * search; it is assigned from outside and must be non-null before those events.
     */
    public SearchInputParameters searchInput;
    /**
     * Supplies the category and region lists, plus the address, road and word search switches,
     * that the list builders and updateViews read.
     */
    public SearchFilter searchFilter;

    ListView  drawerList;
    View      filterMenuLayout; // top-level filter menu
    View      filterHeaderView;
    TextView  filterHeaderTitle;
    /**
     * Set by the item listener when a category or type is picked; while it is non-null,
     * updateViews locks the POI row and the address and road rows.
     */
    String    poiName;
    /**
     * Shown in the POI row while no category is chosen; this class only reads it.
     */
    String    defaultPoiName;
    /**
     * Picked region names, set by the item listener and cleared together by the clear-address
     * button; a non-null name locks its row.
     */
    String    countryName;
    String    stateName;
    String    cityName;
    View      clearCategoryButton;
    View      clearAddressButton;
    private final String stateKey = "FilterState";
    /**
     * Mutually exclusive filter switches: choosing address, road or a category turns the other
     * choices off, and the clear-category button turns all three back on.
     */
    boolean   poiEnabled = true;
    boolean   addressEnabled = true;
    boolean   roadEnabled = true;
    /**
     * Read by updateViews to show or hide the two clear buttons.
     */
    boolean   clearCategoryVisible = false;
    boolean   clearAddressVisible = false;
    /**
     * One adapter serves the country, state and city lists; each show method swaps its region
     * vector.
     */
    RegionAdapter regionAdapter;
    /**
     * Reused source set; setSearchType clears it first so it holds exactly one search type.
     */
    CSearchSourceSet searchSourceSet = new CSearchSourceSet();
    private String searchText;
    Context context;
    FilterItemClickListener itemClickListener;
    SearchFilterListener listener;
    /**
     * Reused refinements, each cleared before a new entry is added, so at any time there is one
     * category refinement and one geo refinement.
     */
    CSearchRefinement categoryRefinement = new CSearchRefinement();
    public CSearchRefinement geoRefinement = new CSearchRefinement();

    /**
     * Only stores the context and listener; views exist after initViews, and context must be an
     * Activity because initViews and the adapters cast it.
     */
    public SearchFilterFragment(Context context, SearchFilterListener l) {
        this.context = context;
        listener = l;
    }

    public final void initViews(View contentView) {
        drawerList = (ListView) contentView.findViewById(R.id.right_drawer);
        filterMenuLayout = contentView.findViewById(R.id.filterMenuLayout);
        // The header view is inflated here and added to the drawer list below, which shifts every
        // list position by one.
        filterHeaderView = ((Activity) context).getLayoutInflater().inflate(R.layout.filter_list_header, null);
        filterHeaderTitle = (TextView) filterHeaderView.findViewById(R.id.filterHeaderTitle);
        itemClickListener = new FilterItemClickListener(this);
        poiFilterLayout = contentView.findViewById(R.id.poiFilterLayout);
        addressFilter = contentView.findViewById(R.id.addressFilter);
        roadsFilter = contentView.findViewById(R.id.roadsFilter);
        stateFilterLayout = contentView.findViewById(R.id.stateFilterLayout);
        cityFilterLayout = contentView.findViewById(R.id.cityFilterLayout);
        countryFilterLayout = contentView.findViewById(R.id.countryFilterLayout);

        // setClickListener skips views not found in the layout, and onClick later routes each view
        // by its id.
        setClickListener(this.poiFilterLayout);
        setClickListener(this.addressFilter);
        setClickListener(this.roadsFilter);
        setClickListener(this.stateFilterLayout);
        setClickListener(this.cityFilterLayout);
        setClickListener(this.countryFilterLayout);
        setClickListener(this.wordSearchFilter);

        clearCategoryButton = contentView.findViewById(R.id.clearFilterCategory);
        if (clearCategoryButton != null) {
            clearCategoryButton.setOnClickListener(this);
            // Both clear buttons start hidden; updateViews shows them once a filter is set.
            clearCategoryButton.setVisibility(View.GONE);
        }
        clearAddressButton = contentView.findViewById(R.id.clearFilterAddress);
        if (clearAddressButton != null) {
            clearAddressButton.setOnClickListener(this);
            clearAddressButton.setVisibility(View.GONE);
        }

        this.poiValue = (TextView) contentView.findViewById(R.id.poiFilterValue);
        this.cityValue = (TextView) contentView.findViewById(R.id.cityFilterValue);
        this.stateValue = (TextView) contentView.findViewById(R.id.stateFilterValue);
        this.countryValue = (TextView) contentView.findViewById(R.id.countryFilterValue);
        this.poiFilterText = (TextView) contentView.findViewById(R.id.poifilterText);
        this.cityFilterText = (TextView) contentView.findViewById(R.id.cityfilterText);
        this.stateFilterText = (TextView) contentView.findViewById(R.id.statefilterText);
        this.countryFilterText = (TextView) contentView.findViewById(R.id.countryfilterText);
        poiMoreOptionsImage = contentView.findViewById(R.id.poiMoreOptionsImage);
        cityMoreOptionsImage = contentView.findViewById(R.id.cityMoreOptionsImage);
        stateMoreOptionsImage = contentView.findViewById(R.id.stateMoreOptionsImage);
        countryMoreOptionsImage = contentView.findViewById(R.id.countryMoreOptionsImage);

        drawerList.setOnItemClickListener(itemClickListener);

        if (defaultPoiName != null) {
            poiValue.setText(defaultPoiName);
        }

        // The header is added before any show method calls setAdapter, which older ListView
        // versions require.
        drawerList.addHeaderView(filterHeaderView);
        // A click on the header view goes to onClick, which returns to the filter menu when the
        // view's id is filterHeaderLayout.
        filterHeaderView.setOnClickListener(this);

        regionAdapter = new RegionAdapter(context);
    }

    /**
     * Exposes startPage, whose state numbers are listed above the fields.
     */
    public final int getState()  {
        return startPage;
    }

    /**
     * Dispatches on the current startPage first and then on the event id; an id that the current
     * state does not handle is ignored. value is a list position for 22, a category or type id for
     * 23 and a region id for 26, 28 and 30, and other ids ignore it.
     */
    public final void onFilterEvent(int id, int value) {
        // Ids 34 and 35 act in any state: 34 returns to the chosen search mode, and 35 returns to
        // the top menu.
        if (id == 34) {
            startPage = defaultMode;
        } else if (id == 35) {
            startPage = 1;
        } else {

            switch (startPage) {
                case 1:
                    // At the top menu only 20 and 24 act; they fix the search type and make that
                    // state the one later lists return to.
                    switch (id) {
                        case 20:
                            startPage = 2;
                            defaultMode = 2;
                            setSearchType(eSearch_Type.eSEARCH_GLOBAL);
                            return;
                        case 24:
                            startPage = 5;
                            defaultMode = 5;
                            setSearchType(eSearch_Type.eSEARCH_POI_NAME);
                            return;
                        default:
                            return;
                    }
                case 2:
                    switch (id) {
                        case 21:
                            startPage = 3;
                            showCategoryList();
                            return;
                        case 25:
                            startPage = 6;
                            showCountryList();
                            return;
                        case 27:
                            startPage = 7;
                            showStateList();
                            return;
                        case 29:
                            startPage = 8;
                            showCityList();
                            return;
                        // Street and road name searches need no list, so they set the source and
                        // search straight away, ending back in the current mode.
                        case 31:
                            startPage = defaultMode;
                            setSearchType(eSearch_Type.eSEARCH_STREET_NAME);
                            applySearch(true);
                            return;
                        case 32:
                            startPage = defaultMode;
                            setSearchType(eSearch_Type.eSEARCH_ROAD_NAME);
                            applySearch(true);
                            return;
                        // The search waits for text: setSearchText later sends 37, which only
                        // state 9 handles.
                        case 36:
                            startPage = 9;
                            listener.onFilterUpdated();
                            return;
                        default:
                            return;
                    }
                // The category list handles its events in the shared switch after this one.
                case 3:
                    break;
                case 4:
                    switch (id) {
                        case 23:
                            // A negative value comes from the whole-category row: tag -5 gives
                            // BY_CATEGORY 5, while tag 345 gives BY_TYPE 345.
                            if (value < 0) {
                                setCategoryRefinement(Math.abs(value), eSearchRefinement.BY_CATEGORY);
                            } else {
                                setCategoryRefinement(value, eSearchRefinement.BY_TYPE);
                            }
                            startPage = defaultMode;
                            applySearch(true);
                            return;
                        // Going back from the type list leads to the category list, not the menu.
                        case 33:
                            startPage = 3;
                            showCategoryList();
                            return;
                        default:
                            return;
                    }
                // POI name search offers the category and region lists, but not the street, road
                // and text choices of global search.
                case 5:
                    switch (id) {
                        case 21:
                            startPage = 3;
                            showCategoryList();
                            return;
                        case 25:
                            startPage = 6;
                            showCountryList();
                            return;
                        case 27:
                            startPage = 7;
                            showStateList();
                            return;
                        case 29:
                            startPage = 8;
                            showCityList();
                            return;
                        default:
                            return;
                    }
                case 6:
                    switch (id) {
                        case 26:
                            // The value is the region id that the item listener read from the
                            // row's CQRegionInfo.
                            setGeoRefinement(value, eSearchRefinement.BY_COUNTRY);
                            applySearch(true);
                            startPage = defaultMode;
                            return;
                        case 33:
                            startPage = defaultMode;
                            showFilterMenu();
                            return;
                        default:
                            return;
                    }
                case 7:
                    switch (id) {
                        case 28:
                            setGeoRefinement(value, eSearchRefinement.BY_STATE);
                            applySearch(true);
                            startPage = defaultMode;
                            return;
                        case 33:
                            startPage = defaultMode;
                            showFilterMenu();
                            return;
                        default:
                            return;
                    }
                case 8:
                    switch (id) {
                        case 30:
                            setGeoRefinement(value, eSearchRefinement.BY_CITY);
                            applySearch(true);
                            startPage = defaultMode;
                            return;
                        case 33:
                            startPage = defaultMode;
                            showFilterMenu();
                            return;
                        default:
                            return;
                    }
                case 9:
                    switch (id) {
                        // Stored text, if any, becomes the search input; the break then reaches
                        // the shared switch, where 37 matches nothing.
                        case 37:
                            startPage = defaultMode;
                            if (searchText != null) {
                                searchInput.setInput(searchText);
                            }
                            applySearch(true);
                            break;
                    }
                    break;
                default:
                    return;
            }

            // reached from the category list and the search text state
            switch (id) {
                // Tapping a category switches to the type list and builds a mode 4 adapter for it;
                // position 3 selects category index 2.
                case 22:
                    startPage = 4;
                    // the list header takes position 0, so the category index is one less
                    SearchCategoryVector catVector = searchFilter.getSearchCategory();
                    PoiCategoryAdapter catAdapter = new PoiCategoryAdapter(catVector, value - 1, context, startPage);
                    drawerList.setAdapter(catAdapter);
                    filterHeaderTitle.setText(R.string.filter_by_category_title);
                    break;
                // From the category list or state 9, event 33 goes back to the menu in the chosen
                // mode.
                case 33:
                    showFilterMenu();
                    startPage = defaultMode;
                    break;
            }
        }
    }

    /**
     * Clearing first leaves exactly one search type in the set before it is handed to searchInput.
     */
    private void setSearchType(eSearch_Type type) {
        this.searchSourceSet.Clear();
        this.searchSourceSet.Set(type);
        this.searchInput.setSearchSource(this.searchSourceSet);

    }

    /**
     * The adapter takes startPage as its mode, so every caller sets startPage to 3 before calling.
     */
    private void showCategoryList() {
        SearchCategoryVector catVector = searchFilter.getSearchCategory();
        PoiCategoryAdapter catAdapter  = new PoiCategoryAdapter(catVector, -1, context, startPage);
        drawerList.setAdapter(catAdapter);
        drawerList.setVisibility(View.VISIBLE);
        filterMenuLayout.setVisibility(View.INVISIBLE);
        filterHeaderTitle.setText(R.string.filter_by_category_title);
    }

    /**
     * Points the shared region adapter at the country vector before attaching it, since getCount
     * reads that vector; the state and city lists below differ only in the vector and header text.
     */
    private void showCountryList() {
        regionAdapter.regions = searchFilter.getCountry();
        drawerList.setAdapter(regionAdapter);
        regionAdapter.notifyDataSetChanged();
        filterHeaderTitle.setText(R.string.filter_by_location_title);
        drawerList.setVisibility(View.VISIBLE);
        filterMenuLayout.setVisibility(View.INVISIBLE);
    }

    private void showStateList() {
        regionAdapter.regions = searchFilter.getState();
        drawerList.setAdapter(regionAdapter);
        regionAdapter.notifyDataSetChanged();
        filterHeaderTitle.setText(R.string.filter_by_location_title);
        drawerList.setVisibility(View.VISIBLE);
        filterMenuLayout.setVisibility(View.INVISIBLE);
    }

    private void showCityList() {
        regionAdapter.regions = searchFilter.getCity();
        drawerList.setAdapter(regionAdapter);
        regionAdapter.notifyDataSetChanged();
        filterHeaderTitle.setText(R.string.filter_by_location_title);
        drawerList.setVisibility(View.VISIBLE);
        filterMenuLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces any earlier category refinement with this single one and passes it to searchInput.
     */
    private void setCategoryRefinement(int id, eSearchRefinement refinement) {
        categoryRefinement.Clear();
        categoryRefinement.Add(refinement, id);
        this.searchInput.setSearchRefinementByCategory(categoryRefinement);
    }

    private void setGeoRefinement(int id, eSearchRefinement refinement) {
        geoRefinement.Clear();
        geoRefinement.Add(refinement, id);

        this.searchInput.setSearchRefinementByGeo(geoRefinement);
    }

    /**
     * Recomputes each filter row from searchFilter's current contents and this fragment's flags;
     * it changes no search state.
     */
    public final void updateViews() {
        // enable/disable filters
        if (searchFilter.getIsAddressEnabled() && addressEnabled) {
            setViewEnabled(this.addressFilter, true);
        } else {
            setViewEnabled(this.addressFilter, false);
        }
        if (searchFilter.getIsRoadEnabled() && roadEnabled) {
            setViewEnabled(this.roadsFilter, true);
        } else {
            setViewEnabled(this.roadsFilter, false);
        }
        if (searchFilter.getIsWordSearchEnabled()) {
            setViewEnabled(this.wordSearchFilter, true);
        } else {
            setViewEnabled(this.wordSearchFilter, false);
        }
        // With no categories, the POI row is shut off whatever the flags say.
        if (searchFilter.getSearchCategory().size() == 0) {
            setViewClickable(poiFilterLayout, false);
            setViewVisibility(poiMoreOptionsImage, View.INVISIBLE);
            setViewEnabled(poiFilterText, false);
            setViewVisibility(poiValue, View.GONE);
        } else {
            // A chosen category shows its name, locks the POI row and stops the address and road
            // rows from taking clicks.
            if (poiName != null) {
                setViewVisibility(poiValue, View.VISIBLE);
                setTextOrHide(poiValue, poiName);
                setViewClickable(roadsFilter, false);
                setViewClickable(addressFilter, false);
                setViewEnabled(poiValue, false);
                setViewClickable(poiFilterLayout, false);
                setViewVisibility(poiMoreOptionsImage, View.INVISIBLE);
            } else {
                if (defaultPoiName != null) {
                    setTextOrHide(poiValue, defaultPoiName);
                }
                if (poiEnabled) {
                    if (defaultPoiName != null) {
                        setViewVisibility(poiValue, View.VISIBLE);
                    } else {
                        setViewVisibility(poiValue, View.GONE);
                    }
                    setViewEnabled(poiValue, true);
                    setViewVisibility(poiMoreOptionsImage, View.VISIBLE);
                    setViewClickable(poiFilterLayout, true);
                    setViewEnabled(poiFilterText, true);
                } else {
                    setViewVisibility(poiMoreOptionsImage, View.INVISIBLE);
                    setViewClickable(poiFilterLayout, false);
                    setViewEnabled(poiFilterText, false);
                }
            }
        }
        if (clearCategoryVisible) {
            setViewVisibility(clearCategoryButton, View.VISIBLE);
        } else {
            setViewVisibility(clearCategoryButton, View.INVISIBLE);
        }

        // Zero or one city leaves nothing to pick, so the row is locked: one city shows its name,
        // while zero hides both value and label. With more, for example 3 cities, the row shows
        // the picked name locked, or offers the list when none is picked.
        long numMatches = searchFilter.getCity().size();
        if (numMatches == 1 || numMatches == 0) {
            setViewVisibility(cityValue, View.VISIBLE);
            if (numMatches == 1) {
                setTextOrHide(cityValue, searchFilter.getCity().get(0).getSName());
                setViewVisibility(cityValue, View.VISIBLE);
                setViewVisibility(cityFilterText, View.VISIBLE);
            } else {
                setViewVisibility(cityValue, View.GONE);
                setViewVisibility(cityFilterText, View.GONE);
            }
            setViewEnabled(cityValue, false);
            setViewClickable(cityFilterLayout, false);
            setViewVisibility(cityMoreOptionsImage, View.INVISIBLE);
        } else {
            if (cityName != null) {
                setViewVisibility(cityValue, View.VISIBLE);
                setViewVisibility(cityFilterText, View.VISIBLE);
                setTextOrHide(cityValue, cityName);
                setViewEnabled(cityValue, false);
                setViewClickable(cityFilterLayout, false);
                setViewVisibility(cityMoreOptionsImage, View.INVISIBLE);
            } else {
                // cityname not set
                setViewVisibility(cityValue, View.GONE);
                setViewVisibility(cityFilterText, View.VISIBLE);
                setViewClickable(cityFilterLayout, true);
                setViewEnabled(cityValue, true);
                setViewVisibility(cityMoreOptionsImage, View.VISIBLE);
            }
        }
        // States follow the same rules as cities.
        numMatches = searchFilter.getState().size();
        if (numMatches == 1 || numMatches == 0) {
            setViewVisibility(stateValue, View.VISIBLE);
            if (numMatches == 1) {
                setTextOrHide(stateValue, searchFilter.getState().get(0).getSName());
                setViewVisibility(stateValue, View.VISIBLE);
                setViewVisibility(stateFilterText, View.VISIBLE);
            } else {
                setViewVisibility(stateValue, View.GONE);
                setViewVisibility(stateFilterText, View.GONE);
            }
            setViewEnabled(stateValue, false);
            setViewClickable(stateFilterLayout, false);
            setViewVisibility(stateMoreOptionsImage, View.INVISIBLE);
        } else {
            // more than one state. show or enable 'name from list!!'
            if (stateName != null) {
                setViewVisibility(stateValue, View.VISIBLE);
                setViewVisibility(stateFilterText, View.VISIBLE);
                setTextOrHide(stateValue, stateName);
                setViewEnabled(stateValue, false);
                setViewClickable(stateFilterLayout, false);
                setViewVisibility(stateMoreOptionsImage, View.INVISIBLE);
            } else {
                setViewVisibility(stateValue, View.GONE);
                setViewVisibility(stateFilterText, View.VISIBLE);
                setViewClickable(stateFilterLayout, true);
                setViewEnabled(stateValue, true);
                setViewVisibility(stateMoreOptionsImage, View.VISIBLE);
            }
        }
        // Countries follow the same rules as cities.
        numMatches = searchFilter.getCountry().size();
        if (numMatches == 1 || numMatches == 0) {
            setViewVisibility(countryValue, View.VISIBLE);
            if (numMatches == 1) {
                setTextOrHide(countryValue, searchFilter.getCountry().get(0).getSName());
                setViewVisibility(countryValue, View.VISIBLE);
                setViewVisibility(countryFilterText, View.VISIBLE);
            } else {
                setViewVisibility(countryValue, View.GONE);
                setViewVisibility(countryFilterText, View.GONE);
            }
            setViewEnabled(countryValue, false);
            setViewClickable(countryFilterLayout, false);
            setViewVisibility(countryMoreOptionsImage, View.INVISIBLE);
        } else {
            if (countryName != null) {
                // more than one country and one selected: show its name
                setViewVisibility(countryValue, View.VISIBLE);
                setViewVisibility(countryFilterText, View.VISIBLE);
                setTextOrHide(countryValue, countryName);
                setViewEnabled(countryValue, false);
                setViewVisibility(countryMoreOptionsImage, View.INVISIBLE);
                setViewClickable(countryFilterLayout, false);
            } else {
                // country name not set
                setViewVisibility(countryValue, View.GONE);
                setViewVisibility(countryFilterText, View.VISIBLE);
                setViewClickable(countryFilterLayout, true);
                setViewEnabled(countryValue, true);
                setViewVisibility(countryMoreOptionsImage, View.VISIBLE);
            }
        }

        if (clearAddressVisible) {
            setViewVisibility(clearAddressButton, View.VISIBLE);
        } else {
            setViewVisibility(clearAddressButton, View.INVISIBLE);
        }
    }

    /**
     * Maps each clicked view's id to a filter event; an event only acts in the states that handle
     * it, for example 31 and 32 act only in global search.
     */
    @Override
    public final void onClick(View v) {
        int id = v.getId();

        if (id == R.id.poiFilterLayout) {
            this.onFilterEvent(21, 0);
        } else if (id == R.id.addressFilter) {
            // disable alternative filters
            roadEnabled = false;
            poiEnabled = false;
            // Event 31 sets street search and searches; clearCategoryVisible is set afterwards so
            // the next updateViews shows the clear button.
            this.onFilterEvent(31, 0);
            clearCategoryVisible = true;
            EasyTracker tracker = EasyTracker.getInstance(context);
            tracker.send(MapBuilder.createEvent("Search", "Filter Selected", null, null).build());
        } else if (id == R.id.roadsFilter) {
            // disable alternative filters
            addressEnabled = false;
            poiEnabled = false;
            setViewEnabled(addressFilter, false);
            // poiFilterText is disabled here while the row itself stops taking clicks.
            poiFilterLayout.setClickable(false);
            setViewEnabled(poiFilterText, false);
            poiMoreOptionsImage.setVisibility(View.INVISIBLE);
            this.onFilterEvent(32, 0);
            clearCategoryVisible = true;
            EasyTracker tracker = EasyTracker.getInstance(context);
            tracker.send(MapBuilder.createEvent("Search", "Filter Selected", null, null).build());
        } else if (id == R.id.filterHeaderLayout) {
            // The header returns to the menu; event 33 then resets startPage, or in the type list
            // reopens the category list, which shows the list again.
            filterMenuLayout.setVisibility(View.VISIBLE);
            drawerList.setVisibility(View.INVISIBLE);
            onFilterEvent(33, 0);
        } else if (id == R.id.stateFilterLayout) {
            this.onFilterEvent(27, 0);
        } else if (id == R.id.cityFilterLayout) {
            this.onFilterEvent(29, 0);
        } else if (id == R.id.countryFilterLayout) {
            this.onFilterEvent(25, 0);
        } else if (id == R.id.clearFilterAddress) {
            // Clearing the address drops all three picked names and replaces the geo refinement
            // with BY_ALL before the rows are updated.
            countryName = null;
            stateName = null;
            cityName = null;
            geoRefinement.Clear();
            geoRefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
            this.searchInput.setSearchRefinementByGeo(geoRefinement);

            clearAddressVisible = false;
            updateViews();
            // false keeps the drawer as it is and only reports the changed input.
            applySearch(false);
        } else if (id == R.id.clearFilterCategory) {
            // reset filter state vars
            addressEnabled = true;
            // Clearing the category turns all three filters back on; event 35 returns to the top
            // menu, where the search type is picked again.
            poiEnabled = true;
            roadEnabled = true;

            poiName = null;
            this.onFilterEvent(35, 0);
            listener.onFilterReset();
            clearCategoryVisible = false;
            updateViews();
            applySearch(false);
        }
    }

    /**
     * needsResults detaches the list adapter and shows the menu before the listener is told; the
     * listener receives searchInput either way.
     */
    private void applySearch(boolean needsResults) {
        if (needsResults) {
            this.drawerList.setAdapter(null);
            showFilterMenu();
        }
        listener.onSearchRequested(needsResults, this.searchInput);
    }

    /**
     * Only swaps visibility; the list keeps its adapter unless applySearch or resetFilters removes
     * it.
     */
    private void showFilterMenu() {
        drawerList.setVisibility(View.INVISIBLE);
        filterMenuLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Enabled and clickable always change together here.
     */
    private static void setViewEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            view.setClickable(enabled);
        }
    }

    private static void setViewVisibility(View view, int visible) {
        if (view != null) {
            view.setVisibility(visible);
        }
    }

    /**
     * Only sets the text; callers set visibility separately.
     */
    private static void setTextOrHide(TextView view, String name) {
        if (view != null) {
            view.setText(name);
        }
    }

    private static void setViewClickable(View view, Boolean clickable) {
        if (view != null) {
            view.setClickable(clickable);
        }
    }

    /**
     * Event 34 returns to the chosen search mode rather than the top menu, which keeps the search
     * type; the drawer list is emptied and hidden.
     */
    public final void resetFilters() {
        this.onFilterEvent(34, 0);
        filterMenuLayout.setVisibility(View.VISIBLE);
        this.drawerList.setAdapter(null);
        drawerList.setVisibility(View.INVISIBLE);
    }

    private void setClickListener(View v) {
        if (v != null) {
            v.setOnClickListener(this);
        }
    }

    /**
     * The text is stored first because event 37 reads it; outside state 9 the event is ignored and
     * the text simply stays stored.
     */
    public final void setSearchText(String input) {
        this.searchText  = input;
        this.onFilterEvent(37, 0);
    }
}
