/*
 * An LRU bitmap cache keyed by Integer that measures entries in kilobytes, so maxSize is a
 * kilobyte budget. Before API 12 there is no getByteCount, so row bytes times height gives the
 * size. A 100x100 ARGB_8888 bitmap is 40000 bytes, which counts as 39 KB after integer division.
 */
package navigation.ui;

import android.graphics.Bitmap;
import android.os.Build;

final class IntKeyBitmapCache extends android.support.v4.util.LruCache<Integer, Bitmap> {

	final TutorialFragment fragment;

	IntKeyBitmapCache(TutorialFragment fragment, int maxSize)
	{
		super(maxSize);
		this.fragment = fragment;
	}
	
	@Override
	protected int sizeOf(Integer key, Bitmap value) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
			return (value.getRowBytes() * value.getHeight()) / 1024;
		} else {
			return value.getByteCount() / 1024;
		}
	}
}
