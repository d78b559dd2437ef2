/*
 * Searches the loaded parking list for text passed in the launching intent and shows the matches.
 * onCreate reads EXTRA_SEARCH_STRING and starts PARKING_SEARCH_REQUEST through RequestLoader.
 * makeRequest loads the full group from ParkingManager. handleResponse then filters it, shows
 * either a no-results message or a SEARCH_PARKING ParkingFragment, and sets the title to the match
 * count. Picking a parking in the fragment starts MapViewActivity_Mobile, with the place passed
 * through SearchPageState.
 */
package qi.mnav.parkingfeature.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.norvetia.parking.ParkingManager;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

import qi.navigation.FormatUtils;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingGroup;
import qi.mnav.search.SearchPageState;
import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.QiFragmentActivity;

public class ParkingSearchActivity extends QiFragmentActivity
        implements RequestHandler, ParkingFragment.ParkingOnClickListener {

    public static final String EXTRA_SEARCH_STRING = "qi.mnav.parkingfeature.ui.ParkingSearchActivity.EXTRA_SEARCH_STRING";
    /**
     * Request code shared by startRequest, makeRequest and handleResponse.
     */
    private final int PARKING_SEARCH_REQUEST = 3;
    final String TAG = "----ParkingSearchActivity---";
    Context context;
    RequestLoader mLoader;
    private ParkingFragment mParkingFragment;
    private ParkingGroup mParkingGroupInfo;
    private String mSearchString;
    private HashMap<String, ArrayList<Integer>> mWordsHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before mLoader.setup, which receives context and would otherwise get null.
        initializers();

        mLoader = new RequestLoader();
        mLoader.setup(context, this);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        getSupportActionBar();
        // Placeholder title; handleResponse replaces it with the result count.
        getSupportActionBar().setTitle(R.string.title_parking);

        setContentView(R.layout.parking_fragment_activity_layout);

        Bundle intentExtras = getIntent().getExtras();
        // Defaults to empty text, which matches every parking in filterParkingListForSearchTerm.
        mSearchString = "";
        if (intentExtras != null) {
            if (intentExtras.containsKey(EXTRA_SEARCH_STRING)) {
                mSearchString = intentExtras.getString(EXTRA_SEARCH_STRING);
            }
        }
        // Started last, once the layout and mSearchString are in place, since handleResponse looks
        // up views and filters with the search text.
        mLoader.startRequest(PARKING_SEARCH_REQUEST);
    }

    protected void initializers() {
        context = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void connectToGpsService() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps each space-separated name word to the indexes of the parkings whose names contain it,
     * case-sensitively. Example: "Central Park" at 0 and "Park Lane" at 1 give Park to [0, 1],
     * Central to [0] and Lane to [1]. A word repeated in one name adds its index twice.
     */
    void createHashIndexForParking() {
        mWordsHash = new HashMap<String, ArrayList<Integer>>();
        Parking[] parkings = mParkingGroupInfo.parkingArray;
        for (int i = 0; i < parkings.length; i++) {
            Parking parking = parkings[i];

            String[] tokens = parking.getName().split(" ");

            for (String token : tokens) {
                ArrayList<Integer> parkingIndexes;
                if (mWordsHash.containsKey(token)) {
                    parkingIndexes = mWordsHash.get(token);
                } else {
                    parkingIndexes = new ArrayList<Integer>();
                }

                parkingIndexes.add(i);
                // Re-putting an existing list is harmless; the put matters only for a new word.
                mWordsHash.put(token, parkingIndexes);
            }

        }

    }

    private void filterParkingListForSearchTerm() {

        // Split on single spaces: "" yields one empty token and doubled spaces yield extra empty
        // ones, and every name contains "", so those tokens always count.
        String[] tokens = mSearchString.split(" ");
        ArrayList<Parking> filteredParkings = new ArrayList<Parking>();
        for (int i = 0; i < mParkingGroupInfo.parkingArray.length; i++) {
            Parking parking = mParkingGroupInfo.parkingArray[i];

            String name = parking.getName() + " " + parking.getAddress();
            name = name.toLowerCase();


            // Keep only parkings whose name or address contains every search token
            int numscore = 0;
            for (String token : tokens) {
                String token_lowercase = token.toLowerCase();
                if (name.contains(token_lowercase)) {
                    numscore++;
                }
            }

            // Example: search "city park" against "city parking main st" gives two hits for two
            // tokens, so the parking is kept; a lone "city" hit would drop it.
            if (numscore == tokens.length) {
                filteredParkings.add(parking);
            }
        }

        Parking[] filteredArray = new Parking[filteredParkings.size()];
        filteredParkings.toArray(filteredArray);


        ParkingGroup filteredGroup = new ParkingGroup();
        filteredGroup.parkingArray = filteredArray;

        // The filtered group replaces the loaded one, so calling this twice filters an already
        // filtered list.
        mParkingGroupInfo = filteredGroup;
    }

    private void setTitleForCurrentResult() {
        int numResults = mParkingGroupInfo.parkingArray.length;
        String title;
        if (numResults == 0) {
            title = "No Result";
        } else if (numResults == 1) {
            title = "1 Result";
        } else {
            title = String.valueOf(numResults) + " Results";
        }
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void makeRequest(int req_num) throws IOException, URISyntaxException, JSONException {

        switch (req_num) {

            case PARKING_SEARCH_REQUEST:
                // Overwrites any previous group with the full list; filtering happens later in
                // handleResponse.
                mParkingGroupInfo = ParkingManager.getInstance().loadParkingGroup(this, false);
                break;
        }
    }

    @Override
    public void handleResponse(int req_num) {

        switch (req_num) {

            case PARKING_SEARCH_REQUEST:
                filterParkingListForSearchTerm();
                // With no matches the fragment is not created, and the no-results text is built
                // from the search string.
                if (mParkingGroupInfo.parkingArray.length == 0) {
                    findViewById(R.id.noDataInnerLayout).setVisibility(View.VISIBLE);
                    String noResultText = FormatUtils.getFormattedString(context, R.string.no_results, new String[]{mSearchString});
                    TextView noResultTV = (TextView) findViewById(R.id.noDataText);
                    noResultTV.setText(noResultText);
                } else {
                    mParkingFragment = ParkingFragment.getInstance(ParkingFragment.ParkingFragmentType.SEARCH_PARKING);
                    // Group and query are handed over before the commit, so the fragment has them
                    // when onActivityCreated builds its adapter.
                    mParkingFragment.setParkingGroup(mParkingGroupInfo);
                    mParkingFragment.setSearchQuery(mSearchString);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, mParkingFragment).commit();
                }
                setTitleForCurrentResult();
                break;
        }

    }


    private void startMapActivity(Parking place) {
        Intent iMap = new Intent(this, MapViewActivity_Mobile.class);
        iMap.putExtra("DATASTORE_TYPE", 2);
        // setCategory changes the same Parking object that the fragment's list holds.
        place.setCategory(19);
        SearchPageState.getInstance().selectedPlace = place;
        startActivityForResult(iMap, 1);
    }

    @Override
    public void onParkingSelected(Parking place) {
        startMapActivity(place);
    }
}
