package com.norvetia.ui;

import android.support.v4.view.dh;

/**
 * Used when the layout lacks prev/next buttons. b only forwards the index to showInstructionAt.
 */
final class RouteInfoFallbackPageListener implements dh {
    final RouteInfoFragment fragment;

    RouteInfoFallbackPageListener(final RouteInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final int i) {
    }

    @Override
    public final void a(final int i, final float v, final int i1) {
    }

    @Override
    public final void b(final int i) {
        fragment.adapter.showInstructionAt(i);
    }
}
