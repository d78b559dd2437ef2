/*
 * Access-ordered map holding the ten most recently used bitmaps and demoting older ones to
 * ImageLoader's static soft-reference cache.
 */
package qi.mnav.util;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

final class BitmapLruCache extends LinkedHashMap<String, Bitmap>
{
	final ImageLoader	imageLoader;

	BitmapLruCache(ImageLoader imageLoader)
	{
		// The true flag orders entries by access, so the eldest entry is the least recently used
		// one.
		super(5, 0.75F, true);
		this.imageLoader = imageLoader;
	}

	// Evicted entries move to the soft-reference cache
	protected final boolean removeEldestEntry(java.util.Map.Entry<String, Bitmap> entry)
	{
		// Checked after each insert, so the eleventh entry pushes the eldest out.
		if (size() > 10)
		{
			ImageLoader.memoryCache.put(entry.getKey(), new SoftReference<Bitmap>(entry.getValue()));
			return true;
		}
		return false;
	}
}
