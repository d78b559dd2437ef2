/*
 * Forwards a tap on the map info panel's root view to the fragment's listener as a close request,
 * and ignores it while no listener is attached.
 */
package com.norvetia.ui;

import android.view.View;

final class MapInfoClickListener implements View.OnClickListener {
    final MapInfoFragment fragment;

    MapInfoClickListener(final MapInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (fragment.listener != null) {
            fragment.listener.onCloseClicked2();
        }
    }
}
