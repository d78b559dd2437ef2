/*
 * Loads an ad's full-screen image from the fragment's disk cache off the main thread, keyed by the
 * ad id and the fragment's class name. On a hit, it enables the ad button tagged on the view and
 * passes the bitmap to showImage for sizing. On a miss, it starts a FallbackImageLoader instead.
 * Nothing happens once the fragment has detached.
 */
package com.norvetia.ad;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.AdBasic;

final class FullScreenImageLoader extends AsyncTask {

    final FullScreenAdFragment fragment;

    FullScreenImageLoader(FullScreenAdFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    ImageView imageView = null;

    @Override
    protected final Object doInBackground(Object[] params) {
        // The view's keyless tag must hold the page's AdBasic, because its id is the cache lookup
        // key.
        AdBasic ad = (AdBasic)imageView.getTag();
        Bitmap bm = fragment.diskCache.loadImage(ad.getMId(), FullScreenAdFragment.class.getSimpleName());
        new StringBuilder("Image For Pos ").append(imageView.getTag(R.id.image_key_position)).append("from cache available ? ").append(bm != null ? "YES" :"NO");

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
            if(bm == null) {
                FallbackImageLoader fb = new FallbackImageLoader(fragment,imageView);
                fb.execute(new Void[0]);
            } else {
                View button = (View)imageView.getTag(R.id.image_key_ad_button);
                if(button != null) {
                    button.setEnabled(true);
                }
                FullScreenAdFragment.showImage(fragment, bm, imageView);
            }
        }
    }
}
