/*
 * Reads images from the DISK_CACHE table that DiskCacheHelper creates, looking them up by activity
 * name and reference id, and decodes them into bitmaps.
 */
package qi.mnav.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class DiskCache
{
	public static DiskCache	instance;
	public DiskCacheHelper	helper;
	private Context	context;

	public DiskCache(Context context)
	{
		helper = new DiskCacheHelper(this, context);
		this.context = context;
	}

	public final Bitmap loadImage(int refId, String activityName)
	{
        Bitmap bitmap = null;
        SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.query("DISK_CACHE", null, "ACTIVITY_NAME = ?  AND REF_ID = ?", new String[] {activityName, String.valueOf(refId)}, null, null, null);
		// Only the first matching row is used; if no row matches, the method returns null.
		if (cursor.moveToFirst())
		{
			byte array[] = cursor.getBlob(cursor.getColumnIndex("IMAGE"));
			// decodeByteArray returns null if the blob is not a decodable image, so callers must
			// handle null either way.
			bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
		}
		cursor.close();
		return bitmap;
	}
}
