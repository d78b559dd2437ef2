/*
 * Decodes a drawable resource into a bitmap off the UI thread, stores it in the fragment's
 * string-keyed cache and, on the UI thread, asks the fragment to show it. The fragment's loaded
 * flag is read under its lock before decoding and again before display, so a detached fragment
 * gets neither.
 */
package navigation.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

final class BitmapLoadTask extends AsyncTask<Integer, Object, Bitmap> {

	final TutorialFragment fragment;
	ImageView imageView;
	int loadedPosition;
	
	public BitmapLoadTask(TutorialFragment fragment, ImageView imageView)
	{
		super();
		this.fragment = fragment;
		this.imageView = imageView;

	}
	
	@Override
	protected Bitmap doInBackground(Integer... params) {
		boolean loaded = false;
		Bitmap bitmap = null;
		// Only the flag is copied under the lock, so the decode runs without holding it.
		synchronized (fragment.lock) {
			loaded = fragment.loaded;
		}
		if (loaded) {
			try {
				bitmap = BitmapFactory.decodeResource(fragment.getResources(), params[0]);
				// Add this bitmap to the cache.
				String key = String.valueOf(params[0]);
				if (fragment.getCachedBitmap(key) == null) {
					fragment.bitmapCache.put(key, bitmap);
				}
				// This holds the resource id, not a pager position; showImage uses it to find the
				// bitmap just cached.
				loadedPosition = params[0];
			}
			catch (OutOfMemoryError e) {	
				// Message 11 makes TutorialHandler hide the tutorial container and show the
				// startup logo.
				fragment.handler.sendEmptyMessage(11);
				e.printStackTrace();
			}
		}
		return bitmap;
	}
	
	@Override
	protected void onPostExecute(Bitmap bitmap) {
		boolean loaded = false;
		synchronized (fragment.lock) {
			loaded = fragment.loaded;
		}
		if (loaded && imageView != null){
			fragment.showImage(loadedPosition, imageView);
		}
	}
	
}
