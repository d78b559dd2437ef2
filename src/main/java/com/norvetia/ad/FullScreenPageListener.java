package com.norvetia.ad;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

final class FullScreenPageListener implements ViewPager.OnPageChangeListener {

    final FullScreenAdFragment fragment;

    FullScreenPageListener(FullScreenAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int id) {
    }

    @Override
    public final void onPageScrolled(int id, float v, int i2) {

    }

    @Override
    public final void onPageSelected(int id) {
        // One-based counter: page id 0 shows as 1 before the slash.
        fragment.pageCounter.setText((id+1)+"/"+fragment.adapter.getCount());
        // Load the image of the selected page.
        ImageView imageView = (ImageView)fragment.adapter.viewsByPosition.get(id);
        if(imageView != null) {
            FullScreenImageLoader loader = new FullScreenImageLoader(fragment,imageView);
            // A new loader on every page change, so reselecting a page reads the disk cache again.
            loader.execute(new Void[0]);
        }
    }
}
