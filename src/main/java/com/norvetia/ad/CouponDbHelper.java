/*
 * Defines the on-device SQLite database "couponDB" with one coupon table, whose column names the
 * repository code shares for reads and writes. onCreate builds the table only when the database
 * does not exist yet.
 */
package com.norvetia.ad;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This class encapsulates our coupon database.
 */
public final class CouponDbHelper extends SQLiteOpenHelper {

    static final String COUPON_TBL = "COUPON_TBL";
    static final String COUPON_ID = "COUPON_ID";
    static final String AD_ID = "AD_ID";
    static final String AD_TITLE =  "AD_TITLE";
    static final String AD_DESCRIPTION = "AD_DESCRIPTION";
    static final String ORGANISATION_NAME = "ORGANISATION_NAME";
    static final String ORGANISATION_INFO = "ORGANISATION_INFO";
    static final String AD_IMAGE = "AD_IMAGE";
    static final String COUPON_IMAGE =  "COUPON_IMAGE";
    static final String TIMESTAMP =  "TIMESTAMP";

    /**
     * Schema version 1 is passed here, and onUpgrade does nothing, so raising the version would
     * leave the existing table unchanged.
     */
    public CouponDbHelper(Context context) {
        super(context,"couponDB",null,1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // COUPON_ID autoincrements, so each inserted coupon gets a fresh id that deletes later
        // match on. TIMESTAMP holds milliseconds, which orders the coupons newest first.
        String SQL_CREATE_CUSTOMERS_TABLE = " CREATE TABLE "+ COUPON_TBL +" ( "+
                COUPON_ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                AD_ID +" INTEGER , "+
                AD_TITLE+" STRING , "+
                AD_DESCRIPTION+" STRING , "+
                ORGANISATION_NAME+" STRING , "+
                ORGANISATION_INFO+" STRING , "+
                AD_IMAGE+" STRING , "+
                COUPON_IMAGE+" STRING , "+
                TIMESTAMP+" INTEGER);";
        db.execSQL(SQL_CREATE_CUSTOMERS_TABLE);

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldv, int newv) {

    }
}
