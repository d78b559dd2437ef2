/*
 * Used when the layout has no previous or next buttons. Each page the pager selects is passed to
 * the pager adapter, which reports that instruction to the listener; scroll events are ignored.
 */
package com.norvetia.ui;

import android.support.v4.view.ViewPager;

final class RouteInfoFallbackPageListener implements ViewPager.OnPageChangeListener {
    final RouteInfoFragment fragment;

    RouteInfoFallbackPageListener(final RouteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        fragment.adapter.showInstructionAt(position);
    }
}
