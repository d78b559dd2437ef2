/*
 * String counterpart of the bitmap loader. It caches resolved strings in a per-instance LRU of ten
 * entries, backed by a static soft-reference map. Resolving and displaying are delegated to a
 * pluggable StringLoader. StringLoadTask finds its view's task through a LoaderTag stored under
 * the image_key_json tag id.
 */
package qi.mnav.util;

import android.os.Handler;
import android.widget.ImageView;

import com.norvetia.mobile.th.R;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class StringImageLoader
{
	static final ConcurrentHashMap<String, SoftReference<String>>	memoryCache;
	private static String	emptyKey	= "";
	
	static
	{
		memoryCache = new ConcurrentHashMap<String, SoftReference<String>>(5);
	}

	/**
	 * Must be set before display or resolveUrl, which call it directly.
	 */
	public StringLoader		loader;
	final HashMap<String, String>	lruCache		= new StringLruCache(this);
	public final Handler			clearHandler	= new Handler();
	public final Runnable			clearRunnable	= new StringCacheClearTask(this);
	public int loadMode = StringLoadMode.CURRENT_TASK_ONLY;

	public StringImageLoader()
	{
	}

	static StringLoadTask getTaskFromView(ImageView imageView)
	{
		Object tag;
		
		if (imageView != null)
		{
			// Any tag stored under this id must be a LoaderTag, or the cast throws.
			tag = imageView.getTag(R.id.image_key_json);
			if (tag != null)
			{
				return ((LoaderTag) tag).taskRef.get();
			}
		}
		return null;
	}

	/**
	 * Returns false only when the view's task already targets the same URL; a task with any other
	 * or no recorded URL is cancelled.
	 */
	public static boolean shouldLoad(String url, ImageView imageView)
	{
		boolean should;
		should = true;
		StringLoadTask task = getTaskFromView(imageView);
		if (task != null)
		{
			String stringUrl = task.url;
			if ((stringUrl == null) || (!stringUrl.equals(url)))
			{
				task.cancel(true);
			}
			else
				should = false;
		}
		return should;
	}

	public final String resolveUrl(String url)
	{
		return loader.resolveUrl(url);
	}

	public final void putString(String url, String str)
	{
		if (str != null)
		{
			synchronized (lruCache)
			{
				lruCache.put(url, str);
				return;
			}
		}
	}

	public final String getCachedString(String url)
	{
		String str = null;
		
		synchronized (lruCache)
		{
			// Re-inserting moves the entry to most recent; a soft-cache hit further down is
			// returned without promotion.
			str = lruCache.get(url);
			if (str != null)
			{
				lruCache.remove(url);
				lruCache.put(url, str);
				return str;
			}
		}
		SoftReference<String> softRef = memoryCache.get(url);
		if (softRef != null)
		{
			str = softRef.get();
			if (str != null)
				return str;
			memoryCache.remove(url);
		}
		return null;
	}

	public final void display(ImageView imageView, String url)
	{
		if (url != null)
		{
			loader.load(url, imageView);
		}
		else
		{			
			// A null URL is passed on as the empty key, so load always receives a non-null string.
			loader.load(emptyKey, imageView);
		}
	}
}
