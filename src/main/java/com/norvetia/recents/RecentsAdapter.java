/*
 * List adapter that shows one row per ResultBasic in a ResultBasicVector, with name, address or
 * coordinates, distance and icon. RecentsFragment creates it in onResume and reads items back
 * through getItem when a row is clicked. The owner fragment's context supplies distance
 * formatting.
 */
package com.norvetia.recents;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.NavTextUtils;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.ResultBasic;
import qi.mnav.wrap.ResultBasicVector;
import qi.mnav.wrap.navigation_system;

final class RecentsAdapter extends BaseAdapter {
    ResultBasicVector results;
    Context context;
    int count;
    final RecentsFragment owner;
    RecentsAdapter(RecentsFragment f,Context context, ResultBasicVector results)
    {
        super();
        owner = f;
        this.results = results;
        count = (int)this.results.size();
        this.context = context;
    }

    public final int getCount()
    {
        // Reads the vector size on every call rather than a stored value.
        return (int)results.size();
    }

    public final Object getItem(int i)
    {
        return results.get(i);
    }

    public final long getItemId(int i)
    {
        // Returns the same id for every row.
        return 0L;
    }

    public final View getView(final int position, View view, ViewGroup viewgroup)
    {
        // Inflates a row only when none is recycled. Every view below is reset on each call, so a
        // reused row keeps none of its old content.
        if(view == null)
            view = LayoutInflater.from(context).inflate(R.layout.search_page_result_item, viewgroup, false);
        final ResultBasic data = (ResultBasic)getItem(position);
        TextView placeName = (TextView)view.findViewById(R.id.suggestedName);
        TextView placeDetails = (TextView)view.findViewById(R.id.suggestedNameDetail);
        placeName.setSelected(true);
        placeDetails.setSelected(true);

        new StringBuilder("RECENTS/FAV: address:").append(data.getMAddress());
        // An empty name falls back to the generic lat/lon location title.
        if(data.getMName().length() != 0)
            placeName.setText(data.getMName());
        else
            placeName.setText(R.string.lat_lon_location_title);

        String address = data.getMAddress().trim();
        // A blank address after trimming is replaced by the point's map X/Y converted to
        // latitude/longitude, for example "(lat, lon)".
        if(TextUtils.isEmpty(address))
        {
            LatLonBasic coord = navigation_system.convertMapToLatLon(new CCoordBasic(data.getMX(), data.getMY()));
            address = (new StringBuilder()).append("(").append(FormatUtils.formatCoordinate(coord.getLatitude(), true)).append(", ").append(FormatUtils.formatCoordinate(coord.getLongitude(), false)).append(")").toString();
        }
        placeDetails.setVisibility(View.VISIBLE);
        placeDetails.setText(address);
        TextView mDistanceText = (TextView)view.findViewById(R.id.distanceText);
        mDistanceText.setVisibility(View.VISIBLE);
        // Formats the result's distance into a value and unit, which are joined with a space.
        FormattedValue distValue = FormatUtils.getDistanceValue(owner.context, data.getMDistance());
        mDistanceText.setText((new StringBuilder()).append(distValue.value).append(" ").append(distValue.unit).toString());

        ImageView imageView = (ImageView)view.findViewById(R.id.suggestedImage);
        imageView.setImageResource(NavTextUtils.resolveIconResource(context, data.getMeResultType(), data.getMBrand(), data.getMType(), data.getMCat()));
        // Stores the row's result on the view, so code holding the view can reach it.
        view.setTag(data);
        return view;
    }
}
