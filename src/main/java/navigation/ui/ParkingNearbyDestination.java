/*
 * Shows a list of nearby parkings taken from the static GraphicsActivity_Mobile.parkingList, with
 * GraphicsActivity_Mobile.remainingTime passed to the row adapter. onCreate sets the action bar to
 * show an up arrow and binds a NearbyParkingAdapter to the list view. The up arrow and the back
 * key both finish this screen with a slide-out-right transition. When a child started with request
 * code 1 returns one of the recognized result codes, that code is passed on through setResult and
 * this screen closes too. That way the result reaches whichever activity opened this one.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.navigation.ActivityResult;
import qi.mnav.parkingfeature.Parking;

public class ParkingNearbyDestination extends AppCompatActivity {

    protected NearbyParkingAdapter adapter;
    private ListView listView;
    Context activity;
    private ArrayList<Parking> parkings;
    private final int mode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parking_nearby_destination_list_view);
        activity = ParkingNearbyDestination.this;
        // Only the reference is copied, so the adapter sees whatever the static list holds now and
        // any later changes made to that same list object.
        parkings = GraphicsActivity_Mobile.parkingList;
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(R.string.title_parking);
        listView = (ListView) findViewById(R.id.parkingListView);
        adapter = new NearbyParkingAdapter(this, parkings, this, GraphicsActivity_Mobile.remainingTime);
        listView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here and returning true ends the screen with the slide-out-right
        // transition instead of leaving the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            this.finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Request code 1 is the only one acted on; an unrecognized result code under it, or any
        // other request code, leaves this screen open.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(resultCode);
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);

            } else if (resultCode == ActivityResult.OK_DONOTHING.code) {
                setResult(resultCode);
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);

            } else if (resultCode == ActivityResult.OK_NAVIGATE.code) {
                setResult(resultCode);
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);

            } else if (resultCode == 1
                    || resultCode == 102) {
                setResult(resultCode);
                finish();

            }
        }

    }


}
