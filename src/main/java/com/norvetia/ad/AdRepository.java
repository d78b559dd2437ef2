package com.norvetia.ad;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import qi.mnav.wrap.AdBasic;
import qi.mnav.wrap.AdBasicVector;
import qi.mnav.wrap.ad_api_swig;
import qi.mnav.wrap.navigation_system;

/**
 * Access to the ads around the current position and to the coupons stored on the device.
 */
public final class AdRepository implements AdSource {

    /**
     * Holds the vector and index last passed to setAds; getAds returns this same vector, null
     * until setAds is called.
     */
    AdBasicVector ads = null;
    int selectedIndex = -1;

    public AdRepository() {}

    /**
     * Fetch the advertisements around the last known position.
     * @return  a new vector holding the ads
     */
    @Override
    public final AdBasicVector fetchNearbyAds() {
        // Each call returns a new vector filled by getAdInLocation for the last known position;
        // nothing is stored in ads.
        AdBasicVector vector = new AdBasicVector();
        ad_api_swig.getAdInLocation(navigation_system.GetLastKnownPosition(), vector);
        return vector;
    }

    @Override
    public final void setAds(AdBasicVector vector, int index) {
        this.ads = vector;
        this.selectedIndex = index;
    }

    @Override
    public final AdBasicVector getAds() {
        return ads;
    }

    @Override
    public final ArrayList<Coupon> loadCoupons(Context context) {
        // Open the coupon database
        CouponDbHelper dbHelper = new CouponDbHelper(context);
        // A new helper and database handle per call; both are closed before returning, and rows
        // come newest first by the TIMESTAMP saveCoupon writes.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Fetch all coupons from the database.
        Cursor couponCursor = db.query(CouponDbHelper.COUPON_TBL, null, null, null, null, null, CouponDbHelper.TIMESTAMP +" desc");
        ArrayList<Coupon> coupons = new ArrayList<Coupon>();
        while(couponCursor.moveToNext()) {
            // Create a new basic ad struct.
            AdBasic ad = new AdBasic();
            // Set our coupon information
            int adId = couponCursor.getInt(couponCursor.getColumnIndex(CouponDbHelper.AD_ID));
            String adTitle = couponCursor.getString(couponCursor.getColumnIndex(CouponDbHelper.AD_TITLE));
            String adDescription = couponCursor.getString(couponCursor.getColumnIndex(CouponDbHelper.AD_DESCRIPTION));
            String organisationName = couponCursor.getString(couponCursor.getColumnIndex(CouponDbHelper.ORGANISATION_NAME));
            String organisationInfo = couponCursor.getString(couponCursor.getColumnIndex(CouponDbHelper.ORGANISATION_INFO));
            String adImageLocation = couponCursor.getString(couponCursor.getColumnIndex(CouponDbHelper.AD_IMAGE));
            String couponImageLocation = couponCursor.getString(couponCursor.getColumnIndex(CouponDbHelper.COUPON_IMAGE));
            int couponId = couponCursor.getInt(couponCursor.getColumnIndex(CouponDbHelper.COUPON_ID));
            // Set our ad information
            ad.setMId(adId);
            ad.setMAdTitle(adTitle);
            ad.setMAdDescription(adDescription);
            ad.setMOrganisationName(organisationName);
            ad.setMOrganisationInfo(organisationInfo);
            // Every row in this table is a saved coupon, so each loaded ad is flagged as having
            // coupons.
            ad.setMHasCoupons(true);
            // Store the coupon representation
            Coupon coupon = new Coupon();
            coupon.ad = ad;
            coupon.adImage = adImageLocation;
            coupon.couponImage = couponImageLocation;
            // couponId is the AUTOINCREMENT row key that deleteCoupon matches on.
            coupon.couponId = couponId;
            // Add the coupon to our result set.
            coupons.add(coupon);
        }
        // The cursor is closed before its database.
        couponCursor.close();
        db.close();
        return coupons;
    }

    @Override
    public final void saveCoupon(Coupon coupon, Context context) {
        // Get a handle to the coupon database.
        CouponDbHelper dbHelper = new CouponDbHelper(context);
        // Extract the basic ad structure.
        AdBasic ad = coupon.ad;
        // Create a representation for our new database row.
        ContentValues row = new ContentValues();
        // Store the ad related information.
        row.put(CouponDbHelper.AD_ID, ad.getMId());
        row.put(CouponDbHelper.AD_TITLE, ad.getMAdTitle());
        row.put(CouponDbHelper.AD_DESCRIPTION, ad.getMAdDescription());
        row.put(CouponDbHelper.ORGANISATION_NAME, ad.getMOrganisationName());
        row.put(CouponDbHelper.ORGANISATION_INFO, ad.getMOrganisationInfo());
        // Store the locations of our cached bitmaps.
        row.put(CouponDbHelper.AD_IMAGE, coupon.adImage);
        row.put(CouponDbHelper.COUPON_IMAGE, coupon.couponImage);
        // Add a timestamp by which the coupons are ordered.
        row.put(CouponDbHelper.TIMESTAMP, System.currentTimeMillis());
        // COUPON_ID is not put, so SQLite assigns the key on insert; the passed coupon's couponId
        // is not updated here.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.insert(CouponDbHelper.COUPON_TBL, null,row);
        db.close();
    }

    @Override
    public final void deleteCoupon(Coupon coupon, Context context) {
        // Get a handle to the coupon database.
        CouponDbHelper dbHelper = new CouponDbHelper(context);
        // "?1" is a numbered parameter bound to the first whereArgs element, the coupon id as
        // text.
        final String delArgsString = CouponDbHelper.COUPON_ID+"=" + "?1";
        new StringBuilder().append(delArgsString+"..").append(coupon.couponId);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(CouponDbHelper.COUPON_TBL, delArgsString, new String[] { String.valueOf(coupon.couponId) });
        db.close();
    }

    @Override
    public final int getCount() {
        // SchedulerHandler only shows an ad when this count is non-zero.
        return ad_api_swig.getCount(navigation_system.GetLastKnownPosition());
    }
}
