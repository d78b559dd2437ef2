/*
 * Keeps the camera dialog's header in step with the pager. While the pager scrolls it updates the
 * location texts, the current position, the favourite star and the page counter, and in
 * auto-dismiss mode it restarts the 5-second timer. The other two callbacks are empty.
 */
package com.norvetia.camera;

import android.support.v4.view.ViewPager;

import com.norvetia.mobile.th.R;

import qi.navigation.CamViewMode;
import qi.navigation.PlaceType;
import qi.navigation.TrafficCameraRegion;

final class PageChangeListener implements ViewPager.OnPageChangeListener
{
    final CamDetailsFragment fragment;

    PageChangeListener(CamDetailsFragment f)
    {
        this.fragment = f;
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
    }

    @Override
    public final void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels)
    {
        // The pos argument is replaced by the pager's current item, so the header follows the
        // selected page rather than the page being dragged.
        pos = fragment.viewPager.getCurrentItem();
        fragment.locationText.setText(fragment.cameras.get(pos).getM_region());
        fragment.locationTitle.setText(fragment.cameraInfo.items[pos].getName());
      

        fragment.currentPosition = pos;
        // Uses the same buildItem and FAVCAM check as the fragment's own star update.
        if (fragment.favourites.exists(TrafficCameraRegion.buildItem(fragment.cameras.get(pos), fragment.countryId),
            PlaceType.FAVCAM))
        {
            fragment.favouriteIcon.setImageResource(R.drawable.ic_ab_fav_press);
        }
        else
        {
            fragment.favouriteIcon.setImageResource(R.drawable.ic_list_fav);
        }
         
        // 1-based counter; for example, item 0 of 4 cameras reads "1/4".
        fragment.pageCounter.setText((pos + 1) + "/" + fragment.cameras.size());

        // Restart the auto-dismiss countdown on page change
        if (fragment.viewMode == CamViewMode.AUTO_DISMISS)
        {
            // onPageScrolled fires repeatedly during a swipe, so the 5000 ms countdown keeps
            // restarting until the scrolling stops.
            fragment.dismissHandler.removeMessages(104);
            fragment.dismissHandler.sendEmptyMessageDelayed(104, 5000);
        }
    }

    @Override
    public final void onPageSelected(int position)
    {
    }
}
