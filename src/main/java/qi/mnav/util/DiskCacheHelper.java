/*
 * SQLite helper for the qiDiskCache database at version 1; it defines the DISK_CACHE table that
 * DiskCache queries.
 */
package qi.mnav.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DiskCacheHelper extends SQLiteOpenHelper
{
	final DiskCache cache;

	public DiskCacheHelper(DiskCache cache, Context context)
	{
		super(context, "qiDiskCache", null, 1);
		this.cache = cache;
	}

	@Override
	public final void onCreate(SQLiteDatabase db)
	{
		// Runs only when the database is first created; REF_ID and ACTIVITY_NAME together locate
		// an image stored as a BLOB.
		db.execSQL("CREATE TABLE DISK_CACHE ( " + 
				"_ID INTEGER PRIMARY KEY AUTOINCREMENT," + 
				"REF_ID INTEGER , " + 
				"ACTIVITY_NAME STRING , " + 
				"IMAGE BLOB );");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion)
	{
	}
}
