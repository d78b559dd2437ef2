/*
 * Runnable that empties a StringImageLoader's LRU and the static soft-reference string cache
 * shared by all instances.
 */
package qi.mnav.util;

final class StringCacheClearTask implements Runnable
{
	final StringImageLoader owner;

	StringCacheClearTask(StringImageLoader string_loader)
	{
		super();
		owner = string_loader;
	}

	public final void run()
	{
		owner.lruCache.clear();
		StringImageLoader.memoryCache.clear();
	}
}
