/*
 * Builds one pager page per camera in the region. Each page is inflated and added to the pager,
 * and its image is loaded with Picasso. ImageLoadCallback fills the page's texts once the image
 * arrives.
 */
package com.norvetia.camera;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.squareup.picasso.Picasso;

import qi.navigation.TrafficCameraItem;
import qi.navigation.TrafficCameraRegion;

final class CamPagerAdapter extends PagerAdapter
{
    final CamDetailsFragment fragment;

    public CamPagerAdapter(CamDetailsFragment f, Context c, TrafficCameraRegion cr)
    {
        this.fragment = f;
        camera = cr;
        items = cr.items;
        context = c;
    }

    TrafficCameraRegion camera;
    TrafficCameraItem[] items;
    Context context;

    @Override
    public final int getCount()
    {
        // One page per camera item; an empty items array gives an empty pager.
        return items.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object)
    {
        // instantiateItem returns the page view itself as the key object, so identity is enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
        TextView locationText;
        TextView locationTitle;
        View view = fragment.getActivity().getLayoutInflater().inflate(R.layout.cam_view_item, null);
        TextView lastUpdated = (TextView) view.findViewById(R.id.lastUpdated);
        
        locationText = (TextView) view.findViewById(R.id.locationTextView);
        locationTitle = (TextView) view.findViewById(R.id.camLocTitle);
        // Overwrites the fragment's cameraImage on every call, so the fragment always holds the
        // image view of the most recently instantiated page.
        fragment.cameraImage = (ImageView) view.findViewById(R.id.camImg);
        fragment.cameraImage.setVisibility(View.VISIBLE);

        // Inserted at index 0 of the container.
        container.addView(view, 0);
        // skipMemoryCache makes Picasso bypass its memory cache for this load, so the image is
        // fetched again rather than reused from memory. The callback gets this page's text views
        // and position.
        Picasso.with(fragment.getActivity()).load(items[position].imageUrl).skipMemoryCache().into(fragment.cameraImage, new ImageLoadCallback(this, locationText, position, locationTitle, lastUpdated));
        
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
        // The object is the view that instantiateItem returned, so removing it undoes that call.
        container.removeView((View) object);
    }
}
