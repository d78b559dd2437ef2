/*
 * Lists the user's favourite places. onStart loads the locally saved favourites through
 * NavigationUtils. As a RequestHandler, request code 1 refetches them from TrafficParkingApi in
 * makeRequest when AuthSession reports a successful sign-in, and handleResponse then either shows
 * the list through FavPlaceAdapter or, when not signed in, shows a toast and closes.
 * favouritePlaces holds the list these steps share, so handleResponse shows whichever list was
 * assigned last.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.RequestHandler;
import qi.navigation.TrafficParkingApi;
import app.auth.AuthSession;

public class FavPlaceActivity extends QiActivity implements RequestHandler {
    Context context;
    ListView placeList;
    final int defaultRequestCode = 1;
    int pendingState;

    LinearLayout noDataLayout;
    ImageView noDataImage;
    FavPlaceAdapter adapter;
    /**
     * Replaced, never appended to: onStart sets it from local storage and makeRequest overwrites
     * it with the server list. Each array is copied into a new ArrayList because Arrays.asList
     * gives a fixed-size list.
     */
    List<MapData> favouritePlaces;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle(R.string.fav_title);

        setContentView(R.layout.fav_place);
        context = this;
        placeList = (ListView) findViewById(R.id.fav_place_list);
    }

    @Override
    protected void onStart() {
        super.onStart();
        new NavigationUtils(this);
        favouritePlaces = new ArrayList<>(Arrays.asList(NavigationUtils.loadPlaces(this, PlaceType.FAVOURITES)));
        // The no-data views are looked up each time the screen starts; nothing in this class
        // changes their visibility.
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
        noDataImage = (ImageView) findViewById(R.id.noDataImage);
    }

    /**
     * Empty and final, so subclasses cannot react to layout readiness through this method.
     */
    @Override
    protected final void onLayoutReady() {

    }

    @Override
    public void onDownloadComplete(int requestCode) {

    }

    @Override
    public void makeRequest(int requestCode) throws JSONException {
        switch(requestCode) {
            case 1: {
                // Without a successful session the list loaded in onStart is kept.
                if( AuthSession.getInstance(context).success) {
                    System.out.println("Make req");
                    new TrafficParkingApi();
                    favouritePlaces = new ArrayList<>(Arrays.asList(TrafficParkingApi.fetchFavourites()));
                }
                break;
            }
        }
    }

    @Override
    public void handleResponse(int requestCode) {
        switch(requestCode) {
            case 1: {
                System.out.println("Handle resp");
                // When not signed in, the toast asks the user to sign in and the screen closes
                // without showing a list.
                if(!AuthSession.getInstance(context).success) {

                    Toast.makeText(context, R.string.signin_fav, Toast.LENGTH_LONG).show();
                    FavPlaceActivity.this.finish();
                } else {
                    // A null list leaves placeList without an adapter; otherwise a new adapter is
                    // built on each response.
                    if (favouritePlaces != null) {
                        new StringBuilder().append("favpoiarray length= ").append(favouritePlaces.size());
                        adapter = new FavPlaceAdapter(this, favouritePlaces, this);
                        placeList.setAdapter(adapter);
                    }
                }

                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case 1: {
                // A screen started with code 1 that returns RESULT_OK passes that result on and
                // closes this screen; any other code leaves this screen open.
                if(resultCode == RESULT_OK) {
                    setResult(resultCode);
                    FavPlaceActivity.this.finish();
                }
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                // Called after finish, so this screen slides out to the right while the screen
                // below it does not animate.
                this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right );
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it leaves with the same slide-out as the up arrow; other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            FavPlaceActivity.this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right );
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
