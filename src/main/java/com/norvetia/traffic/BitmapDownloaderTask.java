/*
 * Downloads one image off the UI thread, then caches it in the fragment's memory cache and shows
 * it in the target ImageView if that view still shows the same picture. doInBackground records the
 * URL and decodes the stream into a Bitmap, which stays null on any IO failure. onPostExecute does
 * the caching and display. The ImageView is held weakly, so a pending download does not keep the
 * view reachable.
 */
package com.norvetia.traffic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

class BitmapDownloaderTask extends AsyncTask<String, Bitmap, Bitmap> {
	final UserReportedIncidentsFragment fragment;
	private final WeakReference<ImageView> mUserIncidentBitmap;
	String url;

	BitmapDownloaderTask(final UserReportedIncidentsFragment fragment,
			ImageView imageView) {
		this.fragment = fragment;
		mUserIncidentBitmap = new WeakReference<ImageView>(imageView);
	}

	/**
	 * Actual download method.
	 */
	@Override
	protected Bitmap doInBackground(String... arg0) {
		Bitmap bitmap = null;
		URLConnection conn = null;
		InputStream is = null;
		try {
			// The URL is recorded here so cancelPotentialDownload can compare it. Until then it is
			// null, which that check treats as a different URL.
			this.url = arg0[0];
			URL aURL = new URL(url);
			conn = aURL.openConnection();
			is = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Only HTTP connections have disconnect; any other connection type is left as it is.
			if (conn instanceof HttpURLConnection) {
				((HttpURLConnection) conn).disconnect();
			}
		}
		return bitmap;

	}

	/**
	 * Once the image is downloaded, associates it to the imageView
	 */
	@Override
	protected void onPostExecute(Bitmap bitmap) {

		try {
			// Treating a cancelled result as null skips both caching and display.
			if (isCancelled()) {
				bitmap = null;
			}
			if (bitmap != null) {
				fragment.addBitmapToMemoryCache(url, bitmap);
				final ImageView imageView = mUserIncidentBitmap.get();
				// The tag check stops a late result from landing on a view that has since been
				// rebound to another incident. The cast expects the tag to be an Incident, and any
				// exception is swallowed by the catch below.
				if (imageView != null&& (((Incident)imageView.getTag()).getPic().equals(url))) {
					imageView.setImageBitmap(bitmap);
					imageView.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
