/*
 * Keeps location shares in the single SQLite table share_info through one shared helper instance.
 * insertShare adds a row as active (status 1) and not dirty (dirty 0). stopShare sets status 0 and
 * stamps end_date_time, and markDirty sets dirty to 1, which hides the row from both queries.
 * deleteStopped and deleteByToken remove rows. Reads turn each cursor row into a LocationShareInfo
 * through fromCursor. Updates and deletes select rows by share_token, so each one touches every
 * row that holds that token.
 */
package app.locationshare.social;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;

public final class LocationShareDatabase extends SQLiteOpenHelper {
    /**
     * Created by the first getInstance call; later calls ignore the Context they pass.
     */
    private static LocationShareDatabase instance;

    private LocationShareDatabase(Context context) {
        // Schema version 1; onCreate runs only when the database file does not yet exist.
        super(context, "location_share.db", null, 1);
    }

    public static LocationShareDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new LocationShareDatabase(context);
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Flags are stored as INTEGER 0 or 1. share_status is 1 for active and 0 for stopped, as
        // insertShare, stopShare and the queries use it. end_date_time is not set on insert and is
        // written by stopShare.
        db.execSQL(" create table share_info ( _id INTEGER PRIMARY KEY AUTOINCREMENT, destination TEXT, latitude REAL, longitude REAL, share_duration INTEGER, eta_enabled INTEGER, traffic_enabled INTEGER, tracks_enabled INTEGER, share_token TEXT, share_status INTEGER, date_time_created INTEGER, dirty INTEGER, share_url TEXT, end_date_time INTEGER );");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the new _id or -1. insert gives -1 on its own errors, and an SQLiteException from
     * opening the database is also mapped to -1.
     */
    public final long insertShare(LocationShareInfo locationShareInfo) {
        long rowId;
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("destination", locationShareInfo.destination);
            contentValues.put("latitude", Double.valueOf(locationShareInfo.latitude));
            contentValues.put("longitude", Double.valueOf(locationShareInfo.longitude));
            contentValues.put("share_duration", Integer.valueOf(locationShareInfo.duration));
            contentValues.put("eta_enabled", Integer.valueOf(locationShareInfo.shouldShareEta ? 1 : 0));
            contentValues.put("traffic_enabled", Integer.valueOf(locationShareInfo.shouldShareTraffic ? 1 : 0));
            contentValues.put("tracks_enabled", Integer.valueOf(locationShareInfo.shouldShareTrack ? 1 : 0));
            contentValues.put("share_token", locationShareInfo.token);
            // A new row starts active and not dirty, so it appears in getShares(true) and, unless
            // its duration is -1, in getActiveShares.
            contentValues.put("share_status", Integer.valueOf(1));
            contentValues.put("share_url", locationShareInfo.shareUrl);
            contentValues.put("date_time_created", Long.valueOf(locationShareInfo.dateTimeCreated));
            contentValues.put("dirty", Integer.valueOf(0));
            rowId = writableDatabase.insert("share_info", null, contentValues);
        } catch (SQLiteException e) {
            rowId = -1;
        }
        return rowId;
    }

    /**
     * Errors are swallowed, and an unknown token deletes nothing.
     */
    public final void deleteByToken(String token) {
        try {
            getWritableDatabase().delete("share_info", "share_token= ?", new String[]{token});
        } catch (SQLiteException e) {
        }
    }

    public final void deleteStopped() {
        try {
            // Removes every stopped row, dirty or not.
            getWritableDatabase().delete("share_info", "share_status = ?", new String[]{Integer.toString(0)});
        } catch (SQLiteException e) {
        }
    }

    /**
     * active true returns active rows and false returns stopped rows. Dirty rows are always
     * excluded.
     * Unlike insert and delete, SQLiteException propagates from here.
     */
    public final ArrayList<LocationShareInfo> getShares(boolean active) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList<LocationShareInfo> arrayList = new ArrayList<>();
        String[] selectionArgs = new String[2];
        // Example: active=false gives the arguments {"0","0"}, which select stopped rows that are
        // not dirty.
        selectionArgs[0] = Integer.toString(active ? 1 : 0);
        selectionArgs[1] = Integer.toString(0);
        Cursor query = readableDatabase.query("share_info", null, "share_status= ? AND dirty = ? ", selectionArgs, null, null, null);
        while (query.moveToNext()) {
            arrayList.add(fromCursor(query));
        }
        query.close();
        return arrayList;
    }

    /**
     * Same rows as getShares(true), minus those whose share_duration is -1.
     */
    public final ArrayList<LocationShareInfo> getActiveShares() {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ArrayList<LocationShareInfo> arrayList = new ArrayList<>();
        Cursor query = readableDatabase.query("share_info", null, "share_status= ? AND dirty = ? AND share_duration != ? ", new String[]{Integer.toString(1), Integer.toString(0), Integer.toString(-1)}, null, null, null);
        while (query.moveToNext()) {
            arrayList.add(fromCursor(query));
        }
        query.close();
        return arrayList;
    }

    /**
     * Looks columns up by name, so their order in the table does not matter. Each flag is true
     * only when its stored value is exactly 1. dirty and end_date_time are not read.
     */
    static LocationShareInfo fromCursor(Cursor cursor) {
        boolean shareTrack;
        String destination = cursor.getString(cursor.getColumnIndex("destination"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        int duration = cursor.getInt(cursor.getColumnIndex("share_duration"));
        boolean shareEta = cursor.getInt(cursor.getColumnIndex("eta_enabled")) == 1;
        boolean shareTraffic = cursor.getInt(cursor.getColumnIndex("traffic_enabled")) == 1;
        if (cursor.getInt(cursor.getColumnIndex("tracks_enabled")) == 1) {
            shareTrack = true;
        } else {
            shareTrack = false;
        }
        LocationShareInfo locationShareInfo = new LocationShareInfo(destination, duration, shareEta, shareTraffic, shareTrack, cursor.getString(cursor.getColumnIndex("share_token")), cursor.getInt(cursor.getColumnIndex("share_status")), cursor.getString(cursor.getColumnIndex("share_url")), latitude, longitude, cursor.getLong(cursor.getColumnIndex("date_time_created")));
        // Set after construction because the constructor takes no row id.
        locationShareInfo.shareId = cursor.getLong(cursor.getColumnIndex("_id"));
        return locationShareInfo;
    }

    public final void stopShare(String token) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("share_status", Integer.valueOf(0));
        // Epoch milliseconds from the device clock.
        contentValues.put("end_date_time", Long.valueOf(Calendar.getInstance().getTimeInMillis()));
        // Status 0 drops the row from the active queries; it stays visible to getShares(false) and
        // deletable by deleteStopped.
        readableDatabase.update("share_info", contentValues, "share_token= ?", new String[]{token});
    }

    public final void markDirty(String token) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("dirty", Integer.valueOf(1));
        // The row leaves both getShares and getActiveShares but stays in the table until one of
        // the deletes removes it.
        readableDatabase.update("share_info", contentValues, "share_token= ?", new String[]{token});
    }
}
