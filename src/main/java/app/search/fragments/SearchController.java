package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.NavigationUtils;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.wrap.CSearchRefinement;
import qi.mnav.wrap.CSearchSourceSet;
import qi.mnav.wrap.SearchBasicWord;
import qi.mnav.wrap.SearchInputParameters;
import qi.mnav.wrap.StringVector;
import qi.mnav.wrap.eSearchRefinement;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.navigation_system;
import qi.mnav.wrap.navigation_systemConstants;

/**
 * 
 * SearchController implements common functionality for the search pages.
 * 
 */
public final class SearchController implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener, RequestHandler, SearchActionListener {

	
	/**
	 * The mode set in the constructor picks the engine call in makeRequest: secondary runs the POI
	 * search and primary the tourist guide search. Tertiary has no case there, so suggestion keeps
	 * its old value and the updater is still posted.
	 */
	public final int MODE_PRIMARY = 1;
	public final int MODE_SECONDARY = 2;
	public final int MODE_TERTIARY = 3;
	public final int DELAY_MS = 400;

	// views are supplied from outside
	// these are the grid of suggestions items
	private GridView suggestionGrid;
	// the panel (including the suggestions grid) is here
	private View suggestionPanel;
	// parent is here
	private View panelView;
	// search edittext field
	public EditText searchText;
	// x button
	protected ImageButton closeButton;
	// progress bar
	ProgressBar loadingBar;
	//suggestion items
	SuggestionAdapter suggestionAdapter;
	//suggestion select button
	Button suggestedTextButton;
	//suggestion bulb indicator
	protected ImageView bulbImage;
	//label to show the number of results found
	TextView resultCountView;
	//timer to initiate search request for user input 
	SearchDelayTimer searchTimer;
	// the search engine to use.
	RequestLoader searchEngine;
	// parameter object to set for the search engine
	public SearchInputParameters searchInput;
	//suggestions returned by the search engine
	SearchBasicWord suggestion;
	// incremented every time a new request is issued
	protected long requestId = 0;
	//suggestion as string
	StringVector suggestions = new StringVector();

	/**
	 * Follows the panel's visibility and is written by updatePanelVisibility; runSearch and the
	 * close button also reset it.
	 */
	boolean resultsShown = false;
	Context context;
	SearchControllerHost host;
	final private int searchMode;

	/**
	 * Holds the text from every change so that handleAction can put it back in the box when the
	 * page changes.
	 */
	String currentQuery = "";
	/**
	 * Stays -1 until an action 14 bundle supplies POI_CATEGORY. It is then used as the category
	 * refinement when searchValue is 2.
	 */
	int poiCategory = -1;
	int fragmentId = 0;
	boolean isPoiMode = false;
	/**
	 * Allows one automatic submit when a result has a suggestion but no words; new text or an
	 * item click allows it again.
	 */
	boolean canRetry = true;
	/**
	 * Blocks further grid taps until SearchResultUpdater sets it back to true.
	 */
	boolean itemClickable = true;
	/**
	 * Set by searchFor(text). The next result that carries a suggestion submits the search and
	 * clears the flag.
	 */
	boolean searchPending = false;
	String searchHint;
	//default search box text
	String defaultHint = "";
	/**
	 * The length seen by the last onTextChanged, which hasInput reads.
	 */
	private int textLength;

	// category refinement used for the search
	eSearchRefinement refinement = eSearchRefinement.BY_ALL;
	private String previousText = "";
	/**
	 * Chooses the branch in makeRequest and is sent as SEARCH_VALUE. 1 is global, 2 is
	 * poiCategory, 5 is address and 6 is POI name in all categories. Any other value is passed as
	 * the category id.
	 */
	private int searchValue = 1;
	/**
	 * Stays 1 because nothing in this class assigns it; it is sent as SEARCH_TYPE.
	 */
	private int searchType = 1;

	
	
