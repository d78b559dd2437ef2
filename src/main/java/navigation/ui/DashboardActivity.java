/*
 * Builds and runs the home screen. onCreate finds the views, wires the toolbar, search bar and
 * drawer rows, creates the traffic controller and loader, and then acts on the launching intent.
 * Each onResume restarts the incident load through the RequestLoader, which calls makeRequest and
 * handleResponse back with REQUEST_TRAFFIC; the response refreshes the ticker and fills the
 * incident list from the ticker's adapter. The mini guidance panel is shown and started in
 * onResume only while GuidanceController holds route-guidance info, and onPause releases it under
 * the same visibility test. Drawer rows are matched back to their screens by numeric id.
 */
package navigation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.ad.CouponActivity;
import com.norvetia.ad.v2.FavouritesAdActivity;
import com.norvetia.mobile.th.R;

import app.auth.LoginActivity;
import app.search.fragments.SearchMainActivity;
import com.norvetia.ui.PushToCarShowLocationListActivity;
import qi.mnav.search.SearchPageWordsActivity_Mobile;
import qi.mnav.sos.fragments.SOSMainActivity;
import qi.mnav.touristguide.TouristGuideMainActivity;
import qi.navigation.ActivityClasses;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficViewController;

/**
 * The home screen every normal start lands on: a search bar, the incident ticker with the list of
 * incidents under it, the "suggestions for you" cards, the mini guidance panel and the drawer that
 * reaches the app's other screens.
 */
