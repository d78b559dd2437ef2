/*
 * Runs a POI search for one category or type through the navigation SDK and lists the results,
 * adding a further page each time the list is pulled to refresh. onCreate reads the category,
 * type, nearby flag, coordinates and target from the launching intent. It then hands the
 * first-page request code to a RequestLoader, with this activity as its RequestHandler.
 * makeRequest stores each page in the shared results field, and handleResponse either builds the
 * adapter from it or appends it to the adapter's list. The offset field carries the running
 * position between pages, so a next-page request needs a first page to have set results.
 */
package qi.mnav.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import qi.navigation.ActivityResult;
import qi.navigation.HomeOfficeStore;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import navigation.ui.DashboardActivity;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.CSearchSourceSet;
import qi.mnav.wrap.ResultBasicVector;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.navigation_system;
import qi.mnav.wrap.navigation_systemConstants;

/**
 * Shows the list of POI results for a category or type, loading further pages
 * through pull to refresh.
 */
public class SearchPageAllActivity extends AppCompatActivity implements RequestHandler
{

    /**
     * Last end-of-results toast, kept so that leaving the page can cancel it.
     */
    protected Toast toast;
    /**
     * Request codes for request types
     */
    public final int firstPageRequest = 1;
    /**
     * Both request codes are finals set to constants, which lets makeRequest, handleResponse and
     * the subclass use them as switch case labels; giving either a non-constant initializer would
     * break those switches.
     */
    public final int nextPageRequest = 2;
    /**
     * Search result, POI data from NAV SDK
     */
    ResultBasicVector results;
    /**
     * Created for the first page and reused for every later page, whose items are appended to its
     * results vector.
     */
    AllResultsAdapter adapter;
    Context context;
    PullToRefreshListView pullToRefreshList;
    HomeOfficeStore prefs;
    ProgressBar progressBar;
    RequestLoader requestHandler;
    int pendingCount;
    /**
     * Both category and type default to 1; makeRequest treats type 1, or a type equal to the
     * category, as a category search.
     */
    protected int poiCategory = 1;
    /**
     * Map position sent as the search centre only when nearbyPoiSearch is set.
     */
    protected int poiXCoordinate;
    protected int poiYCoordinate;
    protected int poiType = 1;
    protected int lastVisiblePosition = 0;
    /**
     * Index of the first result to request; it grows by the size of each page received, e.g. 0,
     * then 20 after a 20-item first page.
     */
    int offset = 0;
    int pageSize = 20;
    /**
     * Nearby POI search
     */
    boolean nearbyPoiSearch = false;
    /**
     * Whether the chosen place becomes the origin or the destination; the mobile subclass reads it
     * to pick the title.
     */
    SearchAction searchTarget = SearchAction.SetDestination;

    /**
     * Read from SEARCH_FAV, and 0 when that key or the extras are missing; only 4 and 5 make
     * showSaveFavoriteDialog show anything.
     */
    protected int searchFavorite;

    /**
     * Offers to save the selected place as home (4) or office (5) when the page was opened for that.
     */
    static boolean showSaveFavoriteDialog(SearchPageAllActivity activity) {
        // Becomes true only after the dialog is built and shown for 4 or 5; any other value
        // returns false with nothing shown.
        boolean shown;
        if (activity.searchFavorite != 4 && activity.searchFavorite != 5) {
            shown = false;
        } else {
            // Dashboard intent handed to the neutral button's listener.
            Intent intent = new Intent(activity, DashboardActivity.class);
            int message;
            int title;
            // Value 4 picks the home texts; 5, the only other value that reaches here, picks the
            // office texts.
            if (activity.searchFavorite == 4) {
                message = R.string.set_as_home;
                title = R.string.home_title;
            } else {
                message = R.string.set_as_office;
                title = R.string.office_title;
            }
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
            builder.setMessage(message).setCancelable(true).setTitle(title).setPositiveButton(R.string.qi_text_save_and_navigate, new SaveRecentsListener(activity))
                    .setNegativeButton(R.string.cancel_title, new CancelListener(activity)).setNeutralButton(R.string.qi_text_save, new SaveAndStartListener(activity, intent));
            if (activity.searchFavorite == 4 || activity.searchFavorite == 5) {
                builder.create();
                builder.show();
            }
            shown = true;
        }
        return shown;
    }

