/*
 * Runs the search screen. onCreate turns the launching intent's action and extras into mode and
 * option flags, and into hint, refinement and save-prompt settings, then builds a
 * FragmentNavigator and a SearchController that listens to it. onResume picks the first page from
 * the action while the navigator's back stack is empty. pageState decides whether the action bar
 * holds the search bar or a page title, whether the options menu has items, and whether the tabs
 * show. Pages report back through onResult, onSearchSubmitted and selectPlace, and may leave
 * through startSearchActivity. Voice input and picking from the map return through
 * onActivityResult under request codes 10 and 101.
 */
package app.search.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.ad.v2.AdViewFragment;
import com.norvetia.mobile.th.R;
import com.norvetia.recents.PoiRouteSourceHolder;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.ArrayList;
import java.util.Locale;

import qi.navigation.MapData;
import qi.navigation.MobileNavApplication;
import qi.navigation.PoiItem;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.NavigationMode;
import navigation.ui.QiFragmentActivity;
import qi.mnav.wrap.eSearchRefinement;

public class SearchMainActivity extends QiFragmentActivity implements AdViewFragment.OnAdStatusChangeListener, SearchHost, SearchControllerHost, ResultListener {
    private static final String TAG = SearchMainActivity.class.getName();

    FrameLayout searchFragmentContainer;
    FragmentNavigator navigator;
    View searchBarView;
    SearchController searchController;
    GridView frequentItemsGrid;
    TextView searchOnlineView;
    SearchAction searchAction;
    String action;
    String savePromptText;
    private LinearLayout topSearchLayout;
    private TabLayout tabLayout;
    /**
     * 1 puts the custom search bar in the action bar. Any other value shows the current page's
     * title. 2 and 3 also leave the options menu empty, and only 3 shows the tab layout. It starts
     * at 1, so the default page keeps the search bar.
     */
    int pageState = 1;
    boolean stateFlag = false;
    /**
     * Mode flags are set only in onCreate, from the intent action and the SEARCH_FOR_FROM_OR_TO
     * extra. Pages read them back through the SearchHost getters below.
     */
    boolean getLocationFromSearch = false;
    boolean getLocationFromMap = false;
    boolean locationSelectMode = false;
    boolean showPoiAlongRoute = false;
    /**
     * When true, startSearchActivity finishes with RESULT_OK and opens no map.
     */
    boolean returnResult = false;
    /**
     * Stays empty unless SEARCH_TEXT is supplied, so the length check in onCreate needs no null
     * test in that case.
     */
    private String searchText = "";
    /**
     * Every option starts enabled. The pick-me-up action turns off the detail, navigate, save and
     * route options and keeps sharing on.
     */
    private boolean shareLocationEnabled = true;
    private boolean navigateOptionEnabled = true;
    private boolean saveOptionEnabled = true;
    private boolean routeOptionEnabled = true;
    private boolean detailOptionEnabled = true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.search_main_layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.searchFragmentContainer = (FrameLayout) findViewById(R.id.searchFragmentContainer);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The action is kept because onResume, onBackPressed and the navigator compare it again
        // later.
        this.action = getIntent().getAction();
        this.returnResult = getIntent().getBooleanExtra("SEARCH_RETURN_RESULT", false);
        // Picking a location from search turns on selection mode and turns off sharing. Picking
        // from the map only turns off sharing.
        if (this.action.equals("qi.mnav.search.action_get_location_from_search")) {
            this.getLocationFromSearch = true;
            this.shareLocationEnabled = false;
            this.locationSelectMode = true;
        } else if (this.action.equals("qi.mnav.search.action_get_location_from_map")) {
            this.getLocationFromMap = true;
            this.shareLocationEnabled = false;
        } else if (this.action.equals("qi.mnav.search.action_show_poi_along_rote")) {
            this.showPoiAlongRoute = true;
        }
        this.navigator = new FragmentNavigator(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
        layoutParams.gravity = 17;
        // The bar is inflated with no parent, so its root layout params are dropped. The params
        // built above replace them before updateActionBar installs the bar as the custom view.
        this.searchBarView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.search_edittext_top_layout, null);
        this.searchBarView.setLayoutParams(layoutParams);
        this.frequentItemsGrid = (GridView) findViewById(R.id.frequent_item);
        this.searchOnlineView = (TextView) findViewById(R.id.searchOnline);
        this.searchOnlineView.setVisibility(View.GONE);
        this.topSearchLayout = (LinearLayout) findViewById(R.id.topSearchLayout);
        // The controller owns the search bar, the frequent-items grid and the top suggestion
        // layout.
        this.searchController = new SearchController(this, this.searchBarView, this.frequentItemsGrid, this.topSearchLayout, SearchDefaults.DEFAULT_MODE);
        // Once registered, the controller gets handleAction for the page returned to whenever back
        // pops a page.
        this.navigator.listeners.add(this.searchController);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Any exception while reading extras is printed and ends the reading. Flags already
            // set keep their values, and later extras are skipped.
            try {
                if (extras.containsKey("SEARCH_TEXT")) {
                    this.searchText = extras.getString("SEARCH_TEXT");
                }
                if (extras.containsKey("qi.mnav.search.extra_search_save_prompt_text")) {
                    this.savePromptText = extras.getString("qi.mnav.search.extra_search_save_prompt_text");
                }
                if (extras.containsKey("qi.mnav.search.extra_searchbar_hint_text")) {
                    SearchController controller = this.searchController;
                    String hint = extras.getString("qi.mnav.search.extra_searchbar_hint_text");
                    // A null or empty hint keeps the controller's current hint. Either way that
                    // hint is applied to the text field if it exists and becomes the default hint.
                    if (hint != null && hint.length() > 0) {
                        controller.searchHint = hint;
                    }
                    if (controller.searchText != null) {
                        controller.searchText.setHint(controller.searchHint);
                    }
                    controller.defaultHint = controller.searchHint;
                }
                // The refinement is applied only alongside a non-empty search text. A missing
                // SEARCH_TYPE reads as 0, which matches no case and leaves the controller's
                // refinement as it was.
                if (this.searchText.length() > 0) {
                    switch (extras.getInt("SEARCH_TYPE")) {
                        case 1:
                            this.searchController.refinement = eSearchRefinement.BY_ALL;
                            break;
                        case 2:
                            this.searchController.refinement = eSearchRefinement.BY_CATEGORY;
                            break;
                        case 3:
                            this.searchController.refinement = eSearchRefinement.BY_TYPE;
                            break;
                    }
                }
                if (extras.containsKey("SEARCH_FOR_FROM_OR_TO")) {
                    SearchAction fromValue = SearchAction.fromValue(extras.getInt("SEARCH_FOR_FROM_OR_TO"));
                    switch (fromValue) {
                        case SetLocationForSend:
                            this.locationSelectMode = true;
                            // Whether sharing is allowed in send mode comes from a resource flag,
                            // not from the intent.
                            this.shareLocationEnabled = getResources().getBoolean(R.bool.enable_send_to_device_location_share);
                            break;
                        case SetLocationForPickMeUp:
                            this.locationSelectMode = true;
                            this.detailOptionEnabled = false;
                            this.navigateOptionEnabled = false;
                            this.saveOptionEnabled = false;
                            this.routeOptionEnabled = false;
                            this.shareLocationEnabled = true;
                            break;
                    }
                    // Every SearchAction value is stored for getSearchMode, including ones the
                    // switch ignores.
                    this.searchAction = fromValue;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The controller sets up its views again on every resume.
        this.searchController.setupViews();
        // A first page is chosen only while the back stack is empty. Each action other than the
        // default sets page state 2, so that page gets a titled bar.
        if (this.navigator.backStack.isEmpty()) {
            if (this.action.equals("qi.mnav.search.action_search_text")) {
                String string = getIntent().getExtras().getString("SEARCH_TEXT");
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_TEXT", string);
                // Text search gets a new bundle holding only the text and result type 8.
                bundle.putInt("qi.mmav.search.searchpageconstants.result_type", 8);
                this.navigator.showPage(15, bundle);
                this.pageState = 2;
            } else if (this.action.equals("qi.mnav.search.action_search_poi")) {
                Bundle extras = getIntent().getExtras();
                // This reuses the intent's extras and adds POI_CATEGORY -1 before passing them to
                // page 11.
                extras.putInt("POI_CATEGORY", -1);
                this.pageState = 2;
                this.navigator.showPage(11, extras);
            } else if (this.action.equals("qi.mnav.search.action_show_poi_results")) {
                Bundle extras2 = getIntent().getExtras();
                extras2.putInt("qi.mmav.search.searchpageconstants.result_type", 4);
                this.pageState = 2;
                this.navigator.showPage(15, extras2);
            } else if (this.action.equals("qi.mnav.search.action_show_poi_favourites")) {
                this.navigator.showPage(12, (Bundle) null);
                this.pageState = 2;
            } else if (this.action.equals("qi.mnav.search.action_show_poi_recents")) {
                this.navigator.showPage(10, (Bundle) null);
                this.pageState = 2;
            } else if (this.action.equals("qi.mnav.search.action_show_poi_along_rote")) {
                this.navigator.showPage(18, (Bundle) null);
                this.pageState = 2;
            } else if (this.action.equals("qi.mnav.search.action_show_online_search")) {
                this.navigator.showPage(19, (Bundle) null);
                this.pageState = 2;
            } else {
                // The default page leaves pageState at 1, so the search bar is shown.
                this.navigator.showPage(16, (Bundle) null);
            }
        }
        // The bar is chosen from pageState after the page is shown. This also runs on later
        // resumes, which restores the bar for the current state.
        if (this.pageState == 1) {
            updateActionBar(true);
        } else {
            updateActionBar(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }

    @Override
    public void onBackPressed() {
        // In the along-route mode, the first back finishes at once with the slide-out animation
        // and sets no result.
        if (this.showPoiAlongRoute) {
            this.showPoiAlongRoute = false;
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
        } else if (this.searchController.resultsShown) {
            this.searchController.updatePanelVisibility(true, true);
        } else {
            FragmentNavigator fragmentNavigator = this.navigator;
            boolean handled;
            if (!fragmentNavigator.backStack.isEmpty()) {
                // The current page may consume the back press itself.
                if (fragmentNavigator.currentFragment instanceof SearchModeCheck) {
                    handled = ((SearchModeCheck) fragmentNavigator.currentFragment).isSearchMode();
                } else {
                    handled = false;
                }
                if (!handled) {
                    // Drops the current page. The new top, if there is one, is the page returned
                    // to.
                    fragmentNavigator.backStack.pop().intValue();
                    if (!fragmentNavigator.backStack.isEmpty()) {
                        fragmentNavigator.backStack.peek().intValue();
                    }
                    // The navigator's context is this activity, which is why it can be cast back
                    // to read the action.
                    String hostAction = ((SearchMainActivity) fragmentNavigator.context).action;
                    // Returning to an earlier page restores page state 1, which brings back the
                    // search bar. The POI search action is the exception, and its pages keep their
                    // titled bar.
                    if (!fragmentNavigator.backStack.isEmpty() && !hostAction.equals("qi.mnav.search.action_search_poi")) {
                        fragmentNavigator.host.setPageState(1);
                    }
                    if (!fragmentNavigator.backStack.isEmpty()) {
                        // Each listener, including the search controller, is told which page is
                        // now on top and gets a null bundle.
                        for (SearchActionListener listener : fragmentNavigator.listeners) {
                            listener.handleAction(fragmentNavigator.backStack.peek().intValue(), null);
                        }
                    }
                }
            } else {
                handled = false;
            }
            // Also reached after a page was popped above, because handled stays false: the
            // activity's back then takes that page off the fragment manager's back stack, and
            // only the first page, which has no entry, finishes the activity. Result code 0
            // (RESULT_CANCELED) and the slide-out animation are set either way.
            if (!handled) {
                super.onBackPressed();
                setResult(0);
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // States 2 and 3 inflate nothing. Returning true still lets the empty menu be displayed.
        if (this.pageState == 2 || this.pageState == 3) {
            return true;
        }
        MenuInflater menuInflater = getMenuInflater();
        // With no speech recognizer installed, the voice menu is never offered. With one
        // installed, the voice menu shows only while the search field is empty.
        if (getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() == 0) {
            menuInflater.inflate(R.menu.search_edit_text, menu);
        } else if (this.searchController.hasInput()) {
            menuInflater.inflate(R.menu.search_edit_text, menu);
        } else {
            menuInflater.inflate(R.menu.search_voice_text, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Null when nothing was inflated, as in page states 2 and 3.
        MenuItem findItem = menu.findItem(R.id.search);
        if (findItem != null) {
            // Search stays enabled on the POI pages, even with no text typed.
            if (this.searchController.hasInput() || this.searchController.isPoiMode) {
                findItem.setEnabled(true);
            } else {
                findItem.setEnabled(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.search) {
            // The analytics event is sent before the search starts, and the same holds for voice
            // input.
            EasyTracker.getInstance(this).send(MapBuilder.createEvent("Search", "Search Text", null, null).build());
            this.searchController.searchFor((String) null);
        } else if (itemId == R.id.voice_input) {
            EasyTracker.getInstance(this).send(MapBuilder.createEvent("Search", "Search Voice", null, null).build());
            startVoiceInput();
        } else if (itemId == 16908332) {
            onBackPressed();
        } else {
            // Returning false lets other handlers process items not matched here.
            return false;
        }
        return true;
    }

    @Override
    public final void onSearchStateChanged() {
        // The menu is rebuilt so the voice or text item and the search item's enabled state follow
        // what was typed.
        invalidateOptionsMenu();
        TextView textView = (TextView) this.topSearchLayout.findViewById(R.id.searchSuggestedText);
        String string = getResources().getString(R.string.search_no_result_found);
        // The online-search link shown by onNoSuggestion is hidden unless the suggestion line
        // still shows the no-result message.
        if (!textView.getText().toString().equals(string)) {
            this.searchOnlineView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNoSuggestion() {
        // The page container is hidden so the no-result state is what stays visible.
        setContainerHidden(true);
        // The link and its listener are set only when a resource flag enables online search. A new
        // listener is attached on each call.
        if (getResources().getBoolean(R.bool.enable_online_search)) {
            this.searchOnlineView.setVisibility(View.VISIBLE);
            this.searchOnlineView.setOnClickListener(new SearchRetryListener(this));
        }
    }

    final void startVoiceInput() {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", Locale.US);
        intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", Locale.UK);
        intent.putExtra("android.speech.extra.PROMPT", getResources().getString(R.string.speak_destination));
        // Request code 10 matches the voice case in onActivityResult.
        startActivityForResult(intent, 10);
    }

    @Override
    public final void onResult(int page, Bundle bundle) {
        // Shows the container again after onNoSuggestion or setSearching hid it.
        setContainerHidden(false);
        // The window's token: a page tapped in touch mode leaves no view focused.
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        this.navigator.showPage(page, bundle);
        // Runs after 200 ms on the looper of the thread calling onResult, once the new page has
        // been shown.
        new Handler().postDelayed(new DelayedRefreshRunnable(this), 200);
    }

    @Override
    public final void refreshState() {
        // Always switches to the titled bar, whatever the page state.
        updateActionBar(false);
    }

    @Override
    public final void startSearchActivity(Bundle bundle, boolean forResult, int requestCode) {
        // When the caller wants a result, no map is opened. The activity returns RESULT_OK
        // without data and finishes.
        if (!this.returnResult) {
            Intent intent = new Intent(this, MapViewActivity_Mobile.class);
            if (bundle == null) {
                bundle = new Bundle();
            }
            // Any DATASTORE_TYPE already in the caller's bundle is overwritten with 7.
            bundle.putInt("DATASTORE_TYPE", 7);
            intent.putExtras(bundle);
            // With forResult set, the map is started for result under requestCode. Otherwise
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing map activity below this one.
            if (forResult) {
                startActivityForResult(intent, requestCode);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onStop() {
        // Stops tracking before super.onStop, matching the start in onStart.
        EasyTracker.getInstance(this).activityStop(this);
        super.onStop();
    }

    public final void setContainerHidden(boolean hidden) {
        if (hidden) {
            // GONE, not INVISIBLE, so the hidden container takes no layout space.
            this.searchFragmentContainer.setVisibility(View.GONE);
        } else {
            this.searchFragmentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 10:
                ArrayList<String> arrayList = new ArrayList<>();
                // A null or non-OK result intent leaves the list empty, so no dialog is shown.
                if (data != null && resultCode == RESULT_OK) {
                    arrayList = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                }
                // The list is null when the OK result has no results extra, and then nothing is
                // shown.
                if (arrayList != null && arrayList.size() != 0) {
                    // The array is filled from the list so the dialog items and the choice
                    // listener use the same entries.
                    CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                    arrayList.toArray(charSequenceArr);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setTitle(R.string.voice_tooltip);
                    // A tapped entry goes to the choice listener along with the array. Try again
                    // and close use their own listeners.
                    dialogBuilder.setItems(charSequenceArr, new SelectChoiceListener(this, charSequenceArr));
                    dialogBuilder.setNeutralButton(R.string.try_again_title, new ConfirmClickListener(this));
                    dialogBuilder.setNegativeButton(R.string.close_title, new DismissListener(this));
                    dialogBuilder.create().show();
                    return;
                }
                return;
            case 101:
                // Only RESULT_OK is handled. The place comes from
                // SearchPageState.pickMeUpStore, which selectPlace(..., false) fills before
                // finishing.
                if (resultCode == RESULT_OK) {
                    MapData mapData = SearchPageState.getInstance().pickMeUpStore;
                    PoiItem poiItem = new PoiItem();
                    // The custom name is cleared, and the name is reused as both descriptions.
                    poiItem.setCustomName("");
                    poiItem.setName(mapData.getName());
                    poiItem.setAddress(mapData.getAddress());
                    poiItem.setBriefDesc(mapData.getName());
                    poiItem.setDetailedDesc(mapData.getName());
                    poiItem.setCoord_X_Y(mapData.getCoord_X_Y().getY(), mapData.getCoord_X_Y().getX());
                    poiItem.setCategory(mapData.getCategory());
                    poiItem.setType(mapData.getType());
                    poiItem.setBrand(mapData.getBrand());
                    poiItem.setId(mapData.getId());
                    // Picking from search shows the save prompt. Any other mode returns the place
                    // directly, storing it again in pickMeUpStore and finishing.
                    if (this.getLocationFromSearch) {
                        selectPlace(poiItem, true);
                        return;
                    } else {
                        selectPlace(poiItem, false);
                        return;
                    }
                } else {
                    return;
                }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
    }

    @Override
    public final void setPageState(int state) {
        // Setting the current state again does nothing, so the action bar is not rebuilt.
        if (state != this.pageState) {
            this.pageState = state;
            if (state == 1) {
                updateActionBar(true);
            } else {
                updateActionBar(false);
            }
            // The tabs appear only in state 3 and are hidden in every other state.
            if (state == 3) {
                this.tabLayout.setVisibility(View.VISIBLE);
            } else {
                this.tabLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateActionBar(boolean showSearchBar) {
        ActionBar supportActionBar = getSupportActionBar();
        // The search bar replaces the title, and the up and home affordances are turned on.
        if (showSearchBar) {
            supportActionBar.setDisplayShowCustomEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setCustomView(this.searchBarView);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        } else {
            getSupportActionBar().setDisplayShowCustomEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(false);
            // An empty View replaces the custom view, which detaches the search bar from the
            // action bar.
            getSupportActionBar().setCustomView(new View(this));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar();
            getSupportActionBar().setDisplayUseLogoEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(true);
            // The title is looked up in the navigator's titles by the id of the page currently
            // shown.
            supportActionBar.setTitle(this.navigator.fragmentTitles.get(Integer.valueOf(this.navigator.currentId)));
        }
        // The menu is rebuilt so onCreateOptionsMenu sees the new page state.
        invalidateOptionsMenu();
    }

    @Override
    public final void selectPlace(MapData mapData, boolean showPrompt) {
        // With no prompt, the result carries only the save-only action extra. The place goes to
        // the SearchPageState singleton, where onActivityResult reads it for request 101.
        if (!showPrompt) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("qi.mnav.search_action_extra", "qi.mnav.search.action_save_only");
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            SearchPageState.getInstance().pickMeUpStore = mapData;
            finish();
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.mnav_material_Theme_DialogStacked);
        // The title defaults to save. It becomes home or office only when the prompt text equals
        // one of those resource strings exactly.
        int titleId = R.string.save_title;
        if (this.savePromptText != null) {
            if (this.savePromptText.equals(getString(R.string.set_as_home))) {
                titleId = R.string.home_title;
            } else if (this.savePromptText.equals(getString(R.string.set_as_office))) {
                titleId = R.string.office_title;
            }
        }
        // The prompt offers three choices: save and navigate, save only, or cancel. Both save
        // listeners receive the place.
        dialogBuilder.setMessage(this.savePromptText).setCancelable(true).setTitle(titleId).setPositiveButton(R.string.qi_text_save_and_navigate, new SaveAndNavigateClickListener(this, mapData)).setNegativeButton(R.string.cancel_title, new CancelClickListener(this)).setNeutralButton(R.string.qi_text_save, new SaveOnlyClickListener(this, mapData));
        dialogBuilder.show();
    }

    // SearchHost: a place is picked for the caller with the save prompt (location from search).
    @Override
    public final boolean isSelectingDestination() {
        return this.getLocationFromSearch;
    }

    // SearchHost: the options page shows the current-location row while sharing it is allowed.
    @Override
    public final boolean isDrawerOpen() {
        return this.shareLocationEnabled;
    }

    // SearchHost: the recents, POI, favourites and coordinates rows follow the option flags, which
    // the pick-me-up mode turns off.
    @Override
    public final boolean isSearchVisible() {
        return this.navigateOptionEnabled;
    }

    /**
     * Returns saveOptionEnabled, which only the pick-me-up action turns off.
     */
    @Override
    public final boolean hasSearchResults() {
        return this.saveOptionEnabled;
    }

    /**
     * Returns routeOptionEnabled, which only the pick-me-up action turns off.
     */
    @Override
    public final boolean isShowingMap() {
        return this.routeOptionEnabled;
    }

    /**
     * Returns detailOptionEnabled, which only the pick-me-up action turns off.
     */
    @Override
    public final boolean isLocked() {
        return this.detailOptionEnabled;
    }

    // SearchHost: home and office rows stay on when the location is picked from the map.
    @Override
    public final boolean isNavigating() {
        return this.getLocationFromMap;
    }

    // SearchHost: a place is picked for the send/pick-me-up modes through the map (request 101).
    @Override
    public final boolean isSelectingWaypoint() {
        return this.locationSelectMode;
    }

    @Override
    public final SearchAction getSearchMode() {
        // Null when the launching intent had no SEARCH_FOR_FROM_OR_TO extra.
        return this.searchAction;
    }

    // SearchHost: the POIs-along-route row.
    @Override
    public final boolean isPageLoading() {
        // True only when the route mode is real GPS with turn-by-turn and the holder reports POIs
        // along the route as enabled.
        return MobileNavApplication.getRouteMode() == NavigationMode.REAL_GPS_WITH_TURNBYTURN
                && PoiRouteSourceHolder.getInstance().isPoiAlongRouteEnabled(getApplicationContext());
    }

    @Override
    protected void connectToGpsService() {
    }

    @Override
    public final void onSearchSubmitted(Bundle bundle) {
        // A submitted search opens page 15 with the submitted bundle through the same path as any
        // page result, then hides the online-search link.
        onResult(15, bundle);
        this.searchOnlineView.setVisibility(View.GONE);
    }

    @Override
    public final void setSearching(boolean searching) {
        // The page container stays hidden while a search is in progress.
        setContainerHidden(searching);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdDismissed() {
    }
}
