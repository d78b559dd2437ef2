/*
 * Supplies the city picker's ViewPager with one page per entry in the dialog's cityItems list.
 * Each page is a new PrayerCityFragmentLayout showing today's timings. Each page view is also its
 * own key, so pages are added on creation, removed on destruction, and never reused.
 */
package app.prayerTime;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.prayerTime.ui.PrayerCityFragmentLayout;

final class CityPagerAdapter extends PagerAdapter {
    /**
     * Owning dialog, whose cityItems, context and selectedCity are read for every page.
     */
    final CityPickerDialogFragment dialog;
 
    CityPagerAdapter(CityPickerDialogFragment dialogfragment)
    {
        super();
        dialog = dialogfragment;
    }

    @Override
    public final int getCount()
    {
        return dialog.cityItems.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewgroup, int i)
    {
        PrayerCityFragmentLayout prayercityfragmentlayout = new PrayerCityFragmentLayout(dialog.context);
        // selectPage runs with this position before showCity reads dialog.selectedCity. showToday
        // creates the calendar that showCity uses, so this order must stay.
        CityPickerDialogFragment.selectPage(dialog, i);
        prayercityfragmentlayout.showToday(dialog.context);
        prayercityfragmentlayout.showCity(dialog.selectedCity);
        viewgroup.addView(prayercityfragmentlayout, 0);
        // The view itself is returned as the key, so the identity check in isViewFromObject matches
        // it and removal can cast it back to View.
        return prayercityfragmentlayout;
    }

    @Override
    public final void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        viewgroup.removeView((View)obj);
    }
}
