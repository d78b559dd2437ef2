/*
 * Renders the fulfilment locations from AdDetails as list rows and opens the map for a tapped row.
 * getView reuses or inflates a row, fills its icon, name, address and distance from my_al, and
 * stores the row's AdDetailsData as the view's tag. It then attaches a listener that turns the row
 * into a PoiItem, sets it as the search page's selected place, and starts MapViewActivity_Mobile.
 */
package com.norvetia.ad.v2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.navigation.PoiItem;
import qi.mnav.search.SearchPageState;
import navigation.ui.MapViewActivity_Mobile;

class MyAdapter extends ArrayAdapter<AdDetailsData>
{
    ArrayList<AdDetailsData> my_al;
    final AdDetails details;

    /**
     * objects must hold AdDetailsData; the same list backs both the superclass and my_al.
     */
    public MyAdapter(AdDetails details, Context context, int resource, ArrayList objects)
    {
        super(context, resource, objects);
        this.details = details;
        my_al = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) details.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.ad_details_cell, parent, false);
        }

        // The tag is set again on every call because rows are recycled across positions.
        convertView.setTag(my_al.get(position));
        String imgName = "poi_" + my_al.get(position).category;
        // The icon is found by name, so category 7 looks up the drawable "poi_7"; getIdentifier
        // returns 0 when no such drawable exists.
        int id = details.getResources().getIdentifier(imgName, "drawable", details.getPackageName());

        ImageView cat_img = (ImageView) convertView.findViewById(R.id.iv_cat_img);
        cat_img.setImageResource(id);

        TextView name = (TextView) convertView.findViewById(R.id.tv_name);
        name.setText(my_al.get(position).name);

        TextView address = (TextView) convertView.findViewById(R.id.tv_address);
        address.setText(my_al.get(position).address);


        // Visibility is set in both branches because a recycled row may still carry the state of
        // another position.
        if(my_al.get(position).address.length() == 0)
        {
            address.setVisibility(View.GONE);
        }
        else
        {
            address.setVisibility(View.VISIBLE);
        }

        TextView distance = (TextView) convertView.findViewById(R.id.tv_distance);
        // distance already holds the kilometre value formatted in AdDetails.
        distance.setText(my_al.get(position).distance + " KM");

        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              AdDetailsData data = (AdDetailsData) v.getTag();

                PoiItem place = new PoiItem();

                place.setCategory(my_al.get(position).category);
                place.setName(data.name);
                place.setAddress(data.address);
                // Parses the text formatted in AdDetails back into a number.
                place.setDistance(Double.parseDouble(data.distance));
                place.setCoordLatLon(data.lat, data.lon);

                SearchPageState.getInstance().selectedPlace = place;

                Intent intent = new Intent((Context) details, MapViewActivity_Mobile.class);

                intent.putExtra("REAL_DRIVE_KEY", false);
                SearchPageState.getInstance().selectedPlace = place;

                details.startActivityForResult(intent, 1);
            }
        });

        return convertView;
    }
}
