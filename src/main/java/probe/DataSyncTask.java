/*
 * Runs one sync pass on a timer thread. It first has TrafficDataManager upload stored probe data.
 * It then finds every DRIVE_ID row whose drive id is still empty and starts one UpdateDriveIdTask
 * for each row's timestamp, newest first, to fetch an id and stamp it onto the stored data.
 */
package probe;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.TimerTask;

public final class DataSyncTask extends TimerTask {

	final TrafficDataManager manager;

	private DataSyncTask(TrafficDataManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		this.manager.uploadPendingData();

		GpsProbeManager probeManager = GpsProbeManager.getInstance();

		Context context = this.manager.context;
		ProbeDatabaseHelper dbHelper = ProbeDatabaseHelper.getInstance(context);

		// Trips still waiting for a drive id
		Cursor c = dbHelper.writableDatabase.query(false, "DRIVE_ID",
			new String[] {"TIMESTAMP"}, "DRIVE_ID=?", new String[] {""}, null, null, "TIMESTAMP DESC", null);

		// Timestamps are copied out first so the cursor is closed before any task starts.
		ArrayList<Long> timestamps = new ArrayList<Long>();
		if (c.moveToFirst()) {
			do {
				Long ts = c.getLong(c.getColumnIndex("TIMESTAMP"));
				timestamps.add(ts);
			} while (c.moveToNext());
		}
		c.close();

		for (Long _timestamp : timestamps) {
			new UpdateDriveIdTask(probeManager, context).execute(_timestamp);
		}
	}

	public DataSyncTask(TrafficDataManager manager, byte arg) {
		this(manager);
	}
}
