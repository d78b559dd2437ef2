package com.norvetia.ui;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

/**
 * b(i) disables prev at index 0 and next at the last index, then shows instruction i.
 */
final class RouteInfoPageListener implements ViewPager.OnPageChangeListener {
    final RouteInfoFragment fragment;
    final ImageButton nextButton;
    final ImageButton prevButton;

    RouteInfoPageListener(final RouteInfoFragment fragment, final ImageButton prevButton, final ImageButton nextButton) {
        this.fragment = fragment;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    @Override
    public final void onPageScrollStateChanged(final int i) {
    }

    @Override
    public final void onPageScrolled(final int i, final float v, final int i1) {
    }

    @Override
    public final void onPageSelected(final int i) {
        if (i == 0) {
            prevButton.setEnabled(false);
        } else {
            prevButton.setEnabled(true);
        }

        // With a single page, both buttons end up disabled.
        if (i == fragment.pager.getAdapter().getCount() - 1) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }

        fragment.adapter.showInstructionAt(i);
    }
}
