package com.norvetia.ad;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Entry sizes are in KB to match the maxMemory/8 KB budget passed in by CouponFragment.
 */
final class BitmapLruCache extends LruCache {
	final CouponFragment fragment;
	
	BitmapLruCache(CouponFragment fragment, int size) {
		super(size);
		
		this.fragment = fragment;
	}
	
	@Override
    protected final int sizeOf(Object key, Object value) {
        // The cache size will be measured in kilobytes rather than
        // number of items.
        
        return (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR1 ? ((Bitmap) value).getByteCount() : ((Bitmap) value).getRowBytes() * ((Bitmap) value).getHeight()) / 1024;
    }
}
