/*
 * Downloads one bitmap in the background through its loader, then caches the result. It shows the
 * result in the image view if that view still belongs to this task, or if the loader's mode
 * accepts results from older tasks.
 */
package qi.mnav.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class BitmapLoadTask extends AsyncTask<String, String, Bitmap>
{
	String	url;
	final ImageLoader loader;
	private final WeakReference<ImageView> imageViewRef;

	protected final Bitmap doInBackground(String as[])
	{
		// Records the URL so shouldLoad can compare against it and onPostExecute can cache under
		// it.
		url = as[0];		
		return loader.downloadBitmap(url);
	}

	protected final void onPostExecute(Bitmap bitmap)
	{
		// A cancelled task's result becomes null, which putBitmap does not cache.
		if (isCancelled())
			bitmap = null;		
		loader.putBitmap(url, bitmap);
		if (imageViewRef != null)
		{
			ImageView imageView = imageViewRef.get();
			// The view's AsyncDrawable must still point at this task, unless the loader's mode is
			// not CURRENT_TASK_ONLY.
			if ((this == ImageLoader.getBitmapTask(imageView)) || (loader.loadMode != ImageLoadMode.CURRENT_TASK_ONLY))
				loader.showBitmap(imageView, bitmap);
		}
	}

	public BitmapLoadTask(ImageLoader loader, ImageView imageView)
	{
		super();
		this.loader = loader;
		imageViewRef = new WeakReference<ImageView>(imageView);
	}
}
