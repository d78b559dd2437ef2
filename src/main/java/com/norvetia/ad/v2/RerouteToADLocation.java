/*
 * Shows a point's name, address and distance from the fragment arguments and offers to route to it
 * or dismiss. onCreateView fills the text views and builds a PoiItem from the lat, lon, name,
 * address and category arguments. onAttach requires the host activity to implement
 * IAdOnClickListener. Tapping Go hands that PoiItem to the host before the fragment removes
 * itself.
 */
package com.norvetia.ad.v2;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.PoiItem;
import navigation.ui.GraphicsActivity_Mobile;

public class RerouteToADLocation extends Fragment implements View.OnClickListener
{
    IAdOnClickListener mCallback;
    PoiItem poi;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.reroute_to_ad_location, container, false);
        Bundle args = getArguments();
        TextView tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        TextView tv_address = (TextView) rootView.findViewById(R.id.tv_address);
        TextView tv_distance = (TextView) rootView.findViewById(R.id.tv_distance);
        tv_name.setText(args.getString("name"));
        tv_address.setText(args.getString("address"));
        // Requires an address argument; an empty address hides its row.
        if(args.getString("address").length() == 0)
        {
            tv_address.setVisibility(View.GONE);
        }
        else
        {
            tv_address.setVisibility(View.VISIBLE);
        }
        tv_distance.setText(args.getString("distance"));
        poi = new PoiItem();
        poi.setCoordLatLon(args.getDouble("lat"), args.getDouble("lon"));
        poi.setName(args.getString("name"));
        poi.setAddress(args.getString("address"));
        poi.setCategory(args.getInt("category"));
        LinearLayout ll_dismiss = (LinearLayout) rootView.findViewById(R.id.ll_dismiss);
        ll_dismiss.setOnClickListener(this);
        LinearLayout ll_go = (LinearLayout) rootView.findViewById(R.id.ll_go);
        ll_go.setOnClickListener(this);
        return rootView;
    }

    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ll_go:
                // Both buttons remove the fragment through the activity's support fragment
                // manager; only Go first calls the host.
                if (this.mCallback != null) {

                    this.mCallback.reRouteToAdLocation(this.poi);
                }
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.ll_dismiss:
                getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                break;
        }
    }

    public void onStop()
    {
        super.onStop();
        GraphicsActivity_Mobile.resetSavedIndex();
    }

    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A host that does not implement the interface fails at attach time with a
        // ClassCastException naming the activity, rather than later on the Go tap.
        try
        {
            this.mCallback = (IAdOnClickListener)activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement IAdOnClickListener");
        }

    }

    /**
     * Implemented by the host activity to receive the point the user chose to route to.
     */
    public abstract interface IAdOnClickListener
    {
        public abstract void reRouteToAdLocation(PoiItem poiItem);
    }
}
