/*
 * On each page selection, updates the one-based counter against the adapter's page count and
 * starts a disk-cache image load for the newly selected page.
 */
package com.norvetia.ad;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

final class FullScreenPageListener implements ViewPager.OnPageChangeListener {

    final FullScreenAdFragment fragment;

    FullScreenPageListener(FullScreenAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // One-based counter: page position 0 shows as 1 before the slash.
        fragment.pageCounter.setText((position+1)+"/"+fragment.adapter.getCount());
        // Load the image of the selected page.
        ImageView imageView = (ImageView)fragment.adapter.viewsByPosition.get(position);
        // viewsByPosition may have no entry for this position, and then no load is started.
        if(imageView != null) {
            // A new loader starts on every selection, even when the page already shows its image.
            FullScreenImageLoader loader = new FullScreenImageLoader(fragment,imageView);
            loader.execute(new Void[0]);
        }
    }
}
