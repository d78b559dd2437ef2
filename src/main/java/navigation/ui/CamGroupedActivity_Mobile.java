/*
 * Hosts three camera tabs (city, nearby, favourites) in a view pager tied to a tab layout, and
 * opens a camera details dialog when a tab reports a camera click. tabFragments holds the tab
 * fragments by position; the refresh menu item uses them to reload the visible tab. The map menu
 * item opens a map of the cameras near the last known position. A click less than one second after
 * the last dialog was shown is dropped.
 */
package navigation.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import com.norvetia.camera.CameraSelectListener;
import com.norvetia.camera.Refreshable;
import com.norvetia.camera.RouteFavouriteFragment;
import com.norvetia.camera.TrafficCameraFragment;
import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.ActivityClasses;
import qi.navigation.TrafficCameraDialog;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

public class CamGroupedActivity_Mobile extends QiFragmentActivity implements CameraSelectListener {
	/**
	 * These are the tab title strings in tab order, and their count sets the size of tabFragments.
	 */
	static final int[] tabTitles = { R.string.tab_city_title, R.string.tab_nearby_title, R.string.tab_fav_title };
	
	ViewPager viewPager;
	CamGroupedPagerAdapter pagerAdapter;

	TrafficCameraDialog detailsDialog;
	private TabLayout tabLayout;
	
	/**
	 * There is one slot per tab, indexed by pager position.
	 */
	Refreshable[] tabFragments = new Refreshable[tabTitles.length];
	
	/**
	 * Holds the time in milliseconds when the last dialog was shown; it starts at 0, so the first
	 * click passes.
	 */
	private long lastShowTime;
	
	/**
	 * Sends an analytics event for the selected tab.
	 */
	static void trackTabSelected(CamGroupedActivity_Mobile activity, int position) {
		String action;
		switch (position) {
		case 0:
			action = "City";
			break;
		case 1:
			action = "Nearby";
			break;
		case 2:
			action = "Favourites";
			break;
		default:
			// A position outside 0 to 2 sends the event with a null action.
			action = null;
			break;
		}
		EasyTracker.getInstance(activity).send(MapBuilder.createEvent("Cameras", action, null, null).build());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.camactivity_layout);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    	setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.camera_title);
		
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pagerAdapter = new CamGroupedPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Listeners added earlier are cleared before CamGroupedPageListener is set.
        viewPager.clearOnPageChangeListeners();
        viewPager.setOnPageChangeListener(new CamGroupedPageListener(this));
		
		tabLayout =  (TabLayout) findViewById(R.id.tab_layout);
		tabLayout.setupWithViewPager(viewPager);
	}
	
	@Override
	protected void connectToGpsService() {
	}
	
	@Override
	public final void onCameraClicked(final TrafficCameraBasicVector cameras, final int selected) {
	    if (cameras == null || cameras.get(selected) == null) {
	        return;
	    }
	    
	    final long now = System.currentTimeMillis();
	    // For example, a click at 5400 ms after one shown at 5000 ms is only 400 ms later and is
	    // ignored; a click at 6100 ms passes and becomes the new last time. Dropped clicks do not
	    // update the time.
	    if (now - this.lastShowTime >= 1000L) {
            this.lastShowTime = now;
	    }
	    else {
	        return;
	    }
	    
	    final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
	    
	    // Any open details dialog is removed in the same transaction, and the transaction goes on
	    // the back stack, so back closes the new dialog.
	    final Fragment prev = getSupportFragmentManager().findFragmentByTag("CameraDetailsFragment");
	    if (prev != null) {
	        ft.remove(prev);
	    }
	    ft.addToBackStack((String)null);

        try {
            detailsDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
            
        } catch (InstantiationException e) {
            e.printStackTrace();
  
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        detailsDialog.setCameras(cameras);
        detailsDialog.setSelection(selected);
        // Showing with a transaction commits it, so the removal and the new dialog take effect
        // together.
        detailsDialog.show(ft, "CameraDetailsFragment");
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		case R.id.refresh:
			// The casts need tabFragments[0] and [1] to be TrafficCameraFragment and [2] to be a
			// RouteFavouriteFragment, and a null slot throws NullPointerException. Values of the current item
			// other than 0 to 2 do nothing here.
			if (viewPager.getCurrentItem() == 0) {
				TrafficCameraFragment cityFragment = (TrafficCameraFragment)tabFragments[0];
				// The city tab's cameras are reloaded for its currently selected region before the
				// refresh.
				cityFragment.cameras = navigation_system.getTrafficCamerasAlongRegion(cityFragment.regions.get(cityFragment.selectedIndex));
				cityFragment.refresh();
				cityFragment.gridAdapter.notifyDataSetChanged();
			} else if (viewPager.getCurrentItem() == 1) {
				((TrafficCameraFragment)tabFragments[1]).refresh();
			} else if (viewPager.getCurrentItem() == 2) {
				((RouteFavouriteFragment)tabFragments[2]).refreshList();
			}
			break;
		case R.id.cam_on_map:
			TrafficCameraBasicVector trafcams = navigation_system.getTrafficCamerasNear(navigation_system.GetLastKnownPosition());
			long size = trafcams.size(); 
						
			// If no cameras are near the last known position, a toast is shown instead of the map.
			if (size == 0) {
				Toast.makeText(this,
						getString(R.string.no_data),
						Toast.LENGTH_LONG).show();
			} else {
				Intent mapViewIntent;
				mapViewIntent = new Intent(this, MapViewActivity_Mobile.class);
				mapViewIntent.putExtra("DATASTORE_TYPE", 10);
				startActivity(mapViewIntent);				
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater =  getMenuInflater();
		inflater.inflate(R.menu.lm_cam_map, menu);
		// Returns true so the inflated menu is shown; the superclass method is not called.
		return true;
	}
}
