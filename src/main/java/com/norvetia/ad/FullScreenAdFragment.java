package com.norvetia.ad;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import qi.mnav.util.DiskCache;
import qi.mnav.util.DiskCacheHelper;
import qi.mnav.wrap.AdBasicVector;

/**
 * Shows ads in a pager; images cached on disk are keyed by this class name and deleted on detach.
 */
public class FullScreenAdFragment extends Fragment implements View.OnClickListener {

    ViewPager pager;
    DiskCache diskCache;
    TextView pageCounter;
    Button closeButton;
    int displayMode;
    int listOffset;
    FullScreenPagerAdapter adapter;
    AdBasicVector ads;

    Object lock = new Object();
    boolean attached = false;

    public static final String EXTRA_DISPLAY_MODE = "com.norvetia.ad.FullScreenAdActivity.EXTRA_DISPLAY_MODE";
    public static final String EXTRA_LIST_OFFSET = "com.norvetia.ad.FullScreenAdActivity.EXTRA_LIST_OFFSET";

    /**
     * Stores the image of the ad with the given id in the disk cache of this fragment.
     */
    static void cacheImage(FullScreenAdFragment fragment, int id, Bitmap bitmap) {
        // One row per REF_ID and ACTIVITY_NAME: an existing row gets its image replaced, otherwise
        // a row is inserted, so repeat calls add no duplicates.
        DiskCache diskCache = fragment.diskCache;
        String simpleName = FullScreenAdFragment.class.getSimpleName();
        DiskCacheHelper dbHelper = diskCache.helper;
        Cursor cursor = dbHelper.getReadableDatabase()
                .query("DISK_CACHE", null, "REF_ID =  ? AND ACTIVITY_NAME = ?",
                new String[]{String.valueOf(id), simpleName}, null, null, null);
        // moveToFirst is false on an empty result, meaning no entry exists yet.
        if (cursor.moveToFirst()) {
            // Replace the image of the existing entry.
            ContentValues values = new ContentValues();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            values.put("IMAGE", stream.toByteArray());
            dbHelper.getWritableDatabase()
                    .update("DISK_CACHE", values, "ACTIVITY_NAME = ?  AND REF_ID = ?",
                    new String[]{simpleName, String.valueOf(id)});
        } else {
            // Add a new entry.
            ContentValues values = new ContentValues();
            values.put("ACTIVITY_NAME", simpleName);
            values.put("REF_ID", Integer.valueOf(id));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            values.put("IMAGE", stream.toByteArray());
            dbHelper.getWritableDatabase().insert("DISK_CACHE", null, values);
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        cursor.close();
    }

    public static FullScreenAdFragment newInstance(int disMode, int listOffset) {
        FullScreenAdFragment fragment = new FullScreenAdFragment();
        Bundle args = new Bundle();
        // Stored minus one as an index into DisplayMode.values(): disMode 1 maps to index 0, and
        // an out-of-range value throws on lookup.
        args.putInt(EXTRA_DISPLAY_MODE, disMode-1);
        args.putInt(EXTRA_LIST_OFFSET, listOffset);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ad_display_layout, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // In AD mode ads are fetched fresh and the counter starts at "1/n"; otherwise getAds()
        // from an earlier setAds is used and must not be null, and only COUPON mode passes
        // listOffset to the pager.
        super.onActivityCreated(savedInstanceState);

        synchronized (lock) {
            // Set before the adapter is created, so loaders it starts see the fragment as
            // attached.
            attached = true;
        }

        // Defaults used when the arguments are missing: AD mode and offset 0.
        displayMode = DisplayMode.AD;
        listOffset = 0;
        // Extract our derived information from the provided arguments.
        Bundle args = getArguments();

        if(args != null) {
            if(args.containsKey(EXTRA_DISPLAY_MODE)) {
                displayMode = DisplayMode.values()[args.getInt(EXTRA_DISPLAY_MODE)];
            }
            if(args.containsKey(EXTRA_LIST_OFFSET)) {
                listOffset = args.getInt(EXTRA_LIST_OFFSET);
            }
        }
        // Obtain our needed views
        View v = this.getView();
        closeButton = (Button)v.findViewById(R.id.adCloseButton);
        pageCounter = (TextView)v.findViewById(R.id.pageCounterText);
        pager = (ViewPager)v.findViewById(R.id.adImageViewPager);
        // Get a reference to the global diskCache.
        FragmentActivity activity = getActivity();
        // The shared DiskCache is created on first use and reused by later fragments.
        if(DiskCache.instance == null) {
            DiskCache.instance = new DiskCache(activity);
        }
        diskCache = DiskCache.instance;
        // If we are in AD mode
        if(displayMode == DisplayMode.AD) {
            // Initialize the ad display state.
            AdDisplayState.getInstance(this.getActivity());
            // Fetch the latest available ads.
            ads = AdManager.getInstance().fetchNearbyAds();
            // Update the pagecounter.
            pageCounter.setText("1"+"/"+ads.size());
        } else {
            // Directly access the latest ads without calling the update methods.
            ads = AdManager.getInstance().getAds();
            // Update the pagecounter.
            pageCounter.setText((listOffset+1)+"/"+ads.size());
        }
        // Declare our Pageradapter.
        adapter = new FullScreenPagerAdapter(this);
        // Assign the adapter to the viewpager.
        pager.setAdapter(adapter);
        // If we are in coupon mode
        if(displayMode == DisplayMode.COUPON) {
            // Select the user defined first element.
            pager.setCurrentItem(listOffset);
        }
        // Close the ad on a click of the close button.
        closeButton.setOnClickListener(this);
        // Attach a page change listener.
        pager.setOnPageChangeListener(new FullScreenPageListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onPause() {
        // Broadcast on every pause, not only on close, so listeners for this action react whenever
        // the fragment leaves the foreground.
        Intent finishIntent = new Intent("com.norvetia.ad.FullScreenAdFragment.AD_CLOSE_ACTION");
        this.getActivity().sendBroadcast(finishIntent);
        super.onPause();
    }

    @Override
    public void onDetach() {
        synchronized (lock) {
            attached =false;
        }
        super.onDetach();
        // Clear image references
        String simpleName = getClass().getSimpleName();
        // Deletes every cache row under this class name, including rows written by other instances
        // of this fragment.
        diskCache.helper.getWritableDatabase().delete("DISK_CACHE", "ACTIVITY_NAME= ?", new String[]{simpleName});
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.adCloseButton:
                getActivity().finish();
                break;
        }
    }

    /**
     * Hides the loading indicator, scales the image view to fit the screen and shows the bitmap.
     */
    static void showImage(FullScreenAdFragment fragment, Bitmap bm, ImageView imageView) {
        // The view needs its position and progress bar tags set; a missing position tag throws on
        // unboxing.
        int pos  = (Integer)imageView.getTag(R.id.image_key_position);
        ProgressBar pg = (ProgressBar)imageView.getTag(R.id.image_key_progressbar);
        // Clear any previously drawn animations on page swap.
        pg.setVisibility(View.GONE);
        int maxImageWidth = fragment.getResources().getDisplayMetrics().widthPixels;
        int maxImageHeight =  fragment.getResources().getDisplayMetrics().heightPixels;
        float imageWidth = bm.getWidth();
        float imageHeight = bm.getHeight();
        float imageRatio = imageWidth/imageHeight;
        float maxRatio = (float)maxImageWidth/maxImageHeight;
        float finalWidth = 0;
        float finalHeight = 0;
        // Example: a 1080x1920 screen (ratio 0.5625) with an 800x600 image (1.33) fits the width,
        // giving 1080x810; a 600x1200 image (0.5) fits the height, giving 960x1920.
        if(imageRatio >= maxRatio) {
            // Resize image to match horizontal size.
            finalWidth = maxImageWidth;
            finalHeight = (int)(finalWidth/imageRatio);
        } else {
            // Resize image to match vertical size.
            finalHeight = maxImageHeight;
            finalWidth = (int)(finalHeight*imageRatio);
        }
        // Resize the imageview.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
        params.width = Math.round(finalWidth);
        params.height = Math.round(finalHeight);
        // If our loaded image is on the current page.
        if(pos == fragment.pager.getCurrentItem()) {
            imageView.setImageBitmap(bm);
        } else if (imageView != null) {
            imageView.setImageBitmap(bm);
        }
    }
}
