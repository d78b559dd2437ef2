package com.norvetia.ad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.io.File;
import java.util.ArrayList;

import navigation.ui.Refreshable;

/**
 * Fragment that displays coupons saved by the user.
 */
public final class CouponDetailsFragment extends android.support.v4.app.Fragment implements View.OnClickListener {

    Button deleteButton;
    Button closeButton;
    ViewPager pager;
    TextView pageCounter;
    CouponPagerAdapter adapter;
    ArrayList<Coupon> coupons;
    android.support.v4.util.LruCache<Integer, Bitmap> bitmapCache;

    /**
     * Zero-based index of the coupon opened first; stays 0 when EXTRA_POSITION is absent.
     */
    int position;

    /**
     * Guards attached, which CouponImageLoader reads so it skips views and cache after onDetach.
     */
    Object lock = new Object();
    boolean attached = false;

    public static final String EXTRA_POSITION = "com.norvetia.ad.CouponDetailsFragment.EXTRA_POSITION";

    public CouponDetailsFragment(){}

    public static CouponDetailsFragment newInstance(int pos) {
        CouponDetailsFragment fragment = new CouponDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_POSITION, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.coupon_details_frag_layout, container, false);
        // Black at alpha 230 of 255, about 90% opaque, so the screen behind shows faintly.
        ColorDrawable d = new ColorDrawable(0xff000000);
        d.setAlpha(230);
        v.setBackground(d);
        return v;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        synchronized (lock) {
            // Set before the adapter below starts any image loader.
            attached = true;
        }

        // Extract our derived information from the provided arguments.
        Bundle args = getArguments();

        if(args != null && args.containsKey(EXTRA_POSITION)) {
            position = args.getInt(EXTRA_POSITION);
        }

        // Load coupons from the local database.
        coupons = AdManager.getInstance().loadCoupons(getActivity());
        // Builds a text with the number of coupons; the result is not used.
        new StringBuilder("Coupon List Size : ").append(coupons.size());
        // Extract available views.
        View v = this.getView();
        deleteButton = (Button)v.findViewById(R.id.deleteCouponButton);
        closeButton = (Button)v.findViewById(R.id.couponCloseButton);
        deleteButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // Define a ViewPager to scroll through all user coupons.
        pager = (ViewPager)v.findViewById(R.id.couponViewPager);
        pageCounter = (TextView)v.findViewById(R.id.pageCounterText);
        // One-based counter: position 0 of 5 coupons shows "1/5".
        pageCounter.setText((position+1)+"/"+coupons.size());
        // Cache decoded coupon bitmaps.
        // Use 1/8 of the maximum heap size, in kilobytes, for the bitmap cache.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Example: a 256 MB heap gives maxMemory 262144 KB and cacheSize 32768 KB;
        // BitmapCache.sizeOf counts kilobytes to match.
        final int cacheSize = maxMemory / 8;
        bitmapCache = new BitmapCache(this, cacheSize);
        // Assign the Adapter and the PageListener.
        adapter = new CouponPagerAdapter(this);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
        pager.setOnPageChangeListener(new CouponPageListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public final void onDetach() {
        synchronized (lock) {
            // Cleared before super.onDetach so loaders finishing later leave views and cache
            // alone.
            attached = false;
        }
        super.onDetach();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.deleteCouponButton:
                // Delete the highlighted coupon from the db & filesystem.
                Coupon coupon = coupons.get(pager.getCurrentItem());
                // The row is removed before its image files; the local coupons list is not changed
                // here.
                AdManager.getInstance().deleteCoupon(coupon,getActivity());
                // Delete the coupon images from the filesystem
                File adFile = new File(coupon.adImage);
                // The delete results are ignored, so a missing ad image does not stop the coupon
                // image delete.
                adFile.delete();
                File couponFile = new File(coupon.couponImage);
                couponFile.delete();
                // Update the display.
                ((Refreshable)getActivity()).refresh();
                // The hosting activity must implement Refreshable or this cast throws
                // ClassCastException.
                break;
            case R.id.couponCloseButton:
                ((Refreshable)getActivity()).refresh();
                break;
        }
    }

    /**
     * Size of a bitmap in bytes.
     */
    static int getBitmapSize(Bitmap bitmap) {
        // getByteCount needs API 12; below it row bytes times height gives the size, e.g. 100 rows
        // of 400 bytes = 40000 bytes.
        return Build.VERSION.SDK_INT < 12 ? bitmap.getRowBytes() * bitmap.getHeight() : bitmap.getByteCount();
    }

}
