/*
 * Singleton that flushes in-memory trips to the probe database and uploads finished ones. When the
 * traffic collection resource flag is on, uploadPendingData writes each non-empty trip builder to
 * GPS_DATA and clears its points. It then sends up to 50 of the newest rows that have a drive id,
 * and deletes each row whose upload reports a positive result. Rows without a drive id wait until
 * UpdateDriveIdTask fills one in.
 */
package probe;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import com.norvetia.mobile.th.R;

import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;

import qi.navigation.TrafficParkingApi;
import navigation.ui.NavigationMode;

public final class TrafficDataManager {

	public Timer timer = null;
	public DataSyncTask uploadTask;
	/**
	 * Two minutes: 2 * 60 * 1000 = 120000 ms.
	 */
	public long intervalMs= 2 * 60 * 1000;
	public long retryIntervalMs = 2 * 60 * 1000;

	static TrafficDataManager instance = null;
	Context context;

	private TrafficDataManager() { }

	public static synchronized TrafficDataManager getInstance(Context context) {
		if (instance == null) {
			instance = new TrafficDataManager();
		}

		// Reassigned on every call, always as the application context.
		instance.context = context.getApplicationContext();

		return instance;
	}

	public final void uploadPendingData() {
		Resources res = this.context.getResources();

		if (res.getBoolean(R.bool.enable_traffic_data_collection)) {
			GpsProbeManager mgr = GpsProbeManager.getInstance();
			Context context = this.context;

			ProbeDatabaseHelper dbHelper = ProbeDatabaseHelper.getInstance(context);

			// Check for traffic data to save
			if (mgr.tripWithTurnByTurn != null && mgr.tripWithTurnByTurn.getGpsDataCount() > 0) {
				// Only the turn-by-turn trip gets a drive id fetched before flushing; the other
				// trip is stored as is, possibly without one.
				if (mgr.tripWithTurnByTurn.getDriveId().trim().length() == 0) {
					mgr.saveTrip(context, mgr.tripWithTurnByTurn.getTimeStamp(), NavigationMode.REAL_GPS_WITH_TURNBYTURN);
				}

				// Build and clear share the builder's lock with the listener's addGpsData, so no
				// fix added between them is lost.
				synchronized (mgr.tripWithTurnByTurn) {
					dbHelper.insertGpsData(mgr.tripWithTurnByTurn.build());
					mgr.tripWithTurnByTurn.clearGpsData();
				}
			}

			if (mgr.tripWithoutTurnByTurn != null && mgr.tripWithoutTurnByTurn.getGpsDataCount() > 0) {
				synchronized (mgr.tripWithoutTurnByTurn) {
					dbHelper.insertGpsData(mgr.tripWithoutTurnByTurn.build());
					mgr.tripWithoutTurnByTurn.clearGpsData();
				}
			}

			// Prepare form data to be sent to the API
			ProbeDatabaseHelper dbHelper2 = ProbeDatabaseHelper.getInstance(this.context);

			// Existing collection of data that will be uploaded
			Hashtable<Integer, byte[]> dataToUpload = new Hashtable<Integer, byte[]>();

			Cursor c = dbHelper2.readableDatabase.query("GPS_DATA",
					new String[] {"ROWID", "TIMESTAMP", "DRIVE_ID", "DATA"},
					"ifnull(length(DRIVE_ID), 0) > 0",
					null,
					null,
					null,
					"TIMESTAMP DESC",
					"50");

			if (c.moveToFirst()) {
				do {
					int rowId = c.getInt(0);
					byte[] data = c.getBlob(3);
					dataToUpload.put(rowId, data);
				} while(c.moveToNext());
			}
			c.close();

			TrafficParkingApi api = new TrafficParkingApi();

			// Iterate through all data to be sent and upload each one
			for (Map.Entry<Integer, byte[]> entry : dataToUpload.entrySet()) {
				final int rowId = entry.getKey();
				final byte[] data = entry.getValue();
				boolean success = false;

				try {
					// A thrown exception or a non-positive result leaves the row in place for the
					// next pass.
					if (api.measureUploadSpeed(data) > 0)
						success = true;
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (success) {
					dbHelper2.writableDatabase.delete("GPS_DATA", "ROWID=?1", new String[] {String.valueOf(rowId)});
				}
		   }
		}
	}
}
