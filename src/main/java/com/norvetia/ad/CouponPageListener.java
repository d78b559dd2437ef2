package com.norvetia.ad;

import android.support.v4.view.ViewPager;

final class CouponPageListener implements ViewPager.OnPageChangeListener {

    final CouponDetailsFragment fragment;

    CouponPageListener(CouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int id) {

    }

    @Override
    public final void onPageScrolled(int id, float position, int index) {

    }

    @Override
    public final void onPageSelected(int id) {
        // One-based counter: id 2 with 5 coupons shows "3/5".
        fragment.pageCounter.setText((id+1)+"/"+fragment.coupons.size());
    }
}
