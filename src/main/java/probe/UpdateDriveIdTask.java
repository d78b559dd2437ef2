/*
 * Background task that takes a trip timestamp, fetches a new drive id and applies it everywhere
 * that trip lives. It updates the matching in-memory builder in GpsProbeManager, the DRIVE_ID
 * table row, and each GPS_DATA row for that timestamp. Each stored Speed blob is parsed, given the
 * id and re-serialized. The database writes share one transaction. If the fetched id is null or
 * blank, nothing changes, and the row is picked up again on a later DataSyncTask pass.
 */
package probe;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.google.protobuf.InvalidProtocolBufferException;

import qi.navigation.TrafficParkingApi;
import qi.mnav.protoc.SpeedContributor;

final class UpdateDriveIdTask extends AsyncTask<Long, Object, Void> {

	final GpsProbeManager manager;

	Context context;

	public UpdateDriveIdTask(GpsProbeManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	@Override
	protected Void doInBackground(Long...args) {
		// Only the first timestamp argument is used.
		Long timestamp = args[0];
		TrafficParkingApi TrafficParkingApi = new TrafficParkingApi();

		try {
			// Fill in drive id to parent trip
			String driveId = TrafficParkingApi.fetchDriveId();
			if (driveId != null && driveId.trim().length() > 0) {
				// This builder only carries the id and timestamp into the database step; it holds
				// no GPS points.
				SpeedContributor.Speed.Builder tripBuilder = SpeedContributor.Speed.newBuilder();
				tripBuilder.setDriveId(driveId);
				tripBuilder.setTimeStamp(timestamp);

				ProbeDatabaseHelper dbHelper = ProbeDatabaseHelper.getInstance(this.context);

				// Fill in drive id into memory
				GpsProbeManager manager = this.manager;
				long timestampValue = timestamp;
				// Each builder is updated only if its timestamp matches, so a trip started since
				// then is left alone.
				if (manager.tripWithTurnByTurn != null && manager.tripWithTurnByTurn.getTimeStamp() == timestampValue) {
					synchronized (manager.tripWithTurnByTurn) {
						manager.tripWithTurnByTurn.setDriveId(driveId);
					}
				}
				if (manager.tripWithoutTurnByTurn != null && manager.tripWithoutTurnByTurn.getTimeStamp() == timestampValue) {
					synchronized (manager.tripWithoutTurnByTurn) {
						manager.tripWithoutTurnByTurn.setDriveId(driveId);
					}
				}

				// Fill in drive id into database
				SpeedContributor.Speed tripInfo = tripBuilder.build();
				dbHelper.writableDatabase.beginTransaction();
				try {

				long tripTimestamp = tripInfo.getTimeStamp();
				String retrieved_DriveId = tripInfo.getDriveId();

				ContentValues updateTripValues = new ContentValues();
				updateTripValues.put("DRIVE_ID", retrieved_DriveId);
				dbHelper.writableDatabase.update("DRIVE_ID", updateTripValues, "TIMESTAMP=?", new String[] {
					String.valueOf(tripTimestamp)
				});

				Cursor c = dbHelper.writableDatabase.query("GPS_DATA", new String[] {
					"ROWID", "DATA"
				}, "TIMESTAMP=?",
					new String[] {String.valueOf(tripTimestamp)}
				, null, null, null);

				try {
				if (c.moveToFirst()) {
					do {
						long rowId = c.getLong(0);
						byte[] data = c.getBlob(c.getColumnIndex("DATA"));
						try {
							// A blob that fails to parse is skipped and keeps its old data and
							// drive id, without aborting the transaction.
							SpeedContributor.Speed.Builder builder = SpeedContributor.Speed.newBuilder(SpeedContributor.Speed.parseFrom(data));
							builder.setDriveId(retrieved_DriveId);

							ContentValues updateValues = new ContentValues();
							updateValues.put("DATA", builder.build().toByteArray());
							updateValues.put("DRIVE_ID", retrieved_DriveId);
							dbHelper.writableDatabase.update("GPS_DATA", updateValues, "ROWID=?", new String[]{
								String.valueOf(rowId)
							});
						} catch (InvalidProtocolBufferException e) {
							e.printStackTrace();
						}

					} while (c.moveToNext());
				}
				} finally {
					c.close();
				}

				// Reached only if no exception was thrown; otherwise endTransaction rolls back the
				// updates to both tables.
				dbHelper.writableDatabase.setTransactionSuccessful();
				} finally {
					dbHelper.writableDatabase.endTransaction();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
