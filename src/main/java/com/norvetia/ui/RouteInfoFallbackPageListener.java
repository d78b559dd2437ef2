package com.norvetia.ui;

import android.support.v4.view.ViewPager;

/**
 * Used when the layout lacks prev/next buttons. b only forwards the index to showInstructionAt.
 */
final class RouteInfoFallbackPageListener implements ViewPager.OnPageChangeListener {
    final RouteInfoFragment fragment;

    RouteInfoFallbackPageListener(final RouteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(final int i) {
    }

    @Override
    public final void onPageScrolled(final int i, final float v, final int i1) {
    }

    @Override
    public final void onPageSelected(final int i) {
        fragment.adapter.showInstructionAt(i);
    }
}
