package com.norvetia.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.MapData;
import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import navigation.ui.ScrollTextView;

 /**
  * The count is taken from the array once, in the constructor. A null array throws there.
  */
 public final class PlaceListAdapter extends BaseAdapter {

    Context context;
    MapData[] places;
    int count;

    public PlaceListAdapter(Context context,
            MapData[] favoritePlaces) {
        super();
        this.context = context;
        this.places = favoritePlaces;
        count = favoritePlaces.length;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Object getItem(int arg0) {
        return places[arg0];
    }

    @Override
    public final long getItemId(int arg0) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * This method is called when a list item is created. In this method a inflater is used to create a view from an xml layout
     * file.
     * */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and convertView is never reused.
        MapData locationdescription = (MapData) getItem(position);

        System.out.println(" Position: " + position + ", convertView: " + convertView + ", description: " + locationdescription);
        // get a layout inflater inorder to inflate a view from an xml file
        LayoutInflater inflater = LayoutInflater.from(context);

        // inflate the layout
        convertView = inflater.inflate(R.layout.inflater_push_tocar_location_list, null);

        // get a view items to be manipualted
        ScrollTextView tvPlaceName = (ScrollTextView) convertView.findViewById(R.id.tvPlaceName);
        tvPlaceName.setSelected(true);
        TextView tvDistance = (TextView) convertView.findViewById(R.id.tvDistance);
        TextView tvKM = (TextView) convertView.findViewById(R.id.tvKM);

        // An empty name leaves the layout's default text. A null name throws.
        if(locationdescription.getName().length() != 0){
            tvPlaceName.setText(locationdescription.getName());
        }
        // A distance of 0 counts as unknown and leaves the distance and unit texts at their layout
        // defaults.
        if (locationdescription.getDistance() != 0) {
            FormattedValue distance = FormatUtils.getDistanceValue(context, locationdescription.getDistance());
            tvDistance.setText(distance.value);
            tvKM.setText(distance.unit);
        }

        // The row view carries its place as its tag.
        convertView.setTag(locationdescription);

        return convertView;
    }

}
