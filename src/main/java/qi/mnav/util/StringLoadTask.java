/*
 * Resolves a URL to a string in the background through its loader, then caches the result. It
 * hands the result to the loader's display if the view still belongs to this task, or if the mode
 * accepts results from older tasks.
 */
package qi.mnav.util;

import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class StringLoadTask extends AsyncTask<String, String, String>
{
	String	url;
	final StringImageLoader loader;
	private final WeakReference<ImageView> imageViewRef;

	protected final String doInBackground(String as[])
	{
		url = as[0];
		return loader.resolveUrl(url);
	}

	protected final void onPostExecute(String result)
	{
		// A cancelled task's result becomes null, which putString does not cache.
		if (isCancelled())
			result = null;
		loader.putString(url, result);
		if (imageViewRef != null)
		{
			ImageView imageView = imageViewRef.get();
			// display turns a null result into the empty key before calling StringLoader.load.
			if ((this == StringImageLoader.getTaskFromView(imageView)) || (loader.loadMode != StringLoadMode.CURRENT_TASK_ONLY))
				loader.display(imageView, result);
		}
	}
	

	public StringLoadTask(StringImageLoader image_loader, ImageView imageView)
	{
		super();
		loader = image_loader;
		imageViewRef = new WeakReference<ImageView>(imageView);
	}
}
