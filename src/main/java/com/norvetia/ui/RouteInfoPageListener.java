package com.norvetia.ui;

import android.support.v4.view.dh;
import android.widget.ImageButton;

/**
 * b(i) disables prev at index 0 and next at the last index, then shows instruction i.
 */
final class RouteInfoPageListener implements dh {
    final RouteInfoFragment fragment;
    final ImageButton nextButton;
    final ImageButton prevButton;

    RouteInfoPageListener(final RouteInfoFragment fragment, final ImageButton prevButton, final ImageButton nextButton) {
        this.fragment = fragment;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    @Override
    public final void a(final int i) {
    }

    @Override
    public final void a(final int i, final float v, final int i1) {
    }

    @Override
    public final void b(final int i) {
        if (i == 0) {
            prevButton.setEnabled(false);
        } else {
            prevButton.setEnabled(true);
        }

        // With a single page, both buttons end up disabled.
        if (i == fragment.pager.a.c() - 1) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }

        fragment.adapter.showInstructionAt(i);
    }
}
