package com.norvetia.ad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Calendar;

import qi.navigation.WebClient;
import qi.mnav.downloader.DownloadPaths;
import qi.mnav.wrap.AdBasic;

/**
 * Saves the ad image to a file, requests a coupon, then downloads and saves the coupon image and
 * stores both paths via AdManager. A toast reports the outcome.
 */
final class CouponSaveTask extends AsyncTask {
	AdBasic ad;
	Bitmap adImage;
	Bitmap couponBitmap;
	final AdDisplayState manager;
	
	int messageResId;
	
	@Override
    protected final Object doInBackground(Object... params) {
		// Only the first ad in params is used.
		return saveCoupon((AdBasic[]) params);
    }

	@Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute((String) result);
        
        // Every path through saveCoupon, including each caught exception, sets messageResId before
        // this runs.
        Toast.makeText(manager.context.getApplicationContext(), messageResId, Toast.LENGTH_LONG).show();
    }
	
	public CouponSaveTask(AdDisplayState manager, Bitmap adImage) {
		super();
		
		this.manager = manager;
        this.adImage = adImage;    
    }

	private String saveCoupon(AdBasic... params) {
		ad = params[0];

		// Save the main ad image into a file
		String imageFileName = DownloadPaths.getRootFolder() + "qan" + "/" + "ad_" + ad.getMId() + "_" + Calendar.getInstance().getTimeInMillis() + ".png";
		
		File imageFile = new File(imageFileName);
		
		try {
			FileOutputStream fos = new FileOutputStream(imageFile);
			// Use the compress method on the BitMap object to write image to the OutputStream
			adImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			fos.close();
			// Report the coupon through api and fetch the coupon image url.
			AdServerResponse response = new AdApiHelper(manager.context).requestCoupon(ad);
			// Null when the server body was empty.
			if (response == null) {
				// Report failure to user
				imageFile.delete();
				messageResId = R.string.coupon_failed;
			}
			else {
				// The ad's image URL is replaced by the local file path before the status is
				// checked.
				ad.setMAdImageUrl(imageFileName);
				if (response.status.equals(AdServerResponse.STATUS_OK)) {
					// Fetch the coupon image and save it in a file
					String couponImageUrl = response.url;
					
					WebClient.getInstance();
					byte[] bytes = WebClient.getBytes(couponImageUrl, null);
					
					if (bytes == null) {
						imageFile.delete();
					}
					couponBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
					
					String couponImageFileName = DownloadPaths.getRootFolder() + "/" + "qan" + "/" + "coupon_" + ad.getMId() + "_" + Calendar.getInstance().getTimeInMillis() + ".png";
					
					File couponFile = new File(couponImageFileName);
					 fos = new FileOutputStream(couponFile);
					try {
						// Use the compress method on the BitMap object to write image to the OutputStream
						couponBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
						fos.flush();
					} finally {
						fos.close();
					}
					
					// Save the coupon
					CouponDbHelper manager = new CouponDbHelper(this.manager.context);
					Coupon coupon = new Coupon();
					coupon.adImage = imageFileName;
					coupon.couponImage = couponImageFileName;
					coupon.ad = ad;
					coupon.couponId = 0;
					
					AdManager.getInstance().saveCoupon(coupon, this.manager.context);
					
					messageResId = R.string.coupon_save_successful;
					
				}
				else {
					// Request error or limit reached
					if (response.status.equals(AdServerResponse.STATUS_AUTHENTICAATION_FAILED) || response.status.equals(AdServerResponse.STATUS_INVALID_REQUEST) || response.status.equals(AdServerResponse.STAUTS_UNKNOWN_ERROR)) {
						messageResId = R.string.coupon_failed;
					}
					else {
						messageResId = R.string.coupon_limit_reached;
					}
					// Remove the saved ad image now that no coupon refers to it.
					imageFile.delete();
					
				}
			}
		} catch (FileNotFoundException e) {
			// Report failure to user
			imageFile.delete();
			messageResId = R.string.coupon_failed;
			e.printStackTrace();
		} catch (Exception e) {
			// Report failure to user
			imageFile.delete();
			// Covers every other failure, including exceptions thrown by requestCoupon.
			messageResId = R.string.coupon_failed;
			e.printStackTrace();
		}
		
		return null;
	}
}
