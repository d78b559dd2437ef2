/*
 * Displays saved coupons in a list and tells the host activity which one was tapped. The host must
 * implement CouponSelectionListener, since onAttach casts it. The host sets coupons directly.
 * onActivityCreated wires the CouponListAdapter, the item click listener and a bitmap cache that
 * the adapter and ImageLoadTask share for row images.
 */
package com.norvetia.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

/**
 * Lists saved coupons. If coupons is still null in onActivityCreated, the empty layout is shown.
 */
public final class CouponFragment extends Fragment {
	CouponSelectionListener listener;
	
	ListView listView;
	CouponListAdapter adapter;
	Context context;
	LinearLayout emptyLayout;
    LruCache<Integer, Bitmap> bitmapCache;
	
	ArrayList<Coupon> coupons;
	
	@Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	listener = (CouponSelectionListener) activity;
        } catch (ClassCastException e) {
            // A host without the interface fails at attach time with this message, instead of
            // later on the first tap.
            throw new ClassCastException(activity.toString() + " must implement CouponOnClickListener");
        }
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.coupon_fragment_layout, container, false);
	}
	
	@Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        context = getActivity();
        
        emptyLayout = (LinearLayout)getView().findViewById(R.id.noDataLayout);
        listView = (ListView) getView().findViewById(R.id.couponListView);
        adapter = new CouponListAdapter(this, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CouponItemClickListener(this));
        if (coupons == null || coupons.size() == 0) emptyLayout.setVisibility(View.VISIBLE);
        else emptyLayout.setVisibility(View.GONE);
        
        // Cache size is in kilobytes, matching BitmapLruCache.sizeOf; e.g. a 64 MB heap gives
        // 65536 KB and a cache of 8192 KB.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;
        // Created only once, so a reused fragment keeps its cached bitmaps when its view is
        // recreated.
        if (bitmapCache == null) bitmapCache = new BitmapLruCache(this, cacheSize);
    }
}
