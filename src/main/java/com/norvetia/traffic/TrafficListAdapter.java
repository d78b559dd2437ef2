/*
 * Binds the fragment's incident list to list rows. Every call reads the fragment's
 * mTrafficIncidents, so whatever list the fragment holds at that moment is what gets shown.
 * getView reuses a recycled row when given one. It then fills in the description, reporter alias,
 * road name, confirmation state, local time, type text and icon, and the first picture, hiding
 * each optional field when it is empty. Each picture view carries its incident as a tag, so a tap
 * opens the fragment's full-size image dialog.
 */
package com.norvetia.traffic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import qi.navigation.RoadIncident;

public class TrafficListAdapter extends BaseAdapter{
	
	final UserReportedIncidentsFragment fragment;
	Context mContext;
	public TrafficListAdapter(final UserReportedIncidentsFragment fragment, Context context) {
		this.fragment = fragment;
		this.mContext = context;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be installed before incidents arrive.
		// getItem and getItemId have no such guard and rely on positions staying below this count.
		return fragment.mTrafficIncidents == null ? 0 : fragment.mTrafficIncidents.size();
	}

	@Override
	public Object getItem(int position) {
		return  fragment.mTrafficIncidents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return fragment.mTrafficIncidents.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if( view == null)
		{
			 LayoutInflater inflater = LayoutInflater.from(mContext);
	        view = inflater.inflate(R.layout.report_incident_list_item_view,
	                null);
	        view.setOnClickListener(null);
		}
		
		Incident incident = fragment.mTrafficIncidents.get(position);
		if(incident != null)
		{
			
		   TextView tv_time = (TextView) view.findViewById(R.id.incidentTimeTextView);
		   TextView iv_desc = (TextView) view.findViewById(R.id.IncidentDescrptionTextView);
		   TextView tv_type = (TextView) view.findViewById(R.id.IncidentTypeTextView);
		   view.findViewById(R.id.incidentDistanceTextView);
		   ImageView iv_icon = (ImageView) view.findViewById(R.id.incident_drawable);
		   TextView tv_confirmed = (TextView) view.findViewById(R.id.incidentConfirmedTextView);
		   TextView tv_username = (TextView) view.findViewById(R.id.incidentUsernameTextView);
		   TextView tv_roadName = (TextView) view.findViewById(R.id.tv_road_name);
		   
		   final ImageView incidentImage = (ImageView) view.findViewById(R.id.incidentPicImageView);
		   // The tag is reset on every bind, so a recycled row's click handler opens the incident
		   // now shown, not the one the row was first inflated for.
		   incidentImage.setTag(incident);
		   incidentImage.setOnClickListener(new View.OnClickListener() {
			  
			@Override
			public void onClick(View v) {
				Incident incidentList = (Incident) v.getTag();
				fragment.showImage(incidentList);
				
			}
		});
		   
		   // Each optional field is set visible or gone on every bind because rows are recycled. A
		   // view hidden for one incident must be shown again for the next.
		   if(incident.getDesc() ==null || incident.getDesc().length() == 0)
			   iv_desc.setVisibility(View.GONE);
		   else
		   {
			   iv_desc.setText(incident.getDesc());
			   iv_desc.setVisibility(View.VISIBLE);
		   }
		   if(!TextUtils.isEmpty(incident.getAlias())){
			   tv_username.setVisibility(View.VISIBLE);
			   // The text is the add_by string, a space, then the alias.
			   String username = fragment.getString(R.string.add_by) + " " + incident.getAlias();
			   tv_username.setText(username);
		   }else {
			   tv_username.setVisibility(View.GONE);
			   tv_username.setText("");
		   }
		   tv_roadName.setText(incident.getRoadName());
		   if(incident.getRoadName() == null || incident.getRoadName().trim().length() == 0)
			   tv_roadName.setVisibility(View.GONE);
		   else
			   tv_roadName.setVisibility(View.VISIBLE);
		   
		   // Any value other than "No", ignoring case, counts as confirmed. getConfirmed must not
		   // be null here.
		   tv_confirmed.setText(incident.getConfirmed().equalsIgnoreCase("No")? fragment.getString(R.string.not_confirmed): fragment.getString(R.string.confirmed));
		   tv_confirmed.setTextColor( incident.getConfirmed().equalsIgnoreCase("No")? fragment.getResources().getColor(R.color.dark_red): fragment.getResources().getColor(R.color.green));
		   
		   if (tv_time != null) {
			   // The stored time is read as UTC with a literal Z and shown as hours and minutes in
			   // the device zone. For example, 14:05:00.000Z shows as 16:05 on a device at UTC+2.
			   // A failed parse leaves the time blank.
			   SimpleDateFormat sdf = new SimpleDateFormat(
					   "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
			   sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

			   SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
			   try {
				   Date date;
				   sdf2.setTimeZone(TimeZone.getDefault());
				   date = sdf.parse(incident.getTime());
				   tv_time.setText(sdf2.format(date));
			   } catch (ParseException e) {
				   tv_time.setText("");
				   e.printStackTrace();
			   }
		   }
		   
			if (tv_type != null) {
				// Types 71 and 115 are shown in the congestion colour
				if (incident.getType().intValue() == 71 || incident.getType().intValue() == 115) {
					tv_type.setTextColor(fragment.getResources().getColor(R.color.congestion_color));
					tv_time.setTextColor(fragment.getResources().getColor(R.color.congestion_color));
				} else {
					tv_type.setTextColor(fragment.getResources().getColor(R.color.incident_title_color));
					tv_time.setTextColor(fragment.getResources().getColor(R.color.incident_title_color));
				}
				// The type label is a string resource id looked up by the numeric type through
				// RoadIncident.
				tv_type.setText(RoadIncident.getDescriptionResource(incident.getType().intValue()).intValue());

			}
			
		   if (iv_icon != null) {
			   	// The icon is found by name, so type 71 resolves the drawable "traffic_71" in the
			   	// app package. getIdentifier returns 0 when no such drawable exists, which clears
			   	// the background.
			   	iv_icon.setBackgroundResource(mContext.getResources()
                       .getIdentifier("traffic_" + incident.getType(),
                               "drawable", mContext.getPackageName()));
		   }
			   
		   
		   // Only the first picture is used. An empty list or a null first entry hides the picture
		   // view.
		   if(incident.getPics().size() == 0 || incident.getPics().get(0) == null)
		   {
			   incidentImage.setVisibility(View.GONE);
		   }
		   else
		   {
			   incidentImage.setVisibility(View.VISIBLE);

			   // Picasso loads the picture asynchronously. The null callback means nothing is
			   // notified on success or error.
			   Picasso.with(fragment.getActivity())
			   .load(incident.getPics().get(0))
			   .into(incidentImage, null);
		   }
		   
		}
		
		return view;
	}
}
