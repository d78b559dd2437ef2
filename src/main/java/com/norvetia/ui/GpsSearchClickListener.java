/*
 * Forwards a tap on the GPS search view to the fragment's GpsSearchListener and does nothing when
 * no listener is set.
 */
package com.norvetia.ui;

import android.view.View;

final class GpsSearchClickListener implements View.OnClickListener {
    final GpsSearchFragment fragment;

    GpsSearchClickListener(final GpsSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onSearchClicked();
        }
    }
}
