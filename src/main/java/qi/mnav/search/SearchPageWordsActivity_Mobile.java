/*
 * Phone search screen built on the base words screen. onCreate reads extras for favourites mode
 * (SEARCH_FAV), address search and origin versus destination. It then fills the shared options
 * adapter, with home and office rows only outside favourites mode, and puts the search field into
 * the action bar. While the user types, the screen switches between the options list and the
 * suggestion area. Each edit restarts a WordsDebounceTimer, and makeRequest(1) fetches word
 * suggestions from navigation_system and posts a UI update tagged with requestCounter. The option
 * callbacks start child screens with request code 1, 4 or 5, derived from favoriteType.
 * onActivityResult records recents or passes accepted codes back to the caller.
 */
package qi.mnav.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import qi.navigation.ActivityResult;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.RequestLoader;
import navigation.ui.CoordinateFragmentActivity;
import navigation.ui.FavPlaceActivity_Mobile;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.CSearchSourceSet;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.StringVector;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.navigation_system;
import qi.mnav.wrap.navigation_systemConstants;

public class SearchPageWordsActivity_Mobile extends SearchPageWordsActivity implements SearchOptionsListener {

    /**
     * Shows the search options while the field is empty.
     */
    SearchPageOptionsView optionsView;
    /**
     * While true, onTextChanged leaves the visibility of the top layout and the options view
     * alone.
     */
    boolean suppressTextToggle = false;
    /**
     * Stays 0 normally. It becomes 2 for SEARCH_FAV 1 and 1 for SEARCH_FAV 2. The launch methods
     * turn it into request code 4, 5 or otherwise 1.
     */
    int favoriteType = 0;
    boolean addressSearch = false;
    boolean fromFavorites = false;
    /**
     * Text length after the latest change. onPrepareOptionsMenu disables the search item when it
     * is 0.
     */
    int lastTextLength = 0;
    /**
     * Chooses the field's hint and is forwarded to child screens as SEARCH_FOR_FROM_OR_TO.
     */
    SearchAction searchTarget = SearchAction.SetDestination;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Portrait is requested before the base class sets up the window and layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);

        // This lookup must follow super.onCreate, where the content view is set.
        optionsView = ((SearchPageOptionsView) this.findViewById(R.id.searchMoreOptionButton));

        Intent intent = getIntent();

        Bundle extras = intent.getExtras();

        new StringBuilder("extras:").append(extras);
        try {

            if (extras != null) {

                if (extras.containsKey("SEARCH_TEXT")) {

                    // Incoming non-empty text hides the options list from the start.
                    if (extras.getString("SEARCH_TEXT").length() > 0) {

                        optionsView.setVisibility(View.GONE);
                    }

                }

                if (extras.containsKey("search_type")) {

                    // Only "address", in any letter case, sets address search. Any other value
                    // leaves it false.
                    addressSearch = extras.getString("search_type").equalsIgnoreCase("address");

                }

                if (extras.containsKey("SEARCH_FOR_FROM_OR_TO")) {

                    searchTarget = SearchAction.fromValue(extras.getInt("SEARCH_FOR_FROM_OR_TO"));
                }

                if (extras.containsKey("SEARCH_FAV")) {

                    // This local shadows the field and is mapped as 1 to 2 and 2 to 1. Any other
                    // value still marks favourites mode but leaves favoriteType at 0.
                    int favoriteType = extras.getInt("SEARCH_FAV");
                    fromFavorites = true;

                    switch (favoriteType) {

                        case 1:

                            this.favoriteType = 2;
                            suppressTextToggle = false;
                            // In favourites mode the top layout is shown. For an address search
                            // the options are hidden as well.
                            topSearchLayout.setVisibility(View.VISIBLE);

                            if (addressSearch) {

                                optionsView.setVisibility(View.GONE);

                            }

                            break;

                        case 2:

                            this.favoriteType = 1;
                            suppressTextToggle = false;
                            topSearchLayout.setVisibility(View.VISIBLE);

                            if (addressSearch) {

                                optionsView.setVisibility(View.GONE);

                            }

                            break;

                    }

                }

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Option rows and the long-click listeners call back into this activity through this
        // listener.
        optionsView.listener = this;

        // The ids 1 to 6 are what SearchOptionsAdapter keys on, with 5 for home and 6 for office.
        // Favourites mode omits 4 to 6, leaving 3 rows.
        Vector<SearchOption> searchOptions = new Vector<SearchOption>();

        SearchOption recentOption = new SearchOption(1, "ic_list_recent", getResources().getString(
                R.string.search_recent_search));
        searchOptions.add(recentOption);

        SearchOption poi = new SearchOption(2, "ic_list_poi", getResources().getString(R.string.search_point_of_interest));
        searchOptions.add(poi);

        SearchOption history = new SearchOption(3, "ic_list_fav", getResources().getString(R.string.search_fav));
        searchOptions.add(history);

        if (!fromFavorites) {

            SearchOption coord = new SearchOption(4, "ic_list_coordinate", getResources().getString(
                    R.string.search_coordinate));

            searchOptions.add(coord);

            SearchOption home =
                    new SearchOption(5, "ic_list_home", getResources().getString(R.string.myhome));

            searchOptions.add(home);

            SearchOption office =
                    new SearchOption(6, "ic_list_office", getResources().getString(R.string.myoffice));

            searchOptions.add(office);

        }

        optionsView.options = searchOptions;
        // The adapter is static on SearchPageOptionsView. Both items and the cached itemCount are
        // replaced, because getCount returns the cache; for example, 3 in favourites mode and 6
        // otherwise.
        SearchOptionsAdapter optionsAdapter = SearchPageOptionsView.optionsAdapter;
        optionsAdapter.items = searchOptions;
        optionsAdapter.itemCount = optionsAdapter.items.size();
        SearchPageOptionsView.optionsAdapter.notifyDataSetChanged();
        SearchPageOptionsView.optionsAdapter.notifyDataSetInvalidated();

        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.0f;
        layoutParams.gravity = Gravity.CENTER;

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        LayoutInflater inflator =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, so its layout params are set explicitly to fill
        // the action bar.
        topSearchView = inflator.inflate(R.layout.search_edittext_top_layout, null);
        topSearchView.setLayoutParams(layoutParams);
        getSupportActionBar().setCustomView(topSearchView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar();
        getSupportActionBar().show();

        searchHelper = new RequestLoader();
        // The loader is set up with this activity in both argument positions.
        searchHelper.setup(this, this);
        searchEditText = ((EditText) topSearchView.findViewById(R.id.searchText));
        // The initial text is set before the watcher is added, so it does not trigger
        // onTextChanged or start a debounce.
        searchEditText.setText(searchText);
        searchEditText.addTextChangedListener(this);

        // Any target other than origin or destination keeps the layout's hint.
        switch (searchTarget) {

            case SetOrigin:

                searchEditText.setHint(R.string.search_origin);

                break;

            case SetDestination:

                searchEditText.setHint(R.string.search_destination);

                break;

            default:

                break;

        }

        // Adding these two distinct bit flags equals OR-ing them: the keyboard shows a search
        // action and no extracted full-screen editor.
        searchEditText
                .setImeOptions(EditorInfo.IME_ACTION_SEARCH + EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        searchEditText.setOnEditorActionListener(new MobileEditorActionListener(this));
        searchEditText.requestFocus();

        loadingBar = (ProgressBar) topSearchView.findViewById(R.id.loadingBar);

        closeButton = (ImageButton) topSearchView.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);

        // INVISIBLE keeps the close button's space. afterTextChanged keeps its visibility up to
        // date after this.
        if (searchEditText.getText().length() > 0) {

            closeButton.setVisibility(View.VISIBLE);

        } else {

            closeButton.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    protected void onResume() {

        super.onResume();

        searchEditText.requestFocus();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        new StringBuilder()
                .append("RESULT-RESPONSE: SearchPageWord, On activity result request code:")
                .append(requestCode).append(", Response: ").append(resultCode);

        switch (requestCode) {

            // Code 1 comes from the option and search launches outside favourites mode, and 6 from
            // openCoordinates. RESULT_OK adds the selected place to recents and then breaks to
            // finish with that result.
            case 1:
            case 6:

                if (resultCode == Activity.RESULT_OK) {

                    new NavigationUtils(this);
                    NavigationUtils.addPlace(this, SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);
                    break;

                }

                // Only results 1, 102 and OK_MAPVIEW are handed up, and these finish without the
                // slide-out. Any other result keeps this screen open.
                if (resultCode != 1 && resultCode != 102 && resultCode != ActivityResult.OK_MAPVIEW.code) {

                    return;
                }

                setResult(resultCode);
                finish();
                return;

            // Codes 4 and 5 come from favourites-mode launches and the home or office set-up
            // screens. Only OK_DONOTHING, OK_MAPVIEW and OK_NAVIGATE close this screen.
            case 4:
            case 5:

                if (resultCode != ActivityResult.OK_DONOTHING.code &&
                        resultCode != ActivityResult.OK_MAPVIEW.code &&
                        resultCode != ActivityResult.OK_NAVIGATE.code) {

                    return;
                }

                break;

            case requestCodeVoice:

                // Starts as an empty list, so a missing intent yields no dialog. The null check
                // below covers a missing results extra.
                ArrayList<String> matches = new ArrayList<String>();

                if (data != null) {

                    matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                }

                if (matches != null && matches.size() != 0) {

                    // Each recognised phrase becomes a dialog item. The neutral button reads "try
                    // again" and the negative button "close".
                    CharSequence[] options = new CharSequence[matches.size()];
                    matches.toArray(options);
                    android.support.v7.app.AlertDialog.Builder dialBuilder = new android.support.v7.app.AlertDialog.Builder(this);

                    dialBuilder.setTitle(R.string.voice_tooltip);

                    dialBuilder.setItems(options, new SuggestionChoiceListener(this, options));
                    dialBuilder.setNeutralButton(R.string.try_again_title,
                            new ClearWordsDialogListener(this));
                    dialBuilder.setNegativeButton(R.string.close_title, new CancelDialogListener(this));

                    dialBuilder.create().show();
                }

                return;

            default:

                return;

        }

        // Reached only through the breaks above, that is RESULT_OK for codes 1 and 6 or an
        // accepted code for 4 and 5.
        setResult(resultCode);
        finish();
        this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);

    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        boolean result;

        final int itemId = item.getItemId();

        if (itemId == android.R.id.home) {

            // The up button reports IGNORE to the caller before going back.
            setResult(ActivityResult.IGNORE.code);
            onBackPressed();
            result = true;

        } else {

            if (itemId == R.id.search) {

                // With an empty field only a toast is shown and no search is started.
                if (searchEditText.getText().toString().length() == 0) {

                    Toast.makeText(SearchPageWordsActivity_Mobile.this, R.string.search_no_input, Toast.LENGTH_SHORT).show();

                } else {

                    launchSearch();

                }

            } else if (itemId == R.id.voice_input) {

                startVoiceInput();

            }

            // The search and voice items also continue to the base handler, whose result is
            // returned.
            result = super.onOptionsItemSelected(item);

        }

        return result;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int arg1, int arg2, int arg3) {

        // getChildCount counts only the cells currently laid out. Each cell must be a ViewGroup,
        // because of the cast below.
        int count = frequentItemGrid.getChildCount();

        for (int j = 0; j < count; j++) {

            ViewGroup cell = (ViewGroup) frequentItemGrid.getChildAt(j);
            int cellChildCount = cell.getChildCount();

            for (int i = 0; i < cellChildCount; i++) {

                if (cell.getChildAt(i) instanceof TextView) {

                    View selectedAutoCompleteText = cell.getChildAt(i);
                    selectedAutoCompleteText.setEnabled(false);

                }

            }

        }

        lastTextLength = sequence.length();

        if (!suppressTextToggle) {

            // Empty text shows the options list; any text shows the top layout instead.
            if (sequence.length() == 0) {

                topSearchLayout.setVisibility(View.GONE);
                optionsView.setVisibility(View.VISIBLE);

                invalidateOptionsMenu();

            } else {

                topSearchLayout.setVisibility(View.VISIBLE);
                optionsView.setVisibility(View.GONE);

                invalidateOptionsMenu();
            }

        }

        // Rebuilding the menu lets onCreateOptionsMenu pick the voice or search menu and
        // onPrepareOptionsMenu set the search item's enabled state.
        invalidateOptionsMenu();
    }

    @Override
    protected final void launchFullNameSearch() {

        // Request code and SEARCH_FAV come from favoriteType: 2 gives 4, 1 gives 5, and 0 gives 1.
        // These match the cases in onActivityResult.
        int searchForFav = 1;

        if (favoriteType == 2) {

            searchForFav = 4;

        } else if (favoriteType == 1) {

            searchForFav = 5;

        }

        Bundle extras = new Bundle();
        // Sends the suggested-text button's label, whereas launchSearch sends the typed text.
        extras.putString("SEARCH_TEXT", searchSuggestedText.getText().toString());
        extras.putInt("SEARCH_TYPE", searchType);
        extras.putInt("SEARCH_VALUE", searchValue);
        extras.putInt("SEARCH_FAV", searchForFav);
        extras.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.value);

        // The child screen is told whether this is an address or a POI search.
        if (addressSearch) {

            extras.putString("search_type", "address");

        } else {

            extras.putString("search_type", "poi");

        }

        Intent fullIntent = new Intent(this, SearchPageFullNameActivity_Mobile.class);
        fullIntent.putExtras(extras);
        startActivityForResult(fullIntent, searchForFav);

        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);

    }

    @Override
    protected final void launchSearch() {

        int searchForFav = 1;

        if (favoriteType == 2) {

            searchForFav = 4;

        } else if (favoriteType == 1) {

            searchForFav = 5;

        }

        Bundle extras = new Bundle();
        extras.putString("SEARCH_TEXT", searchEditText.getText().toString());
        extras.putInt("SEARCH_TYPE", searchType);
        extras.putInt("SEARCH_VALUE", searchValue);
        extras.putInt("SEARCH_FAV", searchForFav);
        extras.putInt("SEARCH_FOR_FROM_OR_TO", searchTarget.value);

        Intent fullIntent = new Intent(this, SearchPageFullNameActivity_Mobile.class);
        fullIntent.putExtras(extras);
        startActivityForResult(fullIntent, searchForFav);

        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    @Override
    public final void openPoiSearch() {

        // The same mapping as in launchSearch: favourites mode 2 gives code 4, 1 gives 5, and
        // otherwise 1.
        int searchForFav = 1;

        if (favoriteType == 2) {

            searchForFav = 4;

        } else if (favoriteType == 1) {

            searchForFav = 5;
        }

        Intent intent = new Intent(this, SearchPagePoiActivity_Mobile.class);

        intent.putExtra("SEARCH_FOR_FROM_OR_TO", searchTarget.value);
        intent.putExtra("SEARCH_FAV", searchForFav);
        startActivityForResult(intent, searchForFav);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    @Override
    public final void openHistory() {

        int searchForFav = 1;

        if (favoriteType == 2) {

            searchForFav = 4;

        } else if (favoriteType == 1) {

            searchForFav = 5;
        }

        Intent intent = new Intent(this, SearchPageHistoryActivity_Mobile.class);

        intent.putExtra("SEARCH_FAV", searchForFav);
        startActivityForResult(intent, searchForFav);

        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);

    }

    @Override
    public final void openFavorites() {

        int searchForFav = 1;

        if (favoriteType == 2) {

            searchForFav = 4;

        } else if (favoriteType == 1) {

            searchForFav = 5;
        }

        Intent intent = new Intent(this, FavPlaceActivity_Mobile.class);
        intent.putExtra("SEARCH_FAV", searchForFav);
        startActivityForResult(intent, searchForFav);

        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    @Override
    public final void openCoordinates() {

        Intent intent = new Intent(this, CoordinateFragmentActivity.class);
        // Code 6 is used even in favourites mode. onActivityResult handles it together with code
        // 1.
        startActivityForResult(intent, 6);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    @Override
    public final void clearLongPressFlag() {

        // Only the value 1 is reset to 0; other values stay.
        if (SearchPageOptionsView.longPressFlag == 1) {

            SearchPageOptionsView.longPressFlag = 0;

        }

    }

    /**
     * With no home stored, this screen opens again in home favourites mode (SEARCH_FAV 1), whose
     * result screens save the picked place as home (SEARCH_FAV 4).
     */
    @Override
    public final void onHomeNotSet() {

        Intent intent = new Intent(this, SearchPageWordsActivity_Mobile.class);
        intent.putExtra("SEARCH_FAV", 1);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", searchTarget.value);
        startActivityForResult(intent, 4);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * The same for the office: SEARCH_FAV 2, saved as office (SEARCH_FAV 5).
     */
    @Override
    public final void onOfficeNotSet() {

        Intent intent = new Intent(this, SearchPageWordsActivity_Mobile.class);
        intent.putExtra("SEARCH_FAV", 2);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", searchTarget.value);
        startActivityForResult(intent, 5);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    /**
     * The last known position becomes the selected place and goes back to the map, as the home
     * and office rows do.
     */
    @Override
    public final void useCurrentLocation() {

        PoiItem currentLocation = new PoiItem();
        currentLocation.setName(getString(R.string.qi_text_current_location));
        currentLocation.setId(-10);
        LatLonBasic position = navigation_system.GetLastKnownPosition();
        currentLocation.setCoordLatLon(position.getLatitude(), position.getLongitude());
        SearchPageState.getInstance().selectedPlace = currentLocation;
        setResult(ActivityResult.OK_MAPVIEW.code);
        finish();
    }

    @Override
    public final void onHomeSelected() {

    }

    @Override
    public final void onOfficeSelected() {

    }

    @Override
    public void makeRequest(int requestType) {

        new StringBuilder().append("searchbyrefinement:").append(refinement);
        new StringBuilder().append("searchByIndex:").append(searchValue);

        String text = searchEditText.getText().toString();
        // '*' and '-' become spaces and the text is upper-cased. For example, "wat-pho*" becomes
        // "WAT PHO ".
        text = text.replace('*', ' ').replace('-', ' ').toUpperCase();

        switch (requestType) {

            case 1:

                // The incremented count goes to the runnable, tagging this request's result.
                requestCounter += 1;
                // The engine gives the word suggestions for the typed text; the runnable shows
                // them on the UI thread.
                SearchInputParameters wordInput = new SearchInputParameters();
                wordInput.setInput(text);
                CSearchRefinement geoRefinement = new CSearchRefinement();
                // The geographic refinement is always BY_ALL. The category refinement uses the one
                // derived from SEARCH_TYPE.
                geoRefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
                CSearchRefinement categoryRefinement = new CSearchRefinement();
                categoryRefinement.Add(refinement, navigation_systemConstants.SEARCH_SELECT_ALL);
                wordInput.setSearchRefinementByGeo(geoRefinement);
                wordInput.setSearchRefinementByCategory(categoryRefinement);
                CSearchSourceSet searchSource = new CSearchSourceSet();
                searchSource.Set(eSearch_Type.eSEARCH_GLOBAL);
                wordInput.setSearchSource(searchSource);
                basicWord = navigation_system.searchPoi(wordInput);
                // runOnUiThread runs the update at once when already on the UI thread and
                // otherwise posts it.
                runOnUiThread(new SuggestionUpdateRunnable(this, requestCounter));
                System.out.println("REQUEST_AUTOCOMPELET");
                break;

            default:

                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        final MenuInflater inflator = getMenuInflater();
        List<ResolveInfo> activitiesThatCanHandleVoiceInput =
                getPackageManager().queryIntentActivities(
                        new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);

        // With no speech recogniser installed, the search menu is always used. Otherwise the voice
        // menu shows only while the field is empty.
        if (activitiesThatCanHandleVoiceInput.size() == 0) {

            inflator.inflate(R.menu.search_edit_text, menu);

        } else {

            if (searchEditText.length() > 0) {

                inflator.inflate(R.menu.search_edit_text, menu);

            } else {

                inflator.inflate(R.menu.search_voice_text, menu);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {

        final MenuItem searchItem = menu.findItem(R.id.search);

        // findItem returns null when the inflated menu has no search item.
        if (searchItem != null) {

            if (lastTextLength == 0) {

                searchItem.setEnabled(false);

            } else {

                searchItem.setEnabled(true);

            }

        }

        super.onPrepareOptionsMenu(menu);

        // Always returns true, so the menu is shown.
        return true;
    }

    final void startVoiceInput() {

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.US);
        // A later putExtra with the same key replaces the earlier value, so the preference sent is
        // Locale.UK.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.UK);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string.speak_destination));

        // The result comes back in the requestCodeVoice branch of onActivityResult.
        startActivityForResult(intent, requestCodeVoice);

    }

    @Override
    public void onClick(View v) {

        if (v == closeButton) {

            // The text is cleared only while the field has focus.
            if (searchEditText.isFocused()) {

                setSearchText("");

            }

            frequentItemGrid.setEnabled(false);

            // Removing the watcher before adding it again leaves it registered once rather than
            // twice.
            searchEditText.removeTextChangedListener(this);
            searchEditText.addTextChangedListener(this);
            searchEditText.requestFocus();

        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

        if (editable.length() > 0) {

            closeButton.setVisibility(View.VISIBLE);

        } else {

            // Empty text hides the bulb, close button and loading bar, empties the suggestion grid
            // and clears the suggested text.
            bulbImage.setVisibility(View.GONE);
            closeButton.setVisibility(View.INVISIBLE);
            loadingBar.setVisibility(View.INVISIBLE);
            suggestionAdapter.setWords(new StringVector());
            searchSuggestedText.setText("");

        }

        // The first edit creates the timer. Later edits cancel and start the same timer again, so
        // each edit restarts it.
        if (suggestionTask == null) {

            suggestionTask = new WordsDebounceTimer(this, editable);

            suggestionTask.start();

        } else {

            suggestionTask.cancel();
            suggestionTask.start();

        }

        // For example, "SILOM " or "SILOM-" sets the flag, while "SILOM" clears it.
        endsWithSeparator = editable.toString().endsWith(" ") || editable.toString().endsWith("-");

    }
}
