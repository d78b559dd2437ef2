/*
 * Access-ordered map keeping the ten most recently used strings and demoting older ones to
 * StringImageLoader's static soft-reference cache.
 */
package qi.mnav.util;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

final class StringLruCache extends LinkedHashMap<String, String>
{
	final StringImageLoader owner;

	StringLruCache(StringImageLoader string_loader)
	{			
		super(5, 0.75F, true);
		this.owner = string_loader;
	}

	// Evicted entries move to the soft-reference cache
	protected final boolean removeEldestEntry(java.util.Map.Entry<String, String> entry)
	{
		// Checked after each insert, so the eleventh entry pushes out the least recently used one.
		if (size() > 10)
		{
			StringImageLoader.memoryCache.put(entry.getKey(), new SoftReference<String>(entry.getValue()));
			return true;
		}
		return false;
	}
}
