/*
 * Hosts the prayer time screen: a toolbar with up navigation over a tab strip bound to a ViewPager
 * of four fragments for city times, favourites, nearby mosques and alert settings. The page to
 * open comes from the prayerFragmentPage extra. The up button pops the fragment back stack before
 * it finishes the activity.
 */
package app.prayerTime;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvetia.mobile.th.R;

import java.util.List;
import java.util.Vector;

import navigation.ui.QiFragmentActivity;

public class PrayerTimeActivity extends QiFragmentActivity {


    FragmentManager fragmentManager;

    /**
     * Order matters: PrayerAlertReceiver casts element 0 to PrayerTimeCityFragment to refresh it.
     */
    List<Fragment> fragments;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private int initialPage = 0;
    private TabLayout tabLayout;

    /**
     * Tab title strings, in the same order as the fragments added in onCreate.
     */
    static final int[] tabTitleIds = {R.string.prayer_time_city_tab,
            R.string.prayer_time_favourites_tab,
            R.string.prayer_time_nearby_mosque_tab,
            R.string.prayer_time_alert_tab};

    /**
     * Overridden with an empty body, so the base connectToGpsService step does nothing here.
     */
    @Override
    protected void connectToGpsService() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //init screen
        setContentView(R.layout.prayer_time_activity);


        //init fragment manager
        fragmentManager = getSupportFragmentManager();

        //toolbar support
        Toolbar supportToolBar = (Toolbar) findViewById(R.id.toolbar);


        setSupportActionBar(supportToolBar);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(false);

        //enable back navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar();

        getSupportActionBar().show();

        //set title
        getSupportActionBar().setTitle(R.string.prayer_time_title);


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        //list of fragments
        fragments = new Vector<Fragment>();
        fragments.add(new PrayerTimeCityFragment());
        fragments.add(new PrayerFavouriteFragment());
        fragments.add(new NearbyMosqueFragment());
        fragments.add(new PrayerTimeAlertFragment());

        //fragmentPager adapter class
        this.pagerAdapter = new PrayerTimePagerAdapter(this, super.getSupportFragmentManager(), fragments);

        // getting the ViewPager from layout file
        viewPager = (ViewPager) super.findViewById(R.id.viewpager);
        viewPager.setAdapter(this.pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // mark the initial page
        this.initialPage = getIntent().getIntExtra("prayerFragmentPage", 0);
        // The extra must be 0 to 3, one of the four tabs, since getTabAt returns null for other
        // values. Selecting the tab and setting the pager item keeps both on the same page.
        tabLayout.getTabAt(initialPage).select();
        viewPager.setCurrentItem(initialPage);



    }





    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home: {
                // Up pops one back-stack entry when there is one and otherwise closes the
                // activity. Returning true marks the item as handled, while other items return
                // false.
                if (fragmentManager.getBackStackEntryCount() > 0)
                    fragmentManager.popBackStack();
                else
                    finish();
                result = true;
                break;
            }
            default:
                result = false;
        }
        return result;
    }


}
