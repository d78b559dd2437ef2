/*
 * Shows traffic cameras on a tabbed screen: a ViewPager filled by CamManaPagerAdapter is linked to
 * a TabLayout, with one page per entry of tabTitleIds, and page changes go to CamManaPageListener.
 * Camera taps from the pages arrive through onCameraClicked, which opens a TrafficCameraDialog on
 * the chosen camera of the list passed in. The options menu either opens the map screen for nearby
 * cameras or, when the engine reports none around the last known position, shows a toast.
 * lastShowTime is the only state kept between taps, and it is used to ignore taps that come too
 * close together.
 */
package navigation.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.ActivityClasses;
import qi.navigation.TrafficCameraDialog;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

public class CamGroupedActivity_MobileLewatMana extends QiFragmentActivity implements com.norvetia.camera.CameraSelectListener{
    /**
     * Tab order matters: index i gives the title of page i, trackTabSelection uses the same order,
     * and tabHolders is sized from this array so it has one slot per tab.
     */
    static final int[] tabTitleIds = {R.string.tab_city_title, R.string.tab_nearby_title, R.string.tab_route_title,
            R.string.tab_fav_title};

    ViewPager viewPager;
    CamManaPagerAdapter pagerAdapter;
    TrafficCameraDialog cameraDetailsFragment;
    TabLayout tabLayout;
    /**
     * Time in milliseconds when the last camera dialog opened. It starts at 0, so the first tap
     * always passes the one-second check.
     */
    private long lastShowTime;

    /**
     * One Refreshable slot per tab, indexed like tabTitleIds; this class only allocates the array.
     */
    com.norvetia.camera.Refreshable[] tabHolders = new com.norvetia.camera.Refreshable[tabTitleIds.length];

    // Sends an analytics event for the selected camera tab
    static void trackTabSelection(CamGroupedActivity_MobileLewatMana activity, int position) {
        // Positions 0 to 3 follow the order of tabTitleIds; any other position sends the event
        // with a null action.
        String tabName;
        switch (position) {
            case 0:
                tabName = "City";
                break;
            case 1:
                tabName = "Nearby";
                break;
            case 2:
                tabName = "Routes";
                break;
            case 3:
                tabName = "Favourites";
                break;
            default:
                tabName = null;
                break;
        }
        // The category is always Cameras; label and value are left null.
        EasyTracker.getInstance(activity).send(MapBuilder.createEvent("Cameras", tabName, null, null).build());
    }

    /**
     * The layout's toolbar becomes the support action bar first, so the calls that follow
     * configure it: up arrow shown, and home icon, custom view and logo hidden.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camactivity_layout);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();
        getSupportActionBar().setTitle(R.string.camera_title);

        findViewById(android.R.id.home);
        // ARGB colour 0 is fully transparent, so the action bar draws no background of its own.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        pagerAdapter = new CamManaPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        viewPager.setOnPageChangeListener(new CamManaPageListener(this));

        // The tabs are built from the adapter set just above, taking one tab per page.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Overridden with an empty body, so this screen starts no GPS connection from here.
     */
    @Override
    protected void connectToGpsService() {
    }

    /**
     * Ignores the tap if the list is null, the entry at position is null, or less than 1000 ms
     * have passed since the last dialog; for example, a second tap 400 ms after the first does
     * nothing. Otherwise it removes any dialog already tagged CameraDetailsFragment, so only one
     * is shown, and adds the transaction to the back stack before showing a new dialog with the
     * whole list and the tapped position.
     */
    @Override
    public final void onCameraClicked(TrafficCameraBasicVector trafficCameraBasicVector, int position) {
        if(trafficCameraBasicVector != null && trafficCameraBasicVector.get(position) != null
                && System.currentTimeMillis() - lastShowTime >= 1000) {
            lastShowTime = System.currentTimeMillis();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("CameraDetailsFragment");
            if (prev != null)
                ft.remove(prev);
            ft.addToBackStack((String) null);

            try {
                // Built by reflection from the class held in CAMERA_DIALOG, which must be a
                // TrafficCameraDialog with an accessible no-argument constructor.
                cameraDetailsFragment = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
            } catch(InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
            cameraDetailsFragment.setCameras(trafficCameraBasicVector);
            cameraDetailsFragment.setSelection(position);

            cameraDetailsFragment.show(ft, "CameraDetailsFragment");
        }
    }

    /**
     * Every item, handled or not, still reaches the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.cam_on_map:
                // Looks up cameras near the engine's last known position. An empty result shows
                // the no-data toast instead of opening the map. DATASTORE_TYPE 10 is passed to
                // MapViewActivity_Mobile unchanged.
                if (navigation_system.getTrafficCamerasNear(navigation_system.GetLastKnownPosition()).size() == 0) {
                    Toast.makeText(this, getString(R.string.no_data), Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(CamGroupedActivity_MobileLewatMana.this, MapViewActivity_Mobile.class);
                    intent.putExtra("DATASTORE_TYPE", 10);
                    startActivity(intent);
                }
                break;
            // The up arrow ends this screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        CamGroupedActivity_MobileLewatMana.this.getMenuInflater().inflate(R.menu.lm_cam_map, menu);
        // Returning true makes the inflated lm_cam_map menu visible.
        return true;
    }
}
