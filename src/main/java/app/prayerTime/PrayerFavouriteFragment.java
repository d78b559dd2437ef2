/*
 * Shows the user's favourite prayer-time cities in a list, each with its next prayer.
 * loadFavourites reads the stored favourite ids and matches them against the library's city table.
 * For each match it computes the next prayer and builds a PrayerInfo, then hands that list to a
 * new FavouriteAdapter. The load runs when the activity is created and again whenever the page
 * becomes visible. A long press opens a confirm dialog whose DeleteClickListener edits the same
 * items list, and a tap opens a CityPickerDialogFragment over that list.
 */
package app.prayerTime;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.Calendar;

import qi.navigation.PlaceType;
import qi.navigation.UserDataHelper;
import qi.mnav.wrap.IntVector;
import qi.mnav.wrap.PrayerTimeBasic;
import qi.mnav.wrap.PrayerTimingsCityInfo;
import qi.mnav.wrap.PrayerTimingsCityInfoVector;
import qi.mnav.wrap.prayertimings_swig;

public final class PrayerFavouriteFragment extends Fragment
    implements android.widget.AdapterView.OnItemClickListener, android.widget.AdapterView.OnItemLongClickListener
{

    Calendar calendar;
    UserDataHelper cbFavStore;
    PrayerTimingsCityInfoVector cityInfos;
    PrayerTimingsCityInfoVector favCities;
    ArrayList<PrayerInfo> items;
    private ListView listView;
    /**
     * The slot passed to UserDataHelper both when reading favourite ids and when removing one.
     */
    int type;

    public PrayerFavouriteFragment()
    {
        tag = "PrayerTimeFav";
        type = 65;
    }
    /**
     * Also the fragment-manager tag of the city picker, which is how onItemClick detects one
     * already showing.
     */
    private final String tag;
    private RelativeLayout emptyLayout;
	FavouriteAdapter adapter;
    private ArrayList<Integer> favIds;
    private PrayerTimeProvider calculator;

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        View view = layoutinflater.inflate(R.layout.prayer_time_favorite_fragment_layout, viewgroup, false);
        listView = (ListView)view.findViewById(R.id.place_list);
        emptyLayout = (RelativeLayout)view.findViewById(R.id.noDataInnerLayoutPrayerTime);
        return view;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuinflater)
    {
    }

    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // onActivityCreated runs after onCreateView, so listView is set before listeners and data
        // are attached.
        cbFavStore = new UserDataHelper(getActivity());
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);
        loadFavourites();
    }

    /**
     * Call this after any change to items; with zero items the list is hidden and the empty layout
     * is shown.
     */
    public final void updateEmptyState()
    {
        if (items.size() > 0)
        {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            return;
        } else
        {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
    }

    @Override
    public final void setUserVisibleHint(boolean flag)
    {
        super.setUserVisibleHint(flag);
        // The hint can arrive before onCreateView, while listView is still null; in that case
        // onActivityCreated does the first load.
        if (flag && listView != null)
            loadFavourites();
    }

    private void loadFavourites()
    {
        IntVector ids = UserDataHelper.getIds(type, PlaceType.PRAYERTIMING);
        // The id list is rebuilt on each load, so reloading never duplicates entries.
        favIds = new ArrayList();       
        new PrayerTimeUtils();
        if (ids.size() > 0)
        {
            for (int j = 0; j < ids.size(); j++)
            {
                favIds.add(Integer.valueOf(ids.get(j)));
            }

        }
        calculator = new PrayerTimeProvider(getActivity());
        cityInfos = prayertimings_swig.getPrayerCityInfo();
        favCities = new PrayerTimingsCityInfoVector();
        // The result follows the stored id order, not the table order. An id with no matching city
        // adds nothing, and each city whose id matches is added.
        for (int i = 0; i < favIds.size(); i++)
        {
            for (int k = 0; k < cityInfos.size(); k++)
            {
                if (cityInfos.get(k).getM_id() == favIds.get(i).intValue())
                {
                    favCities.add(cityInfos.get(k));
                }
            }

        }

        items = new ArrayList();
        for (int l = 0; l < favCities.size(); l++)
        {
            // A fresh calendar per city measures each one against the current time.
            calendar = Calendar.getInstance();
            PrayerTimingsCityInfo city = favCities.get(l);
            PrayerTimeBasic basic =  PrayerTimeUtils.nextPrayer(PrayerTimeProvider.calculatePrayerTimes(city.getM_latitide(), city.getM_longitude(), city.getM_timeZone(), calendar.getTimeInMillis()), calendar);
            // no prayer left today: look at tomorrow's timings
            if (basic == null)
            {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.add(Calendar.DATE, 1);
                basic =  PrayerTimeUtils.nextPrayer(PrayerTimeProvider.calculatePrayerTimes(city.getM_latitide(), city.getM_longitude(), city.getM_timeZone(), calendar1.getTimeInMillis()), calendar1);
            }
            PrayerInfo prayerinfo = new PrayerInfo();
            prayerinfo.id = city.getM_id();
            prayerinfo.title = city.getM_cityName();
            prayerinfo.time = basic.getM_timeName();
            prayerinfo.subtitle = basic.getM_time();
            items.add(prayerinfo);
        }

        // Each load builds a new adapter over the new items list, which is the list
        // DeleteClickListener later edits.
        adapter = new FavouriteAdapter(this, getActivity(), items);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        updateEmptyState();
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
    {
        (new android.support.v7.app.AlertDialog.Builder(getActivity())).setTitle(getResources().getString(R.string.fav_delete_title)).setMessage(getResources().getString(R.string.confirm_delete_fav)).setPositiveButton(R.string.string_ok, new DeleteClickListener(this, i)).setNegativeButton(R.string.string_cancel, new DismissClickListener(this)).show();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        CityPickerDialogFragment citypickerdialogfragment = new CityPickerDialogFragment();
        // Nothing opens if a dialog with this tag is already attached, so repeated taps do not
        // stack pickers.
        if (getActivity().getSupportFragmentManager().findFragmentByTag(tag) == null)
        {
            citypickerdialogfragment.initialPage = i;
            // The picker pages over the same items list, starting at the tapped row.
            citypickerdialogfragment.cityItems = items;
            citypickerdialogfragment.selectedCityId = items.get(i).id;
            citypickerdialogfragment.show(getActivity().getSupportFragmentManager(), tag);
        }
        new StringBuilder("city id").append(items.get(i).id);
    }
}