    /**
     * Activity create
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_page_result);

        context = this;

        // Get request type, POI category
        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default: category 1, type 1, not nearby,
        // destination, favorite 0.
        if (extras != null) {

            if (extras.containsKey("POI_CATEGORY")) {
                poiCategory = extras.getInt("POI_CATEGORY");
            }
            if (extras.containsKey("POI_TYPE")) {
                poiType = extras.getInt("POI_TYPE");
            }
            // Request code 1 in the extras marks a nearby search, which later sends the stored
            // coordinates to the SDK.
            if (extras != null && (extras.containsKey("requestCode") && extras.getInt("requestCode") == 1)) {//nearby poi
                nearbyPoiSearch = true;
            }

            //keep POI [x,y]
            if (extras.containsKey("poiX")) {
                poiXCoordinate = extras.getInt("poiX");
            }

            if (extras.containsKey("poiY")) {
                poiYCoordinate = extras.getInt("poiY");
            }
            /**
             *choose start point or end point
             */
            if (extras.containsKey("SEARCH_FOR_FROM_OR_TO")) {
                searchTarget = SearchAction.fromValue(extras.getInt("SEARCH_FOR_FROM_OR_TO"));
            }
            searchFavorite = extras.getInt("SEARCH_FAV");

        } 

        requestHandler = new RequestLoader();
        requestHandler.setup(this, this);
        // Passes the first-page request code to the loader, which drives this class's makeRequest
        // and handleResponse callbacks.
        requestHandler.showWithView(firstPageRequest, progressBar);

        pullToRefreshList = (PullToRefreshListView) findViewById(R.id.searchOptions);
        pullToRefreshList.setOnRefreshListener(new AllPageRefreshListener(this));
        prefs =  HomeOfficeStore.getInstance(this);
        new StringBuilder("nearby poi search boolean:").append(nearbyPoiSearch);

    }

    @Override
    public void onBackPressed() {
        // Cancels any toast after the framework's back handling and swaps in the slide-out exit
        // animation.
        super.onBackPressed();
        if (toast != null) {
            toast.cancel();
        }
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    @Override
    public void makeRequest(int requestCode) {
        switch (requestCode) {
            // Moves offset past the previous page, then falls through so that both codes run the
            // same query; e.g. a 20-item page moves offset from 0 to 20. results must already hold
            // a page here.
            case nextPageRequest:
                offset += results.size();
            case firstPageRequest:
                // A type other than the default 1 that also differs from the category narrows by
                // type; otherwise the category is used. E.g. category 3 with type 1 takes the
                // category branch.
                if (poiType != poiCategory && poiType != 1) {
                    SearchInputParameters searchInputParameters = new SearchInputParameters();
                    // The input text is empty, so only the geo and category refinements select the
                    // POIs.
                    String searchTexts = "";
                    searchInputParameters.setInput(searchTexts);
                    CSearchRefinement searchRefinementByGeo = new CSearchRefinement();
                    CSearchRefinement searchRefinementByCategory = new CSearchRefinement();
                    CSearchSourceSet searchSource = new CSearchSourceSet();
                    // The geo refinement selects everything, so the area is limited only by the
                    // nearby centre when one is sent.
                    searchRefinementByGeo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
                    searchRefinementByCategory.Add(eSearchRefinement.BY_TYPE, poiType);
                    searchInputParameters.setSearchRefinementByCategory(searchRefinementByCategory);
                    searchInputParameters.setSearchRefinementByGeo(searchRefinementByGeo);
                    searchSource.Set(eSearch_Type.eSEARCH_GLOBAL);
                    searchInputParameters.setSearchSource(searchSource);
                    new StringBuilder("parrking poi typeid:").append(poiType);
                    // Nearby searches add the stored coordinates and -1 as the last argument;
                    // other searches pass only the parameters and the offset.
                    if (nearbyPoiSearch) {
                        results = navigation_system.searchPoiList(searchInputParameters, offset, poiXCoordinate, poiYCoordinate, -1);
                    } else {
                        results = navigation_system.searchPoiList(searchInputParameters, offset);
                    }
                } else {
                    new StringBuilder("parrking poi catid:").append(poiCategory);
                    SearchInputParameters searchInputParameters = new SearchInputParameters();
                    String searchTexts = "";
                    searchInputParameters.setInput(searchTexts);
                    CSearchRefinement searchRefinementByGeo = new CSearchRefinement();
                    CSearchRefinement searchRefinementByCategory = new CSearchRefinement();
                    CSearchSourceSet searchSource = new CSearchSourceSet();
                    searchRefinementByGeo.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
                    searchRefinementByCategory.Add(eSearchRefinement.BY_CATEGORY, poiCategory);
                    searchInputParameters.setSearchRefinementByCategory(searchRefinementByCategory);
                    searchInputParameters.setSearchRefinementByGeo(searchRefinementByGeo);
                    searchSource.Set(eSearch_Type.eSEARCH_GLOBAL);
                    searchInputParameters.setSearchSource(searchSource);

                    if (nearbyPoiSearch) {

                        results = navigation_system.searchPoiList(searchInputParameters, offset, poiXCoordinate, poiYCoordinate, -1);
                    } else {
                        results = navigation_system.searchPoiList(searchInputParameters, offset);
                    }
                }


                System.out.println("the addlist, return number: " + results.size());


                break;
            default:
                break;
        }
    }

    /*
     * Response for getting POI info from NAV
    */
    @Override
    public void handleResponse(int requestCode) {
        // Does nothing while results is null.
        if (results != null) {
            switch (requestCode) {
                case firstPageRequest:
                    // Each first page gets a new adapter. An empty page goes to showEmptyState
                    // instead of the list; that hook does nothing here and is overridden by the
                    // mobile subclass.
                    adapter = new AllResultsAdapter(this, this, results);
                    if (results.size() == 0) {
                        showEmptyState(requestCode);
                    } else {
                        ListView gridView = pullToRefreshList.getRefreshableView();
                        gridView.setAdapter(adapter);
                        lastVisiblePosition = gridView.getLastVisiblePosition();
                    }
                    break;
                case nextPageRequest:
                    if (results.size() > 0) {
                        AllResultsAdapter listiAdapter = adapter;
                        ResultBasicVector addlist = results;
                        int addCount = (int) addlist.size();
                        System.out.println("the previous addlist number: " + listiAdapter.count + " " + addCount);
                        // Copies each new item into the adapter's own vector, so the list keeps
                        // every page while results holds only the latest one.
                        for (int i = 0; i < addCount; i++) {
                            listiAdapter.results.add(addlist.get(i));

                        }
                        // getCount returns count, so it follows the grown list.
                        listiAdapter.count = (int) listiAdapter.results.size();
                        System.out.println("the current addlist number: " + listiAdapter.count);
                        listiAdapter.notifyDataSetChanged();

                    } else {
                        // An empty next page means the SDK returned nothing past offset.
                        toast = Toast.makeText(this, R.string.no_more_results, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // Call onRefreshComplete when the list has been refreshed.
                    pullToRefreshList.onRefreshComplete();
                    break;
            }
        }
    }

    /**
     * Hook for an empty first page; this class leaves the screen as it is.
     */
    protected void showEmptyState(int reason) {
        // Do nothing

    }

    /*
    * Passes the result of the opened page back to the caller
    * @param  requestCode: the request code when making request
    * @param  resultCode: the result of the opened page
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder("RESULT-RESPONSE: SearchPageAllActivity, On activity result request code:").append(requestCode).append(", Response: ").append(resultCode);
        // Only request codes 1, 4 and 5 are acted on; the three OK codes are passed back to the
        // caller and close this page with the slide-out animation.
        if (requestCode == 1 || requestCode == 4 || requestCode == 5) {
            if (resultCode == ActivityResult.OK_DONOTHING.code || resultCode == ActivityResult.OK_MAPVIEW.code || resultCode == ActivityResult.OK_NAVIGATE.code) {
                setResult(resultCode);
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
            } else {
                // Result codes 1 and 102 are passed back too, but the page closes without the
                // custom animation.
                if (resultCode == 1 || resultCode == 102) {
                    setResult(resultCode);
                    finish();
                }
            }
        }
    }

    public void onClick(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;

        // The back key is consumed here: the toast is cancelled, the page finishes with the
        // slide-out animation, and returning true stops any further back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (toast != null) {
                toast.cancel();
            }
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
