/*
 * Decodes a coupon image file off the UI thread, then stores the bitmap in the fragment's cache
 * under the image view's position tag. The bitmap is shown only if the list view exists and that
 * position is still within its visible rows. A failed decode returns null and leaves both the
 * cache and the view unchanged.
 */
package com.norvetia.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

final class ImageLoadTask extends AsyncTask {
	final CouponFragment fragment;
	ImageView imageView;
	
	@Override
    protected final Object doInBackground(Object... params) {
        return BitmapFactory.decodeFile(((String[])params)[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (((Bitmap) result) != null) {
        	int position = (Integer)imageView.getTag(R.id.image_key_position);
        	// Add to cache
        	
        	fragment.bitmapCache.put(position, (Bitmap) result);

            if (fragment.listView != null) {
                if (position >= fragment.listView.getFirstVisiblePosition() && position <= fragment.listView.getLastVisiblePosition()) {
                    imageView.setImageBitmap((Bitmap) result);
                }
            }
        }
    }
	
	public ImageLoadTask(CouponFragment fragment, ImageView imageView) {
        super();
        this.fragment = fragment;
        this.imageView = imageView;    
    }
}
