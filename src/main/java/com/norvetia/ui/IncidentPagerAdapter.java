/*
 * Builds one pager page per road incident, showing its time and summary, description, icon and
 * formatted distance. The adapter keeps its own copy of the incident array, and setIncidents
 * replaces that copy. Because getItemPosition reports every page as gone, each
 * notifyDataSetChanged rebuilds all pages from the new array. Each page carries its index as a tag
 * so IncidentItemClickListener can find its incident.
 */
package com.norvetia.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.RoadIncident;

final class IncidentPagerAdapter extends PagerAdapter {
	
	/**
	 * Never null: it starts as an empty array, so getCount is 0 until setIncidents is called.
	 */
	RoadIncident[] incidents = new RoadIncident[0];
	
	final IncidentInfoFragment fragment;
	
	public IncidentPagerAdapter(IncidentInfoFragment fragment, RoadIncident[] incidents) {
		this.fragment = fragment;
		
		System.arraycopy(incidents, 0, this.incidents, 0, 0);
	}
	
	public final void setIncidents(final RoadIncident[] incidents) {
		// The argument's elements are copied into a fresh array, so later changes to the caller's
		// array do not show here; a null argument throws.
		this.incidents = new RoadIncident[incidents.length];
		System.arraycopy(incidents, 0, this.incidents, 0, incidents.length);
	}
	
	public final RoadIncident getIncident(final int position) {
		RoadIncident incident = null;
		if (position < incidents.length) {
	    	incident = this.incidents[position];
	    }
		return incident;
	}
	
	@Override
	public final int getCount() {
		return this.incidents.length;
	}
	
	@Override
	public final int getItemPosition(final Object object) {
		// -2 is PagerAdapter.POSITION_NONE, which tells the ViewPager to drop and recreate every
		// page on each data change.
		return -2;
	}
	
	@Override
	public final boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}
	
	@Override
	public final Object instantiateItem(final ViewGroup viewGroup, final int i) {
        final View inflate = this.fragment.getActivity().getLayoutInflater().inflate(R.layout.map_info_layout, viewGroup, false);
        final TextView titleTextView = (TextView) inflate.findViewById(R.id.title);
        final TextView addressTextView = (TextView) inflate.findViewById(R.id.address);
        final ImageView iconImageView = (ImageView) inflate.findViewById(R.id.infoIcon);
        final TextView distanceTextView = (TextView) inflate.findViewById(R.id.distance);

        // Incident types 71 and 115 get the congestion title color
        if (this.incidents[i].getType() == 71 || this.incidents[i].getType() == 115){
        	titleTextView.setTextColor(this.fragment.getResources().getColor(R.color.congestion_color));
        } else {
        	titleTextView.setTextColor(this.fragment.getResources().getColor(R.color.incident_title_color));
        }
        
        // The title reads as the incident's time, a dash, and its brief text.
        titleTextView.setText(this.incidents[i].time + " - " + this.incidents[i].briefText);
        
        iconImageView.setImageResource(this.incidents[i].iconResId);
        addressTextView.setText(this.incidents[i].getDetailedDesc());
        distanceTextView.setText(FormatUtils.formatDistance(this.fragment.getActivity(), this.incidents[i].getDistance()));
        viewGroup.addView(inflate);
        // The tag holds this page's index for IncidentItemClickListener.
        inflate.setTag(Integer.valueOf(i));
        inflate.setOnClickListener(new IncidentItemClickListener(this));
        return inflate;
	}
	
	@Override
	public final void destroyItem(final ViewGroup viewGroup, final int position, final Object object) {
        viewGroup.removeView((View) object);
	}
	
}
