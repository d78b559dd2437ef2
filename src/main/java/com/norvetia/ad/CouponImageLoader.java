/*
 * Decodes one saved coupon image file off the main thread. It then shows the bitmap in the page's
 * ImageView, hides that page's progress bar and caches the bitmap under the page position. The
 * position is read from the view's tag in the constructor, so the adapter must tag the view before
 * creating the loader. Results that arrive after the fragment has detached are dropped.
 */
package com.norvetia.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norvetia.mobile.th.R;

final class CouponImageLoader extends AsyncTask {

    final CouponDetailsFragment fragment;
    int position;
    ImageView imageView = null;

    @Override
    protected final Object doInBackground(Object[] params) {
        // The first parameter is the file path. decodeFile yields null when the file cannot be
        // decoded, and a null bitmap skips both display and caching.
        String couponImageLocation = ((String[])params)[0];
        Bitmap bm = BitmapFactory.decodeFile(couponImageLocation);
        return bm;
    }

    @Override
    protected final void onPostExecute(Object o) {
        Bitmap bm = (Bitmap)o;
        boolean attached = false;
        // Prevent access of nonexisting fragment instance.
        synchronized (fragment.lock) {
            attached = fragment.attached;
        }
        if(attached) {
            if(imageView != null && bm != null) {
                // Assign the decoded bitmap if available
                imageView.setImageBitmap(bm);
                // And clear our progressbar
                ProgressBar pg = (ProgressBar)imageView.getTag(R.id.image_key_progressbar);
                if(pg != null) {
                    pg.setVisibility(View.INVISIBLE);
                }
            }
            // Cache bitmap.
            if(bm != null) {
                fragment.bitmapCache.put(position, bm);
            }
        }
    }

    public CouponImageLoader(CouponDetailsFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
        Object obj = this.imageView.getTag(R.id.image_key_position);
        this.position = (Integer) obj;
    }
}
