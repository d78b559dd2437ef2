package com.norvetia.ad;

import android.content.Context;

import java.util.ArrayList;

import qi.mnav.wrap.AdBasicVector;

public interface AdSource {
    ArrayList<Coupon> loadAds(Context context);
    AdBasicVector getAdBasicVector();
    void saveAd(Coupon coupon, Context context);
    void insertAdBasic(AdBasicVector vector, int i);
    AdBasicVector getSavedAdBasicVector();
    void removeAd(Coupon coupon, Context context);
    int getAdCount();
}
