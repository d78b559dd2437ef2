/*
 * Downloads an image from a URL on the AsyncTask background thread and sets it on an ImageView on
 * the UI thread. The view's tag holds the task currently bound to that view: onPreExecute cancels
 * an older task found there and claims the tag, and onPostExecute clears it.
 */
package com.norvetia.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

final class ImageDownloadTask  extends AsyncTask{

    ImageView imageView;
    String imageUrl;

    @Override
    protected final Object doInBackground(Object[] params) {
        return downloadBitmap();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // A failed download leaves the view's current image in place.
        if (bitmap != null) imageView.setImageBitmap(bitmap);
        imageView.setTag(null);
    }

    public ImageDownloadTask(ImageView v, String url) {
        imageView = v;
        imageUrl = url;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        // Cancels an older download still bound to the same view
        if(imageView.getTag()!=null && imageView.getTag()!=this) {
            ImageDownloadTask other = (ImageDownloadTask) imageView.getTag();
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the older
            // download cannot overwrite the newer image.
            other.cancel(false);
        } else if(imageView.getTag()==this) {
            cancel(true);
            return;
        }

        imageView.setTag(this);
    }

    /**
     * Returns null when opening or reading the URL throws IOException or when the data cannot be
     * decoded; the stream is closed whenever it was opened.
     */
    private Bitmap downloadBitmap() {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = new URL(imageUrl).openStream();
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) try { in.close(); } catch (IOException ignored) { }
        }
        return bitmap;
    }
}
