/*
 * Keeps the fragment's one-based page counter in step with the coupon pager; only page selection
 * is handled, and scroll events are ignored.
 */
package com.norvetia.ad;

import android.support.v4.view.ViewPager;

final class CouponPageListener implements ViewPager.OnPageChangeListener {

    final CouponDetailsFragment fragment;

    CouponPageListener(CouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The coupon list size is read again on each selection, so the total follows the fragment's
     * current list.
     */
    @Override
    public final void onPageSelected(int position) {
        // One-based counter: position 2 with 5 coupons shows "3/5".
        fragment.pageCounter.setText((position+1)+"/"+fragment.coupons.size());
    }
}
