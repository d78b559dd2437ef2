/*
 * Fragment that shows one POI: icon, name, address, distance, coordinates and an HTML list of
 * remarks. The host activity must implement PoiCloseListener, which the close button calls through
 * CloseClickListener. showPoi can be called before the view exists: it stores the POI, and
 * onViewCreated shows it later. Display data comes from PoiProviderHolder's provider, and the
 * remarks come from PoiWithRemarks.loadRemarks.
 */
package com.norvetia.richpoi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.MapData;
import qi.navigation.NavTextUtils;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.eSearch_Type;

/**
 * Fragment displaying a POI's information and remarks.
 */
public final class RichPoiFragment extends Fragment {

	// ================================================================================================================
	// FIELDS
	// ================================================================================================================

	private ImageView iconView;
	private TextView titleView;
	private TextView addressView;
	private TextView distanceView;
	private TextView latLongView;
	private TextView remarksView;
	/**
	 * Package-visible so that CloseClickListener can read it.
	 */
	PoiCloseListener listener;
	private MapData poi;

	// ================================================================================================================
	// FRAGMENT LIFECYCLE
	// ================================================================================================================

	@Override public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the activity does not implement PoiCloseListener.
		listener = (PoiCloseListener) activity;
	}

	@Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rich_poi_layout, container, false);
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        ImageView closeView = (ImageView) view.findViewById (R.id.mapview_graphics_close);
        iconView = (ImageView) view.findViewById (R.id.mapview_graphics_icon);
        titleView = (TextView) view.findViewById (R.id.mapview_graphics_title);
        addressView = (TextView) view.findViewById (R.id.mapview_graphics_address);
        distanceView = (TextView) view.findViewById (R.id.mapview_graphics_distance);
        latLongView = (TextView) view.findViewById (R.id.mapview_graphics_lat_long);
        remarksView = (TextView) view.findViewById (R.id.mapview_graphics_remarks);
        remarksView.setMovementMethod(new ScrollingMovementMethod());   

        closeView.setOnClickListener (new CloseClickListener(this));
        
        // Shows a POI that was passed to showPoi before the views existed.
        if (poi != null) {
        	showPoi(poi);
        }

    }


	public void showPoi(MapData poi) {
		this.poi = poi;
		// The POI is stored before this check, so a call made before attachment is replayed by
		// onViewCreated.
		if (!isAdded() || this.poi == null) {
			return;
		}
        PoiWithRemarks pwr = PoiProviderHolder.getProvider().toPoiInfo(poi);
        iconView.setImageResource(NavTextUtils.resolveIconResource(getActivity(), eSearch_Type.eSEARCH_NONE, pwr.getBrand(), pwr.getType(), pwr.getCategory()));
        titleView.setText(pwr.getName());


        String address = pwr.getAddress();
        if (address != null && address.length() > 0) {
        	addressView.setText(address);
        	addressView.setVisibility(View.VISIBLE);
        } else {
        	// A null or empty address hides the view entirely instead of leaving a blank line.
        	addressView.setVisibility(View.GONE);
        }
        FormattedValue fv = FormatUtils.getDistanceValue(getActivity(), pwr.getDistance());

        distanceView.setText(fv.value + " " +fv.unit);
        // Coordinates come from the search page's selected place, not from the poi argument.
        String latText = FormatUtils.formatCoordinate(SearchPageState.getInstance().selectedPlace.getCoord_LatLon().getLatitude(), true);
        String longText = FormatUtils.formatCoordinate(SearchPageState.getInstance().selectedPlace.getCoord_LatLon().getLongitude(), false);

        latLongView.setText(latText + ", " + longText);
        
        // The mask drops the alpha byte. For example, 0xFF3366CC becomes 0x3366CC and then
        // "#3366cc".
        int nameColor = getResources().getColor(R.color.rich_poi_info_name_color) & 0x00ffffff;
        String nameHexColor = "#" + Integer.toHexString(nameColor);
        // May query the navigation system for remarks. A POI whose category code is -1 gets empty
        // remarks.
        PoiRemarks bareBonesRemarks = pwr.loadRemarks();

        StringBuilder remarksString = new StringBuilder();
        Context context = getActivity();
        // Rows appear in the order opening hours, website, telephone, fax, e-mail, about, and
        // empty fields are skipped. With no remarks, the view shows empty text.
        if (bareBonesRemarks != null) {
        if (!TextUtils.isEmpty(bareBonesRemarks.openingHours)) {
        	remarksString.append(String.format("<b><font color=%s>%s </b> %s <br/>", nameHexColor, context.getString(R.string.richpoi_oph), bareBonesRemarks.openingHours));
        }
        if (!TextUtils.isEmpty(bareBonesRemarks.website)) {
        	remarksString.append(String.format("<b><font color=%s>%s </b> %s <br/>", nameHexColor, context.getString(R.string.richpoi_website), bareBonesRemarks.website));
        }
        if (!TextUtils.isEmpty(bareBonesRemarks.telephone)) {
        	remarksString.append(String.format("<b><font color=%s>%s </b> %s <br/>", nameHexColor, context.getString(R.string.richpoi_telephone), bareBonesRemarks.telephone));
        }
        if (!TextUtils.isEmpty(bareBonesRemarks.fax)) {
        	remarksString.append(String.format("<b><font color=%s>%s </b> %s <br/>", nameHexColor, context.getString(R.string.richpoi_fax), bareBonesRemarks.fax));
        }
        if (!TextUtils.isEmpty(bareBonesRemarks.email)) {
        	remarksString.append(String.format("<b><font color=%s>%s </b> %s <br/>", nameHexColor, context.getString(R.string.richpoi_email), bareBonesRemarks.email));
        }
        if (!TextUtils.isEmpty(bareBonesRemarks.about)) {
               remarksString.append(String.format("<b><font color=%s>%s </b> %s <br/>", nameHexColor, context.getString(R.string.richpoi_about), bareBonesRemarks.about));
        }
        
        }
        remarksView.setText(Html.fromHtml(remarksString.toString()));
        // Adds 5 extra units between remark lines and keeps the normal multiplier of 1.
        float defaultSpaceExtra = 5f;
        float defaultSpaceMultiplier = 1f;
        remarksView.setLineSpacing(defaultSpaceExtra, defaultSpaceMultiplier);
        
        
        
    }
    
   
}
