/*
 * An LRU bitmap cache keyed by String that measures entries in kilobytes, so maxSize is a kilobyte
 * budget. Before API 12, row bytes times height replaces getByteCount. The fragment keys it by
 * resource id as text.
 */
package navigation.ui;

import android.graphics.Bitmap;
import android.os.Build;

final class StringKeyBitmapCache extends android.support.v4.util.LruCache<String, Bitmap> {

	final TutorialFragment fragment;

	StringKeyBitmapCache(final TutorialFragment fragment, final int maxSize) {
		super(maxSize);
		this.fragment = fragment;
	}

	@Override
	protected int sizeOf(final String key, final Bitmap value) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
			return (value.getRowBytes() * value.getHeight()) / 1024;
		} else {
			return value.getByteCount() / 1024;
		}
	}
}
