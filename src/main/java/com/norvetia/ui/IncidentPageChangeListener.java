/*
 * Keeps the incident pager's prev and next buttons in step with the current page and tells the
 * host which incident is now shown.
 */
package com.norvetia.ui;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

final class IncidentPageChangeListener implements ViewPager.OnPageChangeListener {
    final IncidentInfoFragment fragment;
    final ImageButton nextButton;
    final ImageButton prevButton;

    IncidentPageChangeListener(final IncidentInfoFragment fragment, final ImageButton nextButton, final ImageButton prevButton) {
        this.fragment = fragment;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        if (this.fragment.listener != null) {
            // getIncident returns null for a position past the end, so the host may receive null.
            this.fragment.listener.onIncidentPageSelected(this.fragment.pagerAdapter.getIncident(position));
        }
        if (this.nextButton != null && this.prevButton != null) {
            // Prev is disabled on the first page and next on the last; e.g. with 3 pages, position
            // 2 enables prev and disables next, and with 1 page both are disabled.
            if (position == 0) {
                this.prevButton.setEnabled(false);
            }
            else {
                this.prevButton.setEnabled(true);
            }
            if (position == this.fragment.viewPager.getAdapter().getCount() - 1) {
                this.nextButton.setEnabled(false);
            }
            else {
                this.nextButton.setEnabled(true);
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }
}
