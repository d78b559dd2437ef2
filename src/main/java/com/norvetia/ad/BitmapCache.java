package com.norvetia.ad;

import android.graphics.Bitmap;

/**
 * Capacity is given in kilobytes, as computed in CouponDetailsFragment.
 */
final class BitmapCache extends android.support.v4.util.LruCache<Integer, Bitmap> {

    final CouponDetailsFragment fragment;

    BitmapCache(CouponDetailsFragment fragment, int cacheSize) {
        super(cacheSize);
        this.fragment = fragment;
    }

    /**
     * Measure item size in kilobytes rather than units which is more practical for a bitmap
     * cache
     */
    @Override
    protected final int sizeOf(Integer key, Bitmap bitmap) {
        // Integer division: 40000 bytes count as 39 KB, and a bitmap under 1024 bytes counts as 0.
        return CouponDetailsFragment.getBitmapSize(bitmap) / 1024;
    }
}
