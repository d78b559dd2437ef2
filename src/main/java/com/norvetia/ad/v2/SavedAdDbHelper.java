/*
 * Stores saved ads in one SQLite table, keeping each as Gson-serialised JSON next to its ad id and
 * the time it was saved. Every method opens a database from the helper and closes it before
 * returning, so calls need no setup beyond the constructor. Rows are looked up and deleted by the
 * ad id column, while getAllAds reads them all back newest first.
 */
package com.norvetia.ad.v2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;

public class SavedAdDbHelper extends SQLiteOpenHelper {
    public SavedAdDbHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }
    public static final int VERSION = 1;
    public static final String DB_NAME = "AdDB2";
    private static final String TABLE_NAME = "Ad_TBL";
    private static final String ID = "_id";
    private static final String COLUMN_TIMESTAMP = "COLUMN_TIMESTAMP";
    private static final String Ad_ID = "Ad_ID";
    private static final String Ad_DATA = "Ad_DATA";
    private static final String AD_URL = "AD_URL";
    private static final String AD_TITLE = "Ad_TITLE";
    private static final String AD_IMAGE = "AD_IMAGE";
    private static final String HAS_FULLFILLMENT_URL = "HAS_FULLFILLMENT_URL";
    private static final String TYPE = "TYPE";

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // The table has only the id, ad id, JSON data and timestamp columns; every other ad field
        // lives inside the JSON.
        String CREATE_TABLE_SQL = " CREATE TABLE " + TABLE_NAME +
                " ( "
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Ad_ID + " VARCHAR, "
                + Ad_DATA + " STRING, "
                + COLUMN_TIMESTAMP + " INTEGER"
                + ");";
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Adds a new row even when the ad id is already stored; isAlreadyExist is the check for that.
     */
    public void insertAd(AdData data)
    {
        ContentValues values = new ContentValues();
        values.put(Ad_ID, data.getADId());

        // Milliseconds since the epoch, used by getAllAds to sort newest first.
        values.put(COLUMN_TIMESTAMP, System.currentTimeMillis());

        Gson gson=new Gson();
        String adInfoJson=gson.toJson(data, AdData.class);
        values.put(Ad_DATA, adInfoJson);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public boolean isAlreadyExist(AdData data)
    {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME,
                null,
                Ad_ID + " = ?",
                new String[]{String.valueOf(data.getADId())},
                null,
                null,
                null);
        // True when at least one row has the ad id, so duplicate rows still give a single true.
        boolean isExits = cursor.getCount() > 0;
        cursor.close();
        db.close();
        return isExits;
    }


    public ArrayList<AdData> getAllAds()
    {
        SQLiteDatabase db = this.getReadableDatabase();
        String sortOrder = COLUMN_TIMESTAMP + " desc";
        // query

        Cursor cursor = db.query(TABLE_NAME,null,  null, null, null,null, sortOrder);
        ArrayList<AdData> ads = new ArrayList<AdData>();
        Gson gson = new Gson();
        while (cursor.moveToNext())
        {
            String add_data_json = cursor.getString( cursor.getColumnIndex(Ad_DATA) );
            AdData adData = gson.fromJson(add_data_json,AdData.class);
            // Rows whose JSON does not parse to an ad, or whose ad id is null or empty, are
            // skipped, so the list can be shorter than the table.
            if(adData !=null && adData.getADId() != null && adData.getADId().length() > 0)
            {
                ads.add(adData);
            }
        }
        cursor.close();
        db.close();
        return ads;
    }


    public AdData getSingleAd(String ad_id)
    {
         SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME,
                null,
                Ad_ID + " = ?",
                new String[]{String.valueOf(ad_id)},
                null,
                null,
                null);

        AdData adData = null;
        // Only the first matching row is read; with no match the result stays null.
        if (cursor.moveToNext()) {
            Gson gson = new Gson();
            adData = gson.fromJson( cursor.getString( cursor.getColumnIndex(Ad_DATA) ),AdData.class);
        }
        cursor.close();
        db.close();
        return adData;
    }

    public void deleteSingleAd(String ad_id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row with that ad id, including duplicates from repeated inserts.
        db.delete(TABLE_NAME, Ad_ID + " = ?", new String[]{String.valueOf(ad_id)});
        db.close();
    }

}
