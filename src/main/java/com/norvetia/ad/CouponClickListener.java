/*
 * Saves an ad's coupon when its button is tapped, swapping the button for a progress layout and
 * passing the ad's cached image to CouponSaveTask.
 */
package com.norvetia.ad;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import qi.mnav.wrap.AdBasic;

final class CouponClickListener implements View.OnClickListener {
    final ViewGroup couponContainer;
    final FullScreenPagerAdapter adapter;

    CouponClickListener (FullScreenPagerAdapter adapter, ViewGroup couponContainer) {
        this.adapter = adapter;
        this.couponContainer = couponContainer;
    }

    @Override
    public final void onClick (View v) {
        // A hidden view takes no clicks, so the same coupon cannot be tapped again while it is
        // saving.
        v.setVisibility(View.INVISIBLE);
        couponContainer.setVisibility(View.VISIBLE);
        AdBasic ad = (AdBasic)v.getTag();
        AdDisplayState displayState = AdDisplayState.getInstance(adapter.fragment.getActivity());
        // The image is read from the fragment's disk cache using the ad's id and the fragment's
        // simple class name.
        Bitmap imageBitmap = adapter.fragment.diskCache.loadImage(ad.getMId(), FullScreenAdFragment.class.getSimpleName());

        new CouponSaveTask(displayState, imageBitmap).execute(new AdBasic[]{ad});
    }

}
