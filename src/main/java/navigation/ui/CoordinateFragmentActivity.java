/*
 * Hosts two coordinate-entry pages, LatLongFragment and LatLonDegreeFragment, in a TabHost, each
 * under a tag read from string resources. onCreate registers each tab through addTab and records
 * its TabInfo in tabInfos under the same tag. It then shows the first page by calling onTabChanged
 * directly, before it registers itself as the listener. onTabChanged swaps fragments by detaching
 * the current one and attaching or creating the new one, and it sets this activity as each new
 * page's search result handler. As a SearchHost it gives fixed answers, and startSearchActivity
 * just closes the screen with RESULT_OK.
 */
package navigation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TabHost;

import com.norvetia.mobile.th.R;

import java.util.HashMap;
import java.util.Objects;

import app.search.fragments.SearchHost;
import qi.mnav.search.SearchAction;
import qi.navigation.MapData;

public class CoordinateFragmentActivity extends AppCompatActivity implements TabHost.OnTabChangeListener, SearchHost {

    private TabHost tabHost;
    /**
     * Maps each tab tag to its TabInfo. Keys must equal the tags given to newTabSpec so
     * onTabChanged can find the tab.
     */
    private HashMap<String, TabInfo> tabInfos = new HashMap<>();
    /**
     * The tab whose fragment is attached now; null until the first onTabChanged call.
     */
    private TabInfo currentTab = null;

    /**
     * The TabHost's own content views come from TabFragmentFactory, while the real page is a
     * fragment managed by onTabChanged. Storing a fragment found by tag in tabInfo lets
     * onTabChanged reattach a restored page instead of adding a second fragment under the same
     * tag. executePendingTransactions applies the detach at once, before the tab is added.
     */
    private static void addTab(CoordinateFragmentActivity activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        // Attach a Tab view factory to the spec
        tabSpec.setContent(new TabFragmentFactory(Objects.requireNonNull(activity), activity));
        String tag = tabSpec.getTag();

        // Check to see if we already have a fragment for this tab, probably
        // from a previously saved state.  If so, deactivate it, because our
        // initial state is that a tab isn't shown.
        tabInfo.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (tabInfo.fragment != null && !tabInfo.fragment.isDetached()) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.detach(tabInfo.fragment);
            ft.commit();
            activity.getSupportFragmentManager().executePendingTransactions();
        }

        tabHost.addTab(tabSpec);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabhost_activity_layout);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(R.string.iconm_coordinates);

        // Initialise the TabHost
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // setup must run before any tab is added, because the TabHost is found by id and not
        // provided by a TabActivity.
        tabHost.setup();
        TabHost.TabSpec spec;
        TabInfo tabInfo;

        spec = tabHost.newTabSpec(getString(R.string.lat_lon_tag));
        spec.setIndicator(getString(R.string.lat_lon_tag));
        tabInfo = new TabInfo(
                this,
                getString(R.string.lat_lon_tag), LatLongFragment.class, savedInstanceState
        );
        // Each tab is registered both in the TabHost and in tabInfos under one tag. A tab missing
        // from tabInfos would make onTabChanged detach the current page and show nothing.
        addTab(this, this.tabHost, spec, tabInfo);
        this.tabInfos.put(tabInfo.tag, tabInfo);

        spec = tabHost.newTabSpec(getString(R.string.degree_tag));
        spec.setIndicator(getString(R.string.degree_tag));
        tabInfo = new TabInfo(this, getString(R.string.degree_tag), LatLonDegreeFragment.class, savedInstanceState);
        addTab(this, this.tabHost, spec, tabInfo);
        this.tabInfos.put(tabInfo.tag, tabInfo);

        // Default to first tab
        onTabChanged(getString(R.string.lat_lon_tag));

        // The listener is set only after the tabs exist and the first page is shown, so the direct
        // call above is what selects the initial page.
        tabHost.setOnTabChangedListener(this);
    }

    @Override
    public void finishFromChild(Activity child) {
        // Any child activity that finishes makes this screen report RESULT_OK to its own caller.
        setResult(RESULT_OK);
        super.finishFromChild(child);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean processed;
        // Up acts as Back; any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                processed = true;
                break;
            default:
                processed = false;
        }
        return processed ? processed : super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTabChanged(String tag) {
        // An unknown tag gives null: the current page is detached and currentTab becomes null.
        TabInfo newTab = this.tabInfos.get(tag);
        // Choosing the tab that is already shown does nothing.
        if (this.currentTab != newTab) {
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            if (this.currentTab != null && this.currentTab.fragment != null) {
                ft.detach(this.currentTab.fragment);
            }
            if (newTab != null) {
                // On the first visit the fragment is created from the class and arguments in
                // TabInfo and added under the tab's tag, the same tag addTab looks for after a
                // restore. Later visits only reattach it, so its state is kept.
                if (newTab.fragment == null) {
                    newTab.fragment = Fragment.instantiate(this,
                            newTab.clss.getName(), newTab.args);
                    // The coordinate pages hand the picked place to this screen.
                    if (newTab.fragment instanceof LatLongFragment) {
                        ((LatLongFragment) newTab.fragment).searchResultHandler = this;
                    } else if (newTab.fragment instanceof LatLonDegreeFragment) {
                        ((LatLonDegreeFragment) newTab.fragment).searchResultHandler = this;
                    }
                    ft.add(android.R.id.tabcontent, newTab.fragment, newTab.tag);
                } else {
                    ft.attach(newTab.fragment);
                }
            }

            this.currentTab = newTab;
            ft.commit();
            // Runs the transaction now, so the new page exists before this method returns.
            this.getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * SearchHost for the coordinate pages: this screen only picks a place for its caller (the
     * word search, request 6), so the picked place in SearchPageState is returned with RESULT_OK.
     */
    @Override
    public void startSearchActivity(Bundle params, boolean append, int result) {
        // params, append and result are ignored: the screen ends, and the caller receives
        // RESULT_OK with no data intent.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Empty: a place passed here is not acted on by this screen.
     */
    @Override
    public void selectPlace(MapData place, boolean appendParams) {
    }

    /**
     * These answers are fixed, so no search view, drawer, navigation, lock, loading, map or
     * waypoint selection ever reports as active on this screen.
     */
    @Override
    public boolean isSearchVisible() {
        return false;
    }

    @Override
    public boolean isDrawerOpen() {
        return false;
    }

    @Override
    public SearchAction getSearchMode() {
        // Pages that ask for the mode always get SetDestination.
        return SearchAction.SetDestination;
    }

    @Override
    public boolean isNavigating() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isPageLoading() {
        return false;
    }

    @Override
    public boolean isSelectingDestination() {
        return false;
    }

    @Override
    public boolean isShowingMap() {
        return false;
    }

    @Override
    public boolean isSelectingWaypoint() {
        return false;
    }

    /**
     * State changes from the pages are accepted and dropped.
     */
    @Override
    public void setPageState(int state) {
    }

    @Override
    public void refreshState() {
    }

    @Override
    public boolean hasSearchResults() {
        return false;
    }
}