public class DashboardActivity extends QiFragmentActivity implements RequestHandler,
        com.norvetia.ad.v2.AdViewFragment.OnAdStatusChangeListener {

    /** Request id of the traffic incident load. */
    static final int REQUEST_TRAFFIC = 1;

    public QIViewFlipper trafficFlipper;
    public View loadingLayout;
    public View noTrafficLayout;
    public TextView noTrafficText;
    public DashboardListener trafficListener;

    DrawerLayout drawerLayout;
    RecyclerView drawerList;
    DrawerAdapter drawerAdapter;
    SuggestionToYouLayout suggestionLayout;
    HomeNavigationLayout navigationPanel;
    ListView incidentList;
    RequestLoader trafficLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolbar.setNavigationIcon(R.drawable.ic_list_recent);
        toolbar.setNavigationOnClickListener(new DrawerToggleClickListener(this));
        findViewById(R.id.searchButton).setOnClickListener(new DashboardSearchClickListener(this));

        // incident ticker
        trafficFlipper = (QIViewFlipper) findViewById(R.id.incidentFlipper);
        loadingLayout = findViewById(R.id.loadingTrafficLayout);
        noTrafficLayout = findViewById(R.id.noTrafficLayout);
        noTrafficText = (TextView) findViewById(R.id.noTrafficText);
        incidentList = (ListView) findViewById(R.id.incidentListView);
        trafficListener = new TrafficViewController();
        trafficListener.attachActivity(this);
        trafficListener.setupFlipperLayout(trafficFlipper);
        // setup receives this activity twice; makeRequest and handleResponse below are the
        // RequestHandler callbacks for the ids that are started.
        trafficLoader = new RequestLoader();
        trafficLoader.setup(this, this);

        // suggestions: the host sets the fragment manager and starts the first request
        suggestionLayout = (SuggestionToYouLayout) findViewById(R.id.suggestion_layout_outer);
        suggestionLayout.fragmentManager = getSupportFragmentManager();

        // mini guidance panel: shown while a guidance runs
        navigationPanel = (HomeNavigationLayout) findViewById(R.id.navigationLayout);

        drawerList = (RecyclerView) findViewById(R.id.right_drawer);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        // rowClickListener is set before any row is added, and the adapter is attached to the list
        // only after every row is in.
        drawerAdapter = new DrawerAdapter(this);
        drawerAdapter.rowClickListener = new DrawerRowClickListener(this);
        // Ids are not in display order: 20 and 18 sit among the others. onDrawerItemClicked stops
        // at the first row with a matching id, so ids must stay unique or a later row with the
        // same id can never open.
        addDrawerItem(1, R.string.drawer_item_settings, SystemSettingsActivityPreference.class);
        addDrawerItem(2, R.string.drawer_item_sos, SOSMainActivity.class);
        addDrawerItem(3, R.string.drawer_item_tourist_guide, TouristGuideMainActivity.class);
        addDrawerItem(4, R.string.drawer_item_weather, WeatherActivity.class);
        addDrawerItem(20, R.string.drawer_item_weather_cities, WeatherActivity_AVN.class);
        addDrawerItem(5, R.string.drawer_item_parking, ParkingActivity_Mobile.class);
        addDrawerItem(6, R.string.drawer_item_prayer_times, app.prayerTime.PrayerTimeActivity.class);
        addDrawerItem(7, R.string.drawer_item_cameras, ActivityClasses.CAM_GROUPED_ACTIVITY);
        addDrawerItem(8, R.string.drawer_item_incidents, ActivityClasses.INCIDENT_ACTIVITY);
        addDrawerItem(9, R.string.drawer_item_calendar, CalendarActivity.class);
        addDrawerItem(10, R.string.drawer_item_saved_coupons, CouponActivity.class);
        addDrawerItem(11, R.string.drawer_item_saved_ads, FavouritesAdActivity.class);
        addDrawerItem(12, R.string.drawer_item_invite_friends, ReferralContactsActivity.class);
        addDrawerItem(18, R.string.drawer_item_phone_verification, SmsActivity.class);
        addDrawerItem(13, R.string.drawer_item_major_roads, MajorRoadListActivity.class);
        addDrawerItem(14, R.string.drawer_item_about, AboutScreenActivity.class);
        addDrawerItem(15, R.string.drawer_item_account, LoginActivity.class);
        addDrawerItem(16, R.string.drawer_item_word_search, SearchPageWordsActivity_Mobile.class);
        addDrawerItem(17, R.string.drawer_item_pushed_places, PushToCarShowLocationListActivity.class);
        drawerList.setAdapter(drawerAdapter);

        // The launching intent's action may open another screen at once; onNewIntent repeats this
        // for intents that arrive later.
        handleAction(getIntent());
    }

    /**
     * Rows are appended in call order. The title is resolved from the string resource now, and
     * screen is the activity class started on tap.
     */
    final void addDrawerItem(int id, int titleRes, Class<?> screen) {
        DrawerItem item = new DrawerItem();
        item.id = id;
        item.title = getString(titleRes);
        item.screen = screen;
        drawerAdapter.addItem(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first created the
        // activity.
        setIntent(intent);
        handleAction(intent);
    }

    /** Actions of the home screen widget that open another screen from the dashboard. */
    final void handleAction(Intent intent) {
        // A null action, as on a normal launch, matches no branch and opens nothing.
        String action = intent.getAction();
        if ("settingActionTag".equals(action)) {
            Intent settings = new Intent(this, SystemSettingsActivityPreference.class);
            settings.setAction(action);
            startActivity(settings);
        } else if ("searchActionTag".equals(action)) {
            openSearch();
        } else if ("incidentIconClickTag".equals(action)) {
            startActivity(new Intent(this, ActivityClasses.INCIDENT_ACTIVITY));
        } else if (action != null && action.startsWith("incidentDescClickTag_")) {
            // a widget incident row: the older incident screen takes its index as "id" and opens the map
            Intent incident = new Intent(this, IncidentActivity_Mobile.class);
            incident.setAction("incidentDescClickTag");
            // The index is the text after the prefix, so "incidentDescClickTag_3" sends id 3. A
            // non-numeric suffix makes parseInt throw NumberFormatException.
            incident.putExtra("id", Integer.parseInt(action.substring("incidentDescClickTag_".length())));
            startActivity(incident);
        }
    }

    final void openSearch() {
        Intent search = new Intent(this, SearchMainActivity.class);
        search.setAction("qi.mnav.search.action_search");
        startActivity(search);
        // Called right after startActivity so that it applies to this transition: the search
        // screen slides in from the right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    /** Opens the screen of a drawer row and closes the drawer. */
    final void onDrawerItemClicked(int itemId) {
        // Only the first row with this id opens its screen. An unknown id opens nothing, but the
        // drawer still closes.
        for (DrawerItem item : drawerAdapter.items) {
            if (item.id == itemId) {
                startActivity(new Intent(this, item.screen));
                break;
            }
        }
        drawerLayout.closeDrawers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        drawerAdapter.refreshLoginHeader();
        // The panel is visible only while GuidanceController returns a route-guidance info copy.
        // The start call then binds guidance to this panel with the current route mode and
        // destination.
        navigationPanel.setVisibility(
                qi.navigation.GuidanceController.getInstance().getRgInfoCopy() != null ? View.VISIBLE : View.GONE);
        if (navigationPanel.getVisibility() == View.VISIBLE) {
            qi.navigation.GuidanceController.getInstance().start(this, navigationPanel,
                    qi.navigation.MobileNavApplication.getRouteMode(), GraphicsActivity.destinationPoint);
        }
        // the incidents are loaded in the background; refreshTrafficView picks the layout
        trafficFlipper.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Restarted on every resume, so returning to the dashboard reloads the incidents.
        trafficLoader.startRequest(REQUEST_TRAFFIC);
        suggestionLayout.clearSuggestions(); // also starts the one load of the suggestions
        suggestionLayout.showAd();
        suggestionLayout.suggestionManager.showSuggestion();
    }

    @Override
    protected void onPause() {
        trafficFlipper.stop();
        // Released only if onResume started guidance, judged by the visibility that onResume set,
        // so start and release stay paired.
        if (navigationPanel.getVisibility() == View.VISIBLE) {
            qi.navigation.GuidanceController.getInstance().release(this);
            qi.navigation.GuidanceController.getInstance().removeListener(navigationPanel);
        }
        super.onPause();
    }

    @Override
    public void makeRequest(int id) {
        // Only REQUEST_TRAFFIC is handled; any other id does nothing.
        if (id == REQUEST_TRAFFIC) {
            trafficListener.loadTrafficData();
        }
    }

    @Override
    public void handleResponse(int id) {
        if (id == REQUEST_TRAFFIC) {
            trafficListener.refreshTrafficView();
            // The incident list reuses the incidents array of the ticker's adapter. It is set only
            // when that adapter is an IncidentAdapter with a non-null array; otherwise the list
            // keeps whatever adapter it had.
            if (trafficFlipper.adapter instanceof IncidentAdapter
                    && ((IncidentAdapter) trafficFlipper.adapter).incidents != null) {
                incidentList.setAdapter(new IncidentHomeListAdapter(this,
                        ((IncidentAdapter) trafficFlipper.adapter).incidents));
            }
        }
    }

    /**
     * Left empty: the dashboard takes no action when the GPS service connects.
     */
    @Override
    protected void connectToGpsService() {
    }

    /** The dashboard banner (SuggestionToYouLayout.showAd) keeps its slot either way. */
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and leaves the screen only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(drawerList)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }
}