	/**
	 * The context must implement SearchControllerHost, or the cast throws. defaultHint keeps the first
	 * hint so that action 16 can restore it after the POI actions have replaced searchHint.
	 */
	public SearchController(Context context, View panelView, GridView suggestionGrid, View suggestionPanel, int searchMode) {
		this.context = context;
		this.panelView = panelView;
		this.suggestionGrid = suggestionGrid;
		this.suggestionPanel = suggestionPanel;
		host = (SearchControllerHost) context;
		this.searchMode = searchMode;
		searchHint = context.getString(R.string.search_destination);
		defaultHint = searchHint;
	}

	// set up the views
	public final void setupViews() {

		// This must run before any text, click or action callback, because those callbacks use the
		// views found here. The bulb stays hidden until the first result.
		bulbImage = (ImageView) suggestionPanel.findViewById(R.id.bulbImage);
		suggestedTextButton = (Button) suggestionPanel.findViewById(R.id.searchSuggestedText);
		bulbImage.setBackgroundResource(R.drawable.bulb_off);
		bulbImage.setVisibility(View.GONE);
		suggestionAdapter = new SuggestionAdapter(this, context, suggestions);
		suggestionGrid.setAdapter(suggestionAdapter);

		suggestionGrid.setOnItemClickListener(this);
		// Set button to select the suggestion
		suggestedTextButton.setOnClickListener(new SuggestionClickListener(this));
		suggestedTextButton.setVisibility(View.GONE);

		searchEngine = new RequestLoader();
		searchEngine.setup(context, this);

		searchText = (EditText) panelView.findViewById(R.id.searchText);
		searchText.addTextChangedListener(this);
		searchText.setOnClickListener(this);

		resultCountView = (TextView) panelView.findViewById(R.id.searchResultCount);
		searchText.setHint(searchHint);
		// IME_ACTION_SEARCH gives the keyboard the search key that SearchEditorActionListener
		// handles. NO_EXTRACT_UI keeps the fullscreen extract editor from replacing the field.
		searchText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);

		searchText.setOnEditorActionListener(new SearchEditorActionListener(this));

		// Displays keyboard on Search Page
		Handler handler = new Handler();
		// The keyboard is requested 500 ms later, after setup has returned.
		handler.postDelayed(new ShowKeyboardRunnable(this), 500);

