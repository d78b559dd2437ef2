/*
 * Reports a tapped incident page to the host's IncidentListener, reading the page index from the
 * view's tag set in IncidentPagerAdapter.instantiateItem.
 */
package com.norvetia.ui;

import android.view.View;

import qi.navigation.RoadIncident;

final class IncidentItemClickListener implements View.OnClickListener {
    final IncidentPagerAdapter adapter;

    IncidentItemClickListener(final IncidentPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        if (this.adapter.fragment.listener != null) {
            final int intValue = (Integer) view.getTag();
            // getIncident gives null for an index past the end, and that null is passed on.
            final RoadIncident incident = this.adapter.fragment.pagerAdapter.getIncident(intValue);
            this.adapter.fragment.listener.onIncidentSelected(incident);
        }
    }
}
