/*
 * Transparent placeholder drawable that links an image view to its pending bitmap load task.
 */
package qi.mnav.util;

import android.graphics.drawable.ColorDrawable;

import java.lang.ref.WeakReference;

public final class AsyncDrawable extends ColorDrawable
{
	final ImageLoader loader;
	final WeakReference<BitmapLoadTask> taskRef;

	public AsyncDrawable(ImageLoader loader, BitmapLoadTask bitmapLoadTask)
	{
		// Color 0 is fully transparent.
		super(0);
		this.loader = loader;
		taskRef = new WeakReference<BitmapLoadTask>(bitmapLoadTask);
	}
}
