/*
 * Declares how ads and saved coupons are supplied: nearby ads are fetched and held as a vector at
 * an index, and coupons are loaded, saved and deleted through a Context.
 */
package com.norvetia.ad;

import android.content.Context;

import java.util.ArrayList;

import qi.mnav.wrap.AdBasicVector;

public interface AdSource {
    ArrayList<Coupon> loadCoupons(Context context);
    AdBasicVector fetchNearbyAds();
    void saveCoupon(Coupon coupon, Context context);
    void setAds(AdBasicVector vector, int index);
    AdBasicVector getAds();
    void deleteCoupon(Coupon coupon, Context context);
    int getCount();
}
