/*
 * Builds the pages of the full-screen ad pager, one inflated layout for each entry in
 * fragment.ads. Each page's image view is tagged with its ad and loading details and wired to
 * AdFulfilmentClickListener, and its coupon button is wired to CouponClickListener.
 * viewsByPosition keeps the image view of each live position; instantiateItem adds the entry and
 * destroyItem removes it.
 */
package com.norvetia.ad;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.HashMap;

import qi.mnav.wrap.AdBasic;

final class FullScreenPagerAdapter extends PagerAdapter {
    /**
     * Holds image views, not page views, keyed by position; only positions that are currently
     * instantiated are present.
     */
    HashMap<Integer,View> viewsByPosition;
    LayoutInflater inflater;
    final FullScreenAdFragment fragment;

    public FullScreenPagerAdapter (FullScreenAdFragment fragment) {
        this.fragment=fragment;
        inflater = fragment.getActivity().getLayoutInflater();
        viewsByPosition = new HashMap<Integer, View>();
    }

    @Override
    public final int getCount () {
        return (int) fragment.ads.size();
    }

    @Override
    public final boolean isViewFromObject (View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the key object, so comparing identity is
        // enough.
        return arg0 == arg1;
    }

    @Override
    public final Object instantiateItem (ViewGroup container, int position) {
        // Inflated without a parent; the view is attached by container.addView further down.
        View v = inflater.inflate(R.layout.ad_fullscreen_layout, null);

        final AdBasic ad = fragment.ads.get(position);

        final ImageView image = (ImageView) v.findViewById(R.id.adImage);
        final Button couponButton = (Button) v.findViewById(R.id.saveAdCouponButton);

        final TextView descriptionTextView = (TextView) v.findViewById(R.id.adDescriptionText);
        final ProgressBar imageLoadingBar = (ProgressBar) v.findViewById(R.id.adImageLoadingBar);
        final ViewGroup progressBarLayout = (ViewGroup) v.findViewById(R.id.loadingCouponLayout);

        String desc = ""+"Pos: "+position+" AD Desc : "+ ad.getMAdDescription();
        descriptionTextView.setText(ad.getMAdDescription());
        image.setTag(R.id.image_key_position, position);
        image.setTag(R.id.image_key_url, ad.getMAdImageUrl());
        image.setTag(R.id.image_key_progressbar, imageLoadingBar);
        image.setTag(R.id.image_key_ad_button, couponButton);

        // Fix the TAG for the Ad Object.
        image.setTag(ad);
        image.setOnClickListener(new AdFulfilmentClickListener(this));

        // The button starts disabled; FallbackImageLoader enables it after it shows a downloaded
        // image.
        couponButton.setEnabled(false);
        couponButton.setTag(ad);
        couponButton.setOnClickListener(new CouponClickListener(this, progressBarLayout));

        if(!ad.getMHasCoupons()) {
            // Ads without coupons have the button removed from the layout entirely, not just
            // hidden.
            couponButton.setVisibility(View.GONE);
        }

        container.addView(v, 0);
        viewsByPosition.put(position, image);

        // Only the page that is shown first starts loading its image right away.
        if(fragment.displayMode == DisplayMode.FIRST && position == 0
           || (fragment.displayMode == DisplayMode.OFFSET && position == fragment.listOffset)) {
            // Because && binds tighter than ||, the test reads (FIRST and position 0) or (OFFSET
            // and position equal to listOffset); with OFFSET and listOffset 3, only page 3 starts
            // loading here.
            new FullScreenImageLoader(fragment, image).execute();
        }

        return v;
    }

    @Override
    public final void destroyItem (ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Dropping the entry keeps the map limited to pages that still exist.
        viewsByPosition.remove(position);
    }

}
