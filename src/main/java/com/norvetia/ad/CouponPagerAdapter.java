/*
 * Supplies one inflated page per stored coupon to the details pager, showing the ad description
 * and the coupon image. Images come from the fragment's bitmap cache, keyed by page position. On a
 * miss, a CouponImageLoader decodes the file and fills the cache, so revisiting a page skips
 * decoding. The page view itself serves as the pager's key object.
 */
package com.norvetia.ad;

import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

final class CouponPagerAdapter extends PagerAdapter {

    final CouponDetailsFragment fragment;
    LayoutInflater inflater;

    public CouponPagerAdapter(CouponDetailsFragment fragment) {
        this.fragment = fragment;
        this.inflater = fragment.getActivity().getLayoutInflater();
    }

    @Override
    public final int getCount() {
        return fragment.coupons.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.ad_coupon_details_layout,null);

        ImageView couponImage = (ImageView)v.findViewById(R.id.couponImage);
        TextView text = (TextView)v.findViewById(R.id.adDescriptionText);
        ProgressBar progress = (ProgressBar)v.findViewById(R.id.couponImageLoadingBar);

        Coupon coupon = fragment.coupons.get(position);
        text.setText(coupon.ad.getMAdDescription());

        // The loader reads these tags: the position becomes its cache key, and the progress bar is
        // hidden once the image is shown.
        couponImage.setTag(R.id.image_key_position, position);
        couponImage.setTag(R.id.image_key_progressbar,progress);
        
        // Check if the bitmap has been already decoded.
        Bitmap previouslyDecoded = fragment.bitmapCache.get(position);
        // If so provide it from the cache
        if(previouslyDecoded != null) {
            couponImage.setImageBitmap(previouslyDecoded);
        } else {
            // otherwise launch the image loading task.
            progress.setVisibility(View.VISIBLE);
            CouponImageLoader loader = new CouponImageLoader(fragment,couponImage);
            loader.execute(new String[] { coupon.couponImage });
        }

        // The view must be added here because the inflate call above passes no parent.
        container.addView(v);

        return v;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view leaves its bitmap in the cache, so the bitmap can be reused when the
        // page is created again.
        container.removeView((View) object);
    }
}
