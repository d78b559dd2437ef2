/*
 * Process-wide SQLite helper for the probe database, built on the application context, with its
 * connections opened once in the constructor. GPS_DATA holds each flushed trip as a serialized
 * Speed message next to its timestamp and drive id columns. DRIVE_ID pairs trip timestamps with
 * fetched drive ids.
 */
package probe;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import qi.mnav.protoc.SpeedContributor;

public final class ProbeDatabaseHelper extends SQLiteOpenHelper {

	private Context context;
	private String tag = "GpsProbeHelper";
	public SQLiteDatabase writableDatabase;
	SQLiteDatabase readableDatabase;

	private static ProbeDatabaseHelper instance;

	private ProbeDatabaseHelper(Context context) {
		super(context, "gps_probe.data", null, 2);
		this.context = context;
		this.writableDatabase = this.getWritableDatabase();
		this.readableDatabase = this.getReadableDatabase();
	}

	public static synchronized ProbeDatabaseHelper getInstance(Context context) {
		if(instance == null) {
			instance = new ProbeDatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE GPS_DATA (TIMESTAMP long, DRIVE_ID text, DATA blob);");
		// The unique constraint with ON CONFLICT IGNORE turns a repeated timestamp and drive id
		// pair into a silent no-op instead of an error.
		db.execSQL("CREATE TABLE DRIVE_ID (TIMESTAMP long, DRIVE_ID text, UNIQUE (TIMESTAMP, DRIVE_ID) ON CONFLICT IGNORE);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Stores a full trip snapshot; the timestamp and drive id are copied out of the blob into
	 * columns so they can be filtered in SQL.
	 */
	public void insertGpsData(SpeedContributor.Speed trip) {
		this.writableDatabase.execSQL("INSERT INTO GPS_DATA ( TIMESTAMP,  DRIVE_ID,  DATA  )  VALUES (?1, ?2, ?3) ", new Object[] {
			trip.getTimeStamp(),
			trip.getDriveId(),
			trip.toByteArray()
		});
	}

	public void insertDriveId(SpeedContributor.Speed trip) {
		this.writableDatabase.execSQL("INSERT INTO DRIVE_ID (  TIMESTAMP,  DRIVE_ID  )  VALUES (?1, ?2) ", new Object[] {
			trip.getTimeStamp(),
			trip.getDriveId()
		});
	}
}
