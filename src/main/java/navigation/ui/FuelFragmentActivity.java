/*
 * Shows a fuel screen with two swipeable tabs, backed by two fragments created once in onCreate
 * and kept in a fixed-size array. Before the tabs are linked to the pager, onCreate checks the
 * stored map country against a supported list and then checks for a connection, hiding the tabs
 * behind a message if either check fails. The refresh menu item reloads the visible fragment, and
 * results from request 1 close this screen and pass the result on.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;

import java.util.Arrays;

import qi.navigation.ActivityResult;
import qi.navigation.UpdateReceiverInternet;
import qi.mnav.locale.MapSettingsManager;

public class FuelFragmentActivity extends AppCompatActivity {
	/**
	 * Two title resources, matching the two slots of fragments in length.
	 */
	static final int[] tabTitles = new int[] { R.string.fuel_tab_price_tag, R.string.fuel_tab_name_tag };
	
	/**
	 * Index 0 holds the brand fragment and index 1 the type fragment; refresh casts by these
	 * indexes, so the order must not change.
	 */
	Fragment[] fragments=new Fragment[2];
    private ViewPager viewPager;
    	private TabLayout tabLayout;
    	RelativeLayout noDataLayout;
    	TextView noDataText;
    	String countryCode;
    
    @Override
    public void onCreate(Bundle savedInstance){
    	super.onCreate(savedInstance);
    	setContentView(R.layout.fuel_activity);
    	//setToolBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		getSupportActionBar().setTitle(R.string.title_fuel);
        
        //populate fragments
        for(int i=0; i<fragments.length; i++)
        {
        	FuelBaseFragment fragment = null;
        	// Index 0 gets FuelByBrandFragment and every other index gets FuelByTypeFragment, so a
        	// longer array would add more type fragments.
        	switch(i){
        	case 0:
        		fragment=new FuelByBrandFragment();
        		break;
        	default:
        		fragment = new FuelByTypeFragment();
        		break;
        	}
        	fragments[i]=fragment;
        }   
        //set up ViewPager and Adapter
        FuelPagerAdapter adapter=new FuelPagerAdapter(FuelFragmentActivity.this, getSupportFragmentManager());
        viewPager=(ViewPager)findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        noDataLayout=(RelativeLayout)findViewById(R.id.noDataLayout);
        noDataText=(TextView)findViewById(R.id.noDataText);
        countryCode= MapSettingsManager.getInstance(this).loadMapInfo().getSCountryCode();
        // The country check comes first, so an unsupported country with no connection shows the
        // layout's default text, not the no-connection message.
        if (!Arrays.asList(
			      getResources().getStringArray(R.array.fuel_data_supported_country)).contains(countryCode)){
        	noDataLayout.setVisibility(View.VISIBLE);
        	tabLayout.setVisibility(View.GONE);
        	viewPager.setVisibility(View.GONE);
        }
        else if(!UpdateReceiverInternet.isInternetAvailable(FuelFragmentActivity.this)){
			noDataLayout.setVisibility(View.VISIBLE);
			tabLayout.setVisibility(View.GONE);
	    	viewPager.setVisibility(View.GONE);
			noDataText.setText(R.string.qi_no_connection_found);
        }
        else{
        	// Tabs are linked to the pager only when both checks pass.
        	tabLayout.setupWithViewPager(viewPager);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem){
    	switch (menuItem.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		// Detaching and reattaching a fragment in one transaction destroys and rebuilds its view,
		// which reloads the page currently shown.
		case R.id.refresh:
            //refresh data
            if(viewPager.getCurrentItem()==0)
            {
                FuelByBrandFragment fragment=(FuelByBrandFragment)fragments[0];
                android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.detach(fragment);
                ft.attach(fragment);
                ft.commit();
                break;
            }
            else if(viewPager.getCurrentItem()==1){
            	FuelByTypeFragment fragment=(FuelByTypeFragment)fragments[1];
                android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.detach(fragment);
                ft.attach(fragment);
                ft.commit();
            }
			break;
		}
		return super.onOptionsItemSelected(menuItem);
    }
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {

    	MenuInflater inflater = getMenuInflater();
		// Returning true is what makes the inflated menu appear.
		inflater.inflate(R.menu.livefeed, menu);
		return true;
	}
    
    @Override
	public void onBackPressed() {
    		super.onBackPressed();
	}
    
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		switch (requestCode) {
		// Only request 1 is handled. RESULT_OK, OK_DONOTHING and OK_NAVIGATE close with the
		// slide-out animation, codes 1 and 102 close without it, and any other code keeps this
		// screen open. In every closing case the code is passed on unchanged.
		case 1:
			if (resultCode == Activity.RESULT_OK) {
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
			} else if (resultCode == ActivityResult.OK_DONOTHING.code) {
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation,
						R.anim.slide_out_right);
			} else if (resultCode == ActivityResult.OK_NAVIGATE.code) {
				setResult(resultCode);
				finish();
				overridePendingTransition(R.anim.no_animation,R.anim.slide_out_right);
			} else if (resultCode == 1
					|| resultCode == 102) {
				setResult(resultCode);
				finish();					
			}
			break;
		}
	}
	 @Override
		protected void onStart() {
			super.onStart();
			// Analytics start and stop are paired in onStart and onStop.
			EasyTracker.getInstance(this).activityStart(this); 
		}

		@Override
		protected void onStop() {
			super.onStop();
			EasyTracker.getInstance(this).activityStop(this);
		}  
}
