/*
 * Expandable list of prayer regions that starts loading as soon as it is constructed. init
 * registers this view with a RequestLoader and calls showWithView with id 0 and no view.
 * makeRequest then reads the country and city list from navigation_system. handleResponse installs
 * a PrayerLocationAdapter built on this view once that list is non-null; otherwise it marks the
 * load as failed.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.wrap.RegionList;
import qi.mnav.wrap.navigation_system;

public class PrayerLocationView extends ExpandableListView implements
        RequestHandler {
    RegionList regionList;
    private final int groupFlag = 0;
    private final int childFlag = 1;
    private final int maxItems = 10;
    OnCitySelectedListener listener;
    /** When set, the adapter marks the selected city row; off by default. */
    boolean selectionEnabled = false;
    ExpandableListAdapter adapter;
    RequestLoader requester;
    Context context;
    boolean loaded = false;
    private boolean failed = false;

    public PrayerLocationView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PrayerLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PrayerLocationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        requester = new RequestLoader();
        requester.setup(context, this);
        // The null argument is cast to View so the call resolves to the showWithView overload that
        // takes a View.
        requester.showWithView(groupFlag, (View) null);
    }

    @Override
    public void makeRequest(int id) {
        regionList = navigation_system.GetPrayerCountriesAndCities();
    }

    @Override
    public void handleResponse(int responseType) {
        // A null region list leaves the adapter unset, so the list stays empty and only failed
        // records the outcome.
        if (regionList != null) {
            adapter = new PrayerLocationAdapter(this, context);
            setAdapter(adapter);
            invalidate();
        } else {
            failed = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {

        }
    }


}