		// search box loader
		loadingBar = (ProgressBar) panelView.findViewById(R.id.loadingBar);
		// a clear search text button
		closeButton = (ImageButton) panelView.findViewById(R.id.closeButton);
		closeButton.setOnClickListener(this);
		// INVISIBLE rather than GONE keeps the button's space, so the field does not change width
		// when text appears.
		if (searchText.getText().length() > 0) {
			closeButton.setVisibility(View.VISIBLE);
		} else {
			closeButton.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public final void handleAction(int actionId, Bundle data) {
		if (data != null) {
			if (actionId == 14) {
				// POI_CATEGORY is read only for action 14; other actions leave the previous
				// category.
				poiCategory = data.getInt("POI_CATEGORY");
			}
		}

		// change search hint box based of mode
		isPoiMode = true;
		fragmentId = actionId;
		switch (fragmentId) {
		case 11:

			refinement = eSearchRefinement.BY_ALL;
			searchValue = 6;
			searchText.setHint(R.string.search_hint_text_poi);
			searchHint = context.getString(R.string.search_hint_text_poi);
			break;

		case 14:
			refinement = eSearchRefinement.BY_CATEGORY;
			// Every category needs a string named by its number, e.g. category 7 gives "poi_7".
			// getIdentifier returns 0 when the name is absent, and getString(0) throws.
			String fetchId = "poi_" + poiCategory;
			int resourceId = context.getResources().getIdentifier(fetchId, "string", context.getPackageName());
			searchValue = 2;
			String poiHint = context.getResources().getString(R.string.search_title) + " " + context.getResources().getString(resourceId);
			searchText.setHint(poiHint);
			searchHint = poiHint;
			break;

		case 16:
			refinement = eSearchRefinement.BY_ALL;
			searchValue = 1;
			searchText.setHint(defaultHint);
			isPoiMode = false;
			break;
		default:
			refinement = eSearchRefinement.BY_ALL;
			searchValue = 1;
			searchText.setHint(searchHint);
			isPoiMode = false;
			break;
		}

		// the result pages keep the search box as it is
		if (actionId != 15 && actionId != 19) {
			// Putting the saved query back restarts suggestions under the new mode's refinement.
			// The result pages 15 and 19 skip this step.
			if (currentQuery.length() > 0) {
				StringBuilder _sb = new StringBuilder("onFragmentChanged");
				_sb.append(currentQuery.length());

				host.setSearching(true);
				updatePanelVisibility(false, false);
				searchText.setText(currentQuery);
				searchTimer = new SearchDelayTimer(this, searchText.getEditableText());
				searchTimer.start();
			} else {
				host.setSearching(false);
			}
		}

	}

	// once the user clicks a suggested word or presses the search button or
	// presses the enter key
	final void runSearch(String searchValueTxt) {
		// run only if there is something to be submitted
		if (hasSuggestion()) {
			Bundle b = new Bundle();

			if (isPoiMode) {
				b.putInt("qi.mmav.search.searchpageconstants.result_type", 4);
				if (fragmentId == 14) {
					b.putInt("POI_CATEGORY", poiCategory);
					b.putInt("POI_TYPE", poiCategory);
				}
			} else {
				b.putInt("qi.mmav.search.searchpageconstants.result_type", 8);
			}

			b.putString("SEARCH_TEXT", searchValueTxt);
			b.putInt("SEARCH_TYPE", searchType);
			b.putInt("SEARCH_VALUE", searchValue);

			host.onSearchSubmitted(b);
			resultsShown = false;
		}
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		if (!itemClickable) {
			return;
		}

		itemClickable = false;
		// retrieve object
		SuggestionViewHolder holder = (SuggestionViewHolder) view.getTag();
		// disable button for updating displays pressed state
		holder.suggestionButton.setEnabled(false);

		int lastDelimiter = -1;
		// Leading whitespace is dropped first. For example, if IsDelimiterChar accepts the space,
		// "  KUALA LU" becomes "KUALA LU" and its last delimiter is at index 5.
		String input = searchText.getText().toString().replaceAll("^\\s+", "");

		for (int i = input.length() - 1; i >= 0; i--) {
			// Each char is checked alone, so each half of a surrogate pair is tested on its own.
			boolean isDelimiterChar = navigation_system.IsDelimiterChar(Character.codePointAt(new char[] { input.charAt(i) }, 0), eSearch_Type.eSEARCH_GLOBAL);
			if (isDelimiterChar) {
				lastDelimiter = i;
				break;
			}
		}

		// keep the input up to and including the last delimiter
		input = input.substring(0, lastDelimiter + 1);

		String newInput = input + holder.suggestionText;
		newInput += " ";
		searchText.setText(newInput);
		// The cursor goes to the end so that typing continues after the added space.
		searchText.setSelection(searchText.getText().length());

		canRetry = true;
	}

	@Override
	public final void afterTextChanged(Editable text) {

		// Every edit starts a new timer, and earlier timers still fire. Only the updater holding
		// the latest requestId changes the views.
		if (text.length() > 0) {
			closeButton.setVisibility(View.VISIBLE);
			updatePanelVisibility(false, false);
		} else {
			bulbImage.setVisibility(View.GONE);
			closeButton.setVisibility(View.INVISIBLE);
			loadingBar.setVisibility(View.INVISIBLE);
			// Empty text clears the grid, the suggestion button and the count. Its timer still
			// runs, but onFinish sends nothing for empty text.
			suggestionAdapter.setItems(new StringVector());
			suggestedTextButton.setText("");
			resultCountView.setText("");
		}
		searchTimer = new SearchDelayTimer(this, text);
		searchTimer.start();

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}
	
	public final boolean hasInput() {
		return textLength > 0;
	}
	
	/**
	 * Disables the words of the previous result so that stale entries cannot be tapped. getView
	 * enables them again when new items bind.
	 */
	@Override
	public final void onTextChanged(CharSequence s, int iBegin, int iCount, int iEnd) {
		
		// disable the suggested words of the last query
		int i;
		int childcount = suggestionGrid.getChildCount();

		for (i = 0; i < childcount; ++i) {
			ViewGroup row = (ViewGroup) suggestionGrid.getChildAt(i);
			int iChildSize = row.getChildCount();
			for (int j = 0; j < iChildSize; j++) {
				if (row.getChildAt(j) instanceof TextView) {
					TextView word = (TextView) row.getChildAt(j);
					word.setEnabled(false);
				}
			}
		}

		textLength = s.length();
		// New text gets its own automatic submit; the same text put back by handleAction does not.
		canRetry = canRetry || !currentQuery.equals(s.toString());
		currentQuery = s.toString();
		StringBuilder _sb = new StringBuilder("Search Text : onTextChanged  ");
		_sb.append(currentQuery);

		if (s.length() == 0) {
			suggestionPanel.setVisibility(View.GONE);
			host.setSearching(false);
		} else {
			suggestionPanel.setVisibility(View.VISIBLE);
			host.setSearching(true);
			updatePanelVisibility(false, false);
		}
		host.onSearchStateChanged();
	}
	
	@Override
	public final void makeRequest(int type) {
		// search type is either geo or category
		StringBuilder _sb = new StringBuilder("searchbyrefinement:");
		_sb.append(refinement);

		_sb = new StringBuilder("searchByIndex:");
		_sb.append(searchValue);

		// replace certain characters that are not permitted by the engine
		String query = searchText.getText().toString().replace('*', ' ').replace('-', ' ').toUpperCase();

		new NavigationUtils(context);
		switch (type){

		case 1:
			requestId++;

			SearchResultUpdater updater = new SearchResultUpdater(this, requestId);

			// An empty query makes no engine call and posts no updater.
			if (query.length() > 0) {
				switch (searchMode) {
				case MODE_SECONDARY:

					eSearchRefinement searchBy = refinement;
					int iSelected = searchValue;
					int iPoiCategory = poiCategory;

					if (iSelected == 1) {

						SearchInputParameters poiInput = new SearchInputParameters();
						poiInput.setInput(query);

						CSearchRefinement georefinement = new CSearchRefinement();
						CSearchRefinement categoryrefinement = new CSearchRefinement();
						CSearchSourceSet searchsource = new CSearchSourceSet();

						georefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

						categoryrefinement.Add(searchBy, navigation_systemConstants.SEARCH_SELECT_ALL);

						poiInput.setSearchRefinementByCategory(categoryrefinement);
						poiInput.setSearchRefinementByGeo(georefinement);

						searchsource.Set(eSearch_Type.eSEARCH_GLOBAL);

						poiInput.setSearchSource(searchsource);

						suggestion = navigation_system.searchPoi(poiInput);
					} else if (iSelected == 5) {

						SearchInputParameters poiInput = new SearchInputParameters();
						poiInput.setInput(query);

						CSearchRefinement georefinement = new CSearchRefinement();
						CSearchRefinement categoryrefinement = new CSearchRefinement();
						CSearchSourceSet searchsource = new CSearchSourceSet();

						georefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);

						categoryrefinement.Add(searchBy, navigation_systemConstants.SEARCH_SELECT_ALL);

						poiInput.setSearchRefinementByCategory(categoryrefinement);
						poiInput.setSearchRefinementByGeo(georefinement);

						searchsource.Set(eSearch_Type.eSEARCH_ADDRESS);

						poiInput.setSearchSource(searchsource);

						suggestion = navigation_system.searchPoi(poiInput);
					} else if (iSelected == 2) {
						SearchInputParameters poiInput = new SearchInputParameters();
						poiInput.setInput(query);

						CSearchRefinement georefinement = new CSearchRefinement();
						CSearchRefinement categoryrefinement = new CSearchRefinement();
						CSearchSourceSet searchsource = new CSearchSourceSet();

						georefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
						// Uses poiCategory, which is still -1 unless an action 14 bundle set it.
						categoryrefinement.Add(searchBy, iPoiCategory);
						poiInput.setSearchRefinementByCategory(categoryrefinement);
						poiInput.setSearchRefinementByGeo(georefinement);
						searchsource.Set(eSearch_Type.eSEARCH_POI_NAME);
						poiInput.setSearchSource(searchsource);
						suggestion = navigation_system.searchPoi(poiInput);
					} else if (iSelected == 6) {
						SearchInputParameters poiInput = new SearchInputParameters();
						poiInput.setInput(query);

						CSearchRefinement georefinement = new CSearchRefinement();
						CSearchRefinement categoryrefinement = new CSearchRefinement();
						CSearchSourceSet searchsource = new CSearchSourceSet();

						georefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
						categoryrefinement.Add(searchBy, navigation_systemConstants.SEARCH_SELECT_ALL);
						poiInput.setSearchRefinementByCategory(categoryrefinement);
						poiInput.setSearchRefinementByGeo(georefinement);
						searchsource.Set(eSearch_Type.eSEARCH_POI_NAME);
						poiInput.setSearchSource(searchsource);
						suggestion = navigation_system.searchPoi(poiInput);
					} else {

						SearchInputParameters poiInput = new SearchInputParameters();
						poiInput.setInput(query);
						CSearchRefinement georefinement = new CSearchRefinement();
						CSearchRefinement categoryrefinement = new CSearchRefinement();
						CSearchSourceSet searchsource = new CSearchSourceSet();

						georefinement.Add(eSearchRefinement.BY_ALL, navigation_systemConstants.SEARCH_SELECT_ALL);
						// The searchValue itself is passed as the category id here.
						categoryrefinement.Add(searchBy, iSelected);
						poiInput.setSearchRefinementByCategory(categoryrefinement);
						poiInput.setSearchRefinementByGeo(georefinement);
						searchsource.Set(eSearch_Type.eSEARCH_POI_NAME);
						poiInput.setSearchSource(searchsource);

						suggestion = navigation_system.searchPoi(poiInput);
					}

					break;
				// The owner must assign searchInput before the first request in this mode, because
				// nothing in this class creates it.
				case MODE_PRIMARY:
					// set query string to the input class
					searchInput.setInput(query);

					// wrap the input class into a parameter class and pass it
					// to the search engine
					suggestion = navigation_system.searchTouristGuide(searchInput);

					_sb = new StringBuilder("Word Suggestions Count : ");
					_sb.append(suggestion.getM_Words().size());
					break;
				}
			
				((Activity) context).runOnUiThread(updater);
			}
			break;
		}
	}

