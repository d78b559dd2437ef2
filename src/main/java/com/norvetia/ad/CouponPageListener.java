package com.norvetia.ad;

import android.support.v4.view.dh;

final class CouponPageListener implements dh {

    final CouponDetailsFragment fragment;

    CouponPageListener(CouponDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int id) {

    }

    @Override
    public final void a(int id, float position, int index) {

    }

    @Override
    public final void b(int id) {
        // One-based counter: id 2 with 5 coupons shows "3/5".
        fragment.pageCounter.setText((id+1)+"/"+fragment.coupons.size());
    }
}
