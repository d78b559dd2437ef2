package com.norvetia.ad;

import qi.mnav.wrap.AdBasic;

/**
 * A simple data structure for the storage of coupon information.
 */
public final class Coupon {
    AdBasic ad;
    String couponImage;
    String adImage;
    /**
     * Row key from COUPON_ID; deleteCoupon matches rows by it.
     */
    int couponId;
}
