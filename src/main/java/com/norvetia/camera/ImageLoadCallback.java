/*
 * Picasso callback for one pager page. On success it fills the page's region, name and
 * last-updated texts for its position, but only while the fragment is attached. On error it puts
 * the unavailable image in the fragment's cameraImage.
 */
package com.norvetia.camera;

import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.squareup.picasso.Callback;

import qi.navigation.FormatUtils;

final class ImageLoadCallback implements Callback
{
    final CamPagerAdapter adapter;
    final TextView regionText;
    final int position;
    final TextView nameText;
    final TextView timeText;

    ImageLoadCallback(CamPagerAdapter camPagerAdapter, TextView locationText0, int position0, TextView locationTitle0, TextView lastUpdated0)
    {
        this.adapter = camPagerAdapter;
        this.regionText = locationText0;
        this.position = position0;
        this.nameText = locationTitle0;
        this.timeText = lastUpdated0;
    }

    @Override
    public final void onSuccess()
    {
    	boolean tempAttached = false;
        synchronized(adapter.fragment.lock) 
        {
        	// The flag is copied under the fragment's lock, and the lock is released before any
        	// views are touched.
        	tempAttached = adapter.fragment.attached;
        }
        if (tempAttached) 
        {
        	// The region comes from cameras, while the name and update time come from cameraInfo,
        	// both at the same position.
        	regionText.setText(adapter.fragment.cameras.get(position).getM_region());
            nameText.setText(adapter.fragment.cameraInfo.items[position].getName());
            timeText.setText(FormatUtils.getFormattedString(
                          adapter.fragment.getActivity(), R.string.lastupdated_cam,
                          new String[]{adapter.fragment.cameraInfo.items[position].updatedAt}));
        }
       
    }

    @Override
    public final void onError()
    {
        // This targets the fragment's cameraImage, the image view of the most recently
        // instantiated page, which can differ from this callback's page.
        adapter.fragment.cameraImage.setImageResource(R.drawable.cam_unavail);
    }

   
};