	// responses are not handled here
	@Override
	public final void handleResponse(int iReason) {

	}
 
	@Override
	public final void onClick(final View view) {

		int id = view.getId();
		if (id == R.id.closeButton) {
			// Clearing the text runs afterTextChanged's empty branch, which resets the panel.
			searchText.setText("");
			resultCountView.setText("");
			resultsShown = false;
		} else if (id == R.id.searchText) {
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
		}

	}

	// helper method to show or hide the suggestions panel
	public final void updatePanelVisibility(boolean shouldHide, boolean shouldReset) {
		// set values for the argument views
		int value = shouldHide ? View.GONE : View.VISIBLE;

		if (shouldReset && shouldHide) {
			searchText.setText("");
			currentQuery = "";
		}
		suggestionPanel.setVisibility(value);
		suggestionGrid.setVisibility(value);

		resultsShown = !shouldHide;
	}

	// helper method to check if we have suggestions
	public final boolean hasSuggestion() {
		// we have a suggestion if the search returned a
		// non-empty suggestion string
		return suggestion != null && suggestion.getM_szSuggestion().length() != 0;
	}

	// sets the given text and searches once its suggestions arrive,
	// or searches the current text when no text is given
	public final void searchFor(String query) {

		// The search is deferred until the suggestion for the new text arrives;
		// SearchResultUpdater consumes searchPending.
		if (query != null) {
			searchText.setText(query);
			searchPending = true;
		}
		// always run, for situations where we have a text already in the
		// search edittext
		else {
			runSearch(searchText.getText().toString());
		}

	}
}
