/*
 * Phone incident screen whose content depends on two build resource flags. With both traffic and
 * incident reporting enabled, it shows a tabbed ViewPager. With traffic alone it shows an
 * IncidentReportFragment tagged "incident_official". With reporting alone it shows a
 * UserReportedIncidentsFragment tagged "incident_user_reported". The refresh and sort menu items
 * repeat the same flag tests to find the fragment now on screen by its tag. If neither flag is
 * set, no fragment is added.
 */
package navigation.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.norvetia.mobile.th.R;
import com.norvetia.traffic.UserReportedIncidentsFragment;

import qi.mnav.locale.MapSettingsManager;

public class IncidentActivity_Mob extends AppCompatActivity {

	ViewPager viewPager;
	IncidentPagerAdapter pagerAdapter;

	private TabLayout tabLayout;

	//tab_bar name constants 
	static final int[] tabTitles = new int[] 
			{
			R.string.incident, 
			R.string.user_reported
		};
	

	Menu optionsMenu;
	
	public void onCreate(Bundle savedInstanceState) {
		
		// The theme has to be set before super.onCreate inflates any views. The no-action-bar
		// theme is why the toolbar becomes the action bar further down.
		if (getResources().getBoolean(R.bool.enable_incident_reporting) && getResources().getBoolean(R.bool.enable_traffic) )
		{
			setTheme(R.style.mnav_material_Theme_NoActionBar);
		}	
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.incident_mob);

		if (getResources().getBoolean(R.bool.enable_incident_reporting) && getResources().getBoolean(R.bool.enable_traffic) )
		{
		    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		}
		
		// These calls assume an action bar exists, either from the default theme or from the
		// toolbar installed above.
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayUseLogoEnabled(false);
		getSupportActionBar();
		// Colour 0 is fully transparent ARGB, so the bar's own background shows through.
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));

		if (getResources().getBoolean(R.bool.enable_incident_reporting) && getResources().getBoolean(R.bool.enable_traffic) )
		{
			getSupportActionBar().setTitle(R.string.incidents);
			viewPager = (ViewPager) findViewById(R.id.viewpager);
			pagerAdapter = new IncidentPagerAdapter(IncidentActivity_Mob.this, getSupportFragmentManager());
			viewPager.setAdapter(pagerAdapter);
			// Existing listeners are cleared before the page listener is attached, so only one is
			// active.
			viewPager.clearOnPageChangeListeners();
			
			viewPager.setOnPageChangeListener(new IncidentPageChangeListener(IncidentActivity_Mob.this));
			
			tabLayout = (TabLayout)findViewById(R.id.tab_layout);
		    // The tabs mirror the pager's pages and take their titles from the adapter.
		    tabLayout.setupWithViewPager(viewPager);
		}
		else if (getResources().getBoolean(R.bool.enable_traffic) )
		{
			getSupportActionBar().setTitle(R.string.incidents);
			// The tag given here is the one refresh and sort use later to find this fragment.
			getSupportFragmentManager().beginTransaction().replace(R.id.ll_parent, new IncidentReportFragment(), "incident_official").commit();
		}
		else if (getResources().getBoolean(R.bool.enable_incident_reporting) )
		{
			getSupportActionBar().setTitle(R.string.title_activity_user_reported_incident);
			getSupportFragmentManager().beginTransaction().replace(R.id.ll_parent, new UserReportedIncidentsFragment(), "incident_user_reported").commit();
		}
	}
	

	
	/**
	 * Handles the home, refresh and sort menu items
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if (id == android.R.id.home) 
		{
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
		}
		else if (id == R.id.refresh) 
		{
			// Menu handling repeats the layout choice made in onCreate, so these flag tests must
			// stay in step with it.
			if (getResources().getBoolean(R.bool.enable_incident_reporting) && getResources().getBoolean(R.bool.enable_traffic) )
			{
				
				// Page 0 holds the official incidents; any other page holds the user-reported
				// list.
				if (viewPager.getCurrentItem() == 0) {
					
					// The pager fragments are looked up by fixed tags ending in :0 and :1,
					// matching the current item. A missing fragment is simply skipped.
					IncidentReportFragment fragment = (IncidentReportFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:2131689786:0");
			
					if(fragment!=null)
						fragment.reload();
				}
				
				else{
					UserReportedIncidentsFragment fragment = (UserReportedIncidentsFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:2131689786:1");
					
					if(fragment!=null)
						fragment.refreshData();
				}
			}
			else if (getResources().getBoolean(R.bool.enable_traffic) )
			{
				IncidentReportFragment fragment = (IncidentReportFragment) getSupportFragmentManager().findFragmentByTag("incident_official");
				
				if(fragment!=null)
					fragment.reload();
			}
			else if (getResources().getBoolean(R.bool.enable_incident_reporting) )
			{
				UserReportedIncidentsFragment fragment = (UserReportedIncidentsFragment) getSupportFragmentManager().findFragmentByTag("incident_user_reported");
				
				if(fragment!=null)
					fragment.refreshData();
			}
		}
		else if (id == R.id.sort) 
		{
			// When reporting is enabled, the official list sits in the pager's first page. If
			// traffic is off as well, onCreateOptionsMenu has already removed the sort item.
			if (getResources().getBoolean(R.bool.enable_incident_reporting) )
			{
				IncidentReportFragment fragment = (IncidentReportFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:2131689786:0");

				if(fragment!=null)
					fragment.showSortDialog();
			}
			else 
			{
				// Traffic-only layout, where the fragment was added under its own tag.
				IncidentReportFragment fragment = (IncidentReportFragment) getSupportFragmentManager().findFragmentByTag("incident_official");

				if(fragment!=null)
					fragment.showSortDialog();
			}
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Called on back button click to close the activity
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so the custom slide-out animation replaces the default exit.
		boolean flag = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
			flag = true;
		break;

		default:
			flag = super.onKeyDown(keyCode, event);
		break;
		}
		return flag;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.optionsMenu = menu;
		
		MapSettingsManager.getInstance(this).loadMapInfo();
		
		getMenuInflater().inflate(R.menu.incident, menu);
		
		// Sorting is offered only by IncidentReportFragment, so the item is dropped when that
		// fragment is never shown.
		if (getResources().getBoolean(R.bool.enable_incident_reporting) && !getResources().getBoolean(R.bool.enable_traffic) )
		{
			menu.removeItem(R.id.sort);
		}
		
		// The more-options item is removed in every configuration.
		menu.removeItem(R.id.moreOptions);
		
		return super.onCreateOptionsMenu(menu);
	}
}
