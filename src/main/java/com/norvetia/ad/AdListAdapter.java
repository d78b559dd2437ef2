/*
 * Builds the rows of the ad list from the fragment's ads vector. Each row shows an icon chosen by
 * the ad's type, the ad's title and description, and a coupon marker when the ad has coupons. The
 * row count follows the fragment's ads, so the list is empty while ads is null.
 */
package com.norvetia.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.AdBasic;

final class AdListAdapter extends BaseAdapter {
	final AdvertisementFragment fragment;
	
	/**
	 * Stores the context on the fragment, where getView later reads it for inflation and resource
	 * lookup.
	 */
	AdListAdapter(AdvertisementFragment fragment, Context context) {
		this.fragment = fragment;
		
		this.fragment.context = context;
	}

	@Override
	public final int getCount() {
		return (this.fragment.ads == null) ? 0 : (int)this.fragment.ads.size();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View rowItem = convertView;
		
		if (rowItem == null) {
			rowItem = LayoutInflater.from(this.fragment.context).inflate(R.layout.advertisement_list_row, null); 
		}
		
		// Find the type of POI
		AdBasic ad = this.fragment.ads.get(position);
		
		int type = ad.getMType();
		int category = ad.getMCategory();
		
		Context context = this.fragment.context;
		
		String pointOfInterestImageResource = "poi_" + type;
        int resourceId = context.getResources().getIdentifier(pointOfInterestImageResource, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name, so the lookup falls back from
        // poi_<type> to poi_<category> and then poi_99; e.g. type 12 with no drawable and category
        // 3 gives poi_3.
        if (resourceId == 0) {
            pointOfInterestImageResource = "poi_" + category;
            resourceId = context.getResources().getIdentifier(pointOfInterestImageResource, "drawable", context.getPackageName());
        }
        if (resourceId == 0) {
            pointOfInterestImageResource = "poi_99";
            resourceId = context.getResources().getIdentifier(pointOfInterestImageResource, "drawable", context.getPackageName());
        }
        
        ((ImageView) rowItem.findViewById(R.id.suggestedImage)).setImageResource(resourceId);
		((TextView) rowItem.findViewById(R.id.suggestedName)).setText(ad.getMAdTitle());
		((TextView) rowItem.findViewById(R.id.suggestedNameDetail)).setText(ad.getMAdDescription());
		
		ImageView couponImageView = (ImageView) rowItem.findViewById(R.id.couponArtImage);
		// Visibility is set both ways because a recycled row may still carry the previous ad's
		// setting.
		if (!ad.getMHasCoupons()) couponImageView.setVisibility(View.GONE);
		else couponImageView.setVisibility(View.VISIBLE);
		
		return rowItem;
	}
	
}
