/*
 * On each page selection, disables the previous button on the first page and the next button on
 * the last, and enables each of them elsewhere. It then reports that page's instruction through
 * the pager adapter; scroll events are ignored.
 */
package com.norvetia.ui;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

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
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        if (position == 0) {
            prevButton.setEnabled(false);
        } else {
            prevButton.setEnabled(true);
        }

        // With a single page, position 0 is both first and last, so both buttons end up disabled.
        if (position == fragment.pager.getAdapter().getCount() - 1) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }

        fragment.adapter.showInstructionAt(position);
    }
}
