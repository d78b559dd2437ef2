/*
 * Holds one list row's name, address and distance TextViews, stored as the row's tag by
 * NearbyMosqueAdapter.
 */
package app.prayerTime;

import android.widget.TextView;

public final class NearbyMosqueViewHolder{
    TextView nameView;
    TextView addressView;
    TextView distanceView;

    final NearbyMosqueAdapter adapter;

    public NearbyMosqueViewHolder(NearbyMosqueAdapter adapter) {
        this.adapter = adapter;
    }
}
