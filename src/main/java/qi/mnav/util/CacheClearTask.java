/*
 * Runnable that empties both of an ImageLoader's bitmap caches when it runs.
 */
package qi.mnav.util;

final class CacheClearTask implements Runnable
{
	final ImageLoader owner;

	CacheClearTask(ImageLoader imageLoader)
	{
		owner = imageLoader;
	}

	public final void run()
	{
		owner.lruCache.clear();
		// This map is static, so clearing it affects all loaders.
		ImageLoader.memoryCache.clear();
	}
}
