/*
 * Displays the GPS search screen with a status view and reports taps anywhere on it to the host
 * activity through GpsSearchListener, by way of GpsSearchClickListener.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvetia.mobile.th.R;

import qi.mnav.customui.GpsStatusView;

public final class GpsSearchFragment extends Fragment {

    public GpsStatusView statusView;
    GpsSearchListener listener;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement GpsSearchListener, or this cast throws
        // ClassCastException.
        this.listener = (GpsSearchListener) activity;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_graphics_search, viewGroup, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);

        this.statusView = (GpsStatusView) view.findViewById(R.id.gpsStatusView_Search);
        // The click listener is on the root view, so the whole fragment acts as one button.
        view.setOnClickListener(new GpsSearchClickListener(this));
    }
}
