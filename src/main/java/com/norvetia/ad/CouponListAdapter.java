/*
 * Builds coupon rows from the fragment's coupons list, showing the title, organisation and
 * description of each coupon's ad. Row images come from the fragment's bitmap cache, keyed by
 * position. On a cache miss, an ImageLoadTask decodes the image from the saved ad image file.
 */
package com.norvetia.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

final class CouponListAdapter extends BaseAdapter {
	final CouponFragment fragment;
	
	CouponListAdapter(CouponFragment fragment, Context context) {
		this.fragment = fragment;
		
		this.fragment.context = context;
	}

	@Override
	public final int getCount() {
		return (this.fragment.coupons == null) ? 0 : this.fragment.coupons.size();
	}

	@Override
	public final Object getItem(int itemIndex) {
		return null;
	}

	@Override
	public final long getItemId(int itemIndex) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View rowItem = convertView;
		
		if (rowItem == null) {
			rowItem = LayoutInflater.from(this.fragment.context).inflate(R.layout.coupon_list_row, null); 
		}
		
		Coupon coupon = this.fragment.coupons.get(position);
        
        ImageView imageView = ((ImageView) rowItem.findViewById(R.id.suggestedImage));
        // ImageLoadTask later reads this position tag to choose the cache key and to check
        // visibility.
        imageView.setTag(R.id.image_key_position, position);
        imageView.setTag(R.id.image_key_url, coupon.adImage);
        
        // Must run after onActivityCreated has created bitmapCache, or this throws
        // NullPointerException.
        Bitmap image = fragment.bitmapCache.get((Integer) imageView.getTag(R.id.image_key_position));
		
		if (image != null) {
            imageView.setImageBitmap(image);
        }
        else {
            // coupon.adImage is a file path, which the task decodes off the UI thread.
            ImageLoadTask task = new ImageLoadTask(fragment, imageView);
			task.execute(new String[]{coupon.adImage});
        }
		
        ((TextView) rowItem.findViewById(R.id.adTitle)).setText(coupon.ad.getMAdTitle());
		((TextView) rowItem.findViewById(R.id.adCompany)).setText(coupon.ad.getMOrganisationName());
		((TextView) rowItem.findViewById(R.id.adDetails)).setText(coupon.ad.getMAdDescription());
		
		return rowItem;
	}
}
