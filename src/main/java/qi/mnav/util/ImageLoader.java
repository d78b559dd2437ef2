/*
 * Loads remote images into ImageViews using two levels of in-memory cache: a per-instance LRU of
 * ten bitmaps, backed by a static soft-reference map shared by all instances. display hands the
 * work to Picasso and reports back through the ImageTarget callback. downloadBitmap, putBitmap,
 * getBitmap and showBitmap serve BitmapLoadTask, which records its URL and is tied to a view
 * through an AsyncDrawable. Each display call re-arms a ten-second timer that clears both caches,
 * so they empty once displays stop.
 */
package qi.mnav.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public final class ImageLoader
{
	/**
	 * SoftReference lets the garbage collector reclaim bitmaps under memory pressure, after which
	 * getBitmap drops the stale key.
	 */
	static final ConcurrentHashMap<String, SoftReference<Bitmap>>	memoryCache;

	private static int	NO_RESOURCE	= 0;
	
	static
	{
		memoryCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(5);
	}

	/**
	 * Called after each display and after each showBitmap that changes the view, so it must be
	 * non-null by then.
	 */
	public ImageTarget callback;
	
	/**
	 * Every access goes through synchronized blocks on this map.
	 */
	final HashMap<String, Bitmap>	lruCache	= new BitmapLruCache(this);
	/**
	 * A no-argument Handler binds to the creating thread's looper, so the loader must be built on
	 * a thread that has one, such as the main thread.
	 */
	private final Handler			handler		= new Handler();
	private final Runnable			clearTask	= new CacheClearTask(this);
	
	/**
	 * Any other value lets a finished task update a view that has since started another load.
	 */
	public int						loadMode	= ImageLoadMode.CURRENT_TASK_ONLY;
	
	/**
	 * showBitmap falls back to this resource for a null bitmap; NO_RESOURCE (0) means no fallback.
	 */
	public int placeholderResId = NO_RESOURCE;

	public ImageLoader()
	{
	}

	static BitmapLoadTask getBitmapTask(ImageView imageView)
	{
		if (imageView != null)
		{
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncDrawable)
				return ((AsyncDrawable) drawable).taskRef.get();
		}
		return null;
	}

	/**
	 * Returns false only when the view is already loading the same URL. A task with a different
	 * URL, or one that has not recorded a URL yet, is cancelled first, and the method returns
	 * true.
	 */
	public static boolean shouldLoad(String url, ImageView imageView)
	{
		boolean should = true;
		BitmapLoadTask task = getBitmapTask(imageView);
		if (task != null)
		{
			String taskUrl = task.url;
			if ((taskUrl == null) || (!taskUrl.equals(url)))
			{
				task.cancel(true);
			}
			else
				should = false;
		}
		return should;
	}

	public final void display(Context context, String url, ImageView imageView)
	{
		scheduleClear();
		
		final ImageView target = imageView;
		final ImageTarget done = callback;
		
		// Picasso's own memory cache is skipped. The callback runs on success and on error alike,
		// so callback must be set before display is called.
		Picasso.with(context).load(url).skipMemoryCache().into(imageView, new com.squareup.picasso.Callback()
		{
			@Override
			public void onSuccess()
			{
				done.display(target);
			}

			@Override
			public void onError()
			{
				done.display(target);
			}
		});
	}

	public final Bitmap downloadBitmap(String url)
	{
		HttpClient httpClient;		

		// Every mode creates a client here, which the finally block releases.
		if (loadMode == ImageLoadMode.DEFAULT_HTTP_CLIENT)
		{
			httpClient = new DefaultHttpClient();
		}
		else
		{
			httpClient = org.apache.http.impl.client.HttpClientBuilder.create().setUserAgent("Android").build();
		}

		HttpGet getRequest = new HttpGet(url);
		try
		{
			HttpResponse response = httpClient.execute(getRequest);
			int statusCode = response.getStatusLine().getStatusCode();
			// Any status other than 200 yields null.
			if (statusCode != 200)
			{
				StringBuilder sb = new StringBuilder();
				sb.append("Error ").append(statusCode).append(" while retrieving bitmap from ").append(url);
				return null;
			}
			HttpEntity entity = response.getEntity();
			if (entity != null)
			{
				InputStream stream = null;
				try
				{
					stream = entity.getContent();
					// The stream is decoded through SkippingInputStream, whose skip retries after
					// short skips.
					Bitmap result = BitmapFactory.decodeStream(new SkippingInputStream(stream));
					return result;
				}
				finally
				{
					if (stream != null)
						stream.close();
					// Releases the entity after its stream has been closed.
					entity.consumeContent();
				}
			}
		}
		catch (IOException e)
		{
			// Every failure aborts the request and falls through to return null.
			getRequest.abort();
		}
		catch (IllegalStateException e)
		{
			getRequest.abort();
		}
		catch (Exception e)
		{
			getRequest.abort();
		}
		finally
		{
			// Release the client created for this call
			httpClient.getConnectionManager().shutdown();
		}
		return null;
	}

	public final void putBitmap(String url, Bitmap bitmap)
	{
		// Null bitmaps, such as from a failed or cancelled load, are not cached.
		if (bitmap != null)
		{
			synchronized (lruCache)
			{
				lruCache.put(url, bitmap);
				return;
			}
		}
	}

	public final Bitmap getBitmap(String url)
	{
		Bitmap bitmap = null;
		
		synchronized (lruCache)
		{
			// Removing and re-putting marks the entry as most recently used; the size stays the
			// same, so no eviction happens here.
			bitmap = lruCache.get(url);
			if (bitmap != null)
			{
				lruCache.remove(url);
				lruCache.put(url, bitmap);
				return bitmap;
			}
		}
		// On an LRU miss the soft cache is checked, and a hit there is not promoted back into the
		// LRU.
		SoftReference<Bitmap> softRef = memoryCache.get(url);
		if (softRef != null)
		{
			bitmap = softRef.get();
			if (bitmap != null)
				return bitmap;
			// A cleared reference means the bitmap was collected, so its key is dropped.
			memoryCache.remove(url);
		}
		return null;
	}

	public final void scheduleClear()
	{
		// Removing first keeps at most one pending clear, so the caches empty ten seconds after
		// the most recent call.
		handler.removeCallbacks(clearTask);
		handler.postDelayed(clearTask, 10000L);
	}

	public final void showBitmap(ImageView imageView, Bitmap bitmap)
	{
		// A null bitmap with no placeholder leaves the view unchanged and skips the callback.
		if (bitmap != null)
		{
			imageView.setImageBitmap(bitmap);
			
			callback.display(imageView);
		}
		else if (placeholderResId != NO_RESOURCE)
		{
			imageView.setImageResource(placeholderResId);
			callback.display(imageView);
		}
	}
}
