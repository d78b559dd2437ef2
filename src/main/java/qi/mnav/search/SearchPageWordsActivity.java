/*
 * Base search screen that turns incoming SEARCH_TEXT, SEARCH_TYPE and SEARCH_VALUE extras into
 * search criteria. It builds the suggestion grid over a shared word list. It forwards a search to
 * the full-name result screen and passes the result of that screen back to its own caller. The
 * text-watcher, click and request callbacks are no-ops here and are overridden by the mobile
 * subclass. That subclass also assigns searchEditText, which launchSearch and setSearchText depend
 * on.
 */
package qi.mnav.search;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.norvetia.mobile.th.R;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.wrap.SearchBasicWord;
import qi.mnav.wrap.StringVector;
import qi.mnav.wrap.eSearchRefinement;

public class SearchPageWordsActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener, RequestHandler {

    /**
     * These codes serve twice: as SEARCH_TYPE values mapped to refinements in onCreate, and as
     * request codes accepted by onActivityResult. Being final with constant initialisers lets them
     * act as case labels.
     */
    public final int requestCodeAll = 1;
    public final int requestCodeCategory = 2;
    public final int requestCodeType = 3;
    /**
     * Tags the speech recogniser started by the mobile subclass, so its result can be picked out
     * in onActivityResult.
     */
    public final int requestCodeVoice = 400;
    // The last search criteria
    protected eSearchRefinement refinement = eSearchRefinement.BY_ALL;
    /**
     * searchType and searchValue are forwarded unchanged in the bundles built by launchSearch.
     */
    protected int searchValue = 1;
    protected int searchType = 1;
    protected String searchText = "";
    LinearLayout topSearchLayout;
    protected ImageView bulbImage;
    protected EditText searchEditText;
    protected ImageButton closeButton;
    /**
     * Set by the mobile subclass after each edit, true when the text ends with a space or '-'.
     */
    protected boolean endsWithSeparator = false;
    /**
     * Raised by one for each word request in the mobile subclass, which tags the resulting UI
     * update with it.
     */
    protected long requestCounter = 0;
    // search result suggestion list
    GridView frequentItemGrid;
    protected Button suggestionButton;
    Button searchSuggestedText;
    View topSearchView;
    WordsDebounceTimer suggestionTask;
    /**
     * This same vector is handed to the WordsAdapter in onCreate.
     */
    StringVector wordList = new StringVector();
    WordsAdapter suggestionAdapter;
    ProgressBar loadingBar;
    RequestLoader searchHelper;
    SearchBasicWord basicWord;
    private String pendingText = "";
    private String lastText = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Configuration config = getResources().getConfiguration();

        // In landscape the title is removed and the window goes fullscreen. These calls come
        // before super.onCreate and setContentView, because window features must be requested
        // before content is set.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }

        super.onCreate(savedInstanceState);



        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // Any exception while reading extras is printed and the current defaults stay. The view
        // setup below still runs.
        try {

            if (extras != null) {

                if (extras.containsKey("SEARCH_TEXT")) {

                    searchText = extras.getString("SEARCH_TEXT");

                }

                // SEARCH_TYPE and SEARCH_VALUE are read when a non-empty SEARCH_TEXT or a SEARCH_TYPE
                // arrived; otherwise the defaults 1, 1 and BY_ALL remain. A missing SEARCH_TYPE reads as 0,
                // which matches no case, so refinement stays BY_ALL.
                if (searchText.length() > 0 || extras.containsKey("SEARCH_TYPE")) {

                    searchType = extras.getInt("SEARCH_TYPE");
                    searchValue = extras.getInt("SEARCH_VALUE");

                    switch (searchType) {

                        case requestCodeAll:

                            refinement = eSearchRefinement.BY_ALL;

                            break;

                        case requestCodeCategory:

                            refinement = eSearchRefinement.BY_CATEGORY;

                            break;

                        case requestCodeType:

                            refinement = eSearchRefinement.BY_TYPE;

                            break;

                        default:
                            break;

                    }

                }

            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.search_page_words);

        topSearchLayout = (LinearLayout) findViewById(R.id.topSearchLayout);
        bulbImage = (ImageView) findViewById(R.id.bulbImage);
        // The bulb starts with its off image and hidden.
        bulbImage.setBackgroundResource(R.drawable.bulb_off);
        bulbImage.setVisibility(View.GONE);

        // The grid shows the words held in wordList through this adapter.
        suggestionAdapter = new WordsAdapter(this, this, wordList);

        frequentItemGrid = (GridView) findViewById(R.id.frequent_item);
        frequentItemGrid.setAdapter(suggestionAdapter);
        searchSuggestedText = (Button) findViewById(R.id.searchSuggestedText);
        searchSuggestedText.setOnClickListener(new WordsSearchClickListener(this));
        // The suggested-text button starts hidden.
        searchSuggestedText.setVisibility(View.GONE);


    }

    /**
     * Empty here; the mobile subclass overrides it.
     */
    protected void launchFullNameSearch() {

    }

    /**
     * Opens the full-name result screen with the typed text and the current criteria. Request code
     * 1 equals requestCodeAll, so onActivityResult's first case handles the reply.
     */
    protected void launchSearch() {

        Bundle extras = new Bundle();
        extras.putString("SEARCH_TEXT", searchEditText.getText().toString());
        extras.putInt("SEARCH_TYPE", searchType);
        extras.putInt("SEARCH_VALUE", searchValue);

        Intent fullIntent = new Intent(this, SearchPageFullNameActivity.class);
        fullIntent.putExtras(extras);
        startActivityForResult(fullIntent, 1);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = true;

        switch (item.getItemId()) {

            case android.R.id.home:

                // The home button behaves like back.
                onBackPressed();
                this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                break;

            default:

                result = super.onOptionsItemSelected(item);
                break;

        }

        return result;
    }

    protected static void resetState() {
    }

    /**
     * The RequestHandler, TextWatcher and click callbacks below do nothing here. The mobile
     * subclass overrides makeRequest, onTextChanged, afterTextChanged and onClick.
     */
    @Override
    public void makeRequest(int requestType) {
    }

    @Override
    public void handleResponse(int requestType) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onClick(View view) {
    }

    public final void setSearchText(String searchText) {

        // Setting the text also fires any text watchers registered on the field.
        searchEditText.setText(searchText);

    }

    @Override
    public boolean onSearchRequested() {

        System.out.println("SEARCH: onsEarchRequested()");
        Bundle appData = new Bundle();
        appData.putString("demo_key", "bb");
        startSearch("aa", false, appData, false);
        // Always reports the request as handled.
        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Codes 1 to 3 fall through to one branch. It hands resultCode to this screen's caller and
        // closes with a slide-out. Any other code is ignored.
        switch (requestCode) {

            case requestCodeAll:

            case requestCodeCategory:

            case requestCodeType:

                setResult(resultCode);
                finish();
                this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);

                break;

            default:
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result = true;

        switch (keyCode) {

            // Back finishes directly with the slide-out and returns true, so the key counts as
            // handled. Every other key goes to the default handling.
            case KeyEvent.KEYCODE_BACK:

                finish();
                this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                break;

            default:

                result = super.onKeyDown(keyCode, event);
                break;

        }

        return result;
    }
}
