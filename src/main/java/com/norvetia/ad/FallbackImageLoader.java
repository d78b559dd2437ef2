/*
 * Downloads a page's ad image over HTTP, then shows it and caches it. The image view carries
 * everything the loader needs as tags: the URL, page position and coupon button under resource
 * keys, and the AdBasic as its plain tag. downloadBitmap runs in the background, and onPostExecute
 * checks the fragment's attached flag under the fragment's lock before it touches any view.
 */
package com.norvetia.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import qi.mnav.wrap.AdBasic;

final class FallbackImageLoader extends AsyncTask {
    ImageView				imageView;
    final FullScreenAdFragment	fragment;

    public FallbackImageLoader (FullScreenAdFragment fragment, ImageView image) {
        this.fragment=fragment;
        this.imageView = image;
    }

    @Override
    protected final	Object doInBackground (Object... params) {
        return downloadBitmap();
    }

    @Override
    protected final	void onPostExecute (Object result) {
        Bitmap bitmap = (Bitmap)result;
        boolean attached;
        // The attached flag is shared state of the fragment and is read only while holding its
        // lock.
        synchronized (fragment.lock) {
            attached = fragment.attached;
        }

        String message = "Download for image complete"+imageView.getTag(R.id.image_key_position);

        // A failed download leaves the page as it was, including the coupon button, which stays
        // disabled.
        if(attached && bitmap!=null) {
            View couponButton = (View) imageView.getTag(R.id.image_key_ad_button);
            if(couponButton!=null) {
                // The button is enabled only once there is an image to show.
                couponButton.setEnabled(true);
            }
            FullScreenAdFragment.showImage(fragment, bitmap, imageView);
            FullScreenAdFragment.cacheImage(fragment, ((AdBasic) imageView.getTag()).getMId(), bitmap);
        }

    }

    /**
     * Any failure, such as an unreadable URL tag or a network error, returns null, and
     * decodeStream also returns null for data it cannot decode. The stream is closed in the inner
     * finally and the connection is released in the outer one, even when an error occurs.
     */
    private final Bitmap downloadBitmap(){
        Bitmap bitmap=null;
        HttpURLConnection	connection = null;
        try{
            URL  url= new URL((String)imageView.getTag(R.id.image_key_url));
            String message = "Downloading Image For Pos "+imageView.getTag(R.id.image_key_position);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream	input = connection.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        }catch (Exception e){
            e.printStackTrace();

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return bitmap;
    }
}
