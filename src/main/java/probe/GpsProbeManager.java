/*
 * Holds two in-memory trip builders that GPS fixes are added to, one per navigation mode. It also
 * runs a one-second timer whose ResetFlagTask reopens the ready gate, so location callbacks record
 * at most one fix per period. saveTrip fetches a drive id from TrafficParkingApi and records it
 * against the matching trip in the DRIVE_ID table.
 */
package probe;

import android.content.Context;

import java.util.Timer;

import qi.navigation.TrafficParkingApi;
import qi.mnav.protoc.SpeedContributor;
import navigation.ui.NavigationMode;

public final class GpsProbeManager {

	long period = 1000; // 1 second
	long initialDelay = 1000; // 1 second
	public SpeedContributor.Speed.Builder tripWithTurnByTurn;
	public SpeedContributor.Speed.Builder tripWithoutTurnByTurn;
	public NavigationMode mode = NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN;

	public Timer timer;
	public ResetFlagTask resetTask;
	/**
	 * Cleared by the location listener after each recorded fix and set back by ResetFlagTask on
	 * every timer tick.
	 */
	public boolean ready = true;

	private GpsProbeManager() {
		if (this.timer != null) {
			this.resetTask.cancel();
			this.timer.cancel();
			this.timer.purge();
		}

		this.timer = new Timer();
		this.resetTask = new ResetFlagTask(this);
		this.timer.scheduleAtFixedRate(resetTask, initialDelay, period);
	}

	private static GpsProbeManager instance;

	public static synchronized GpsProbeManager getInstance() {
		if (instance == null)
			instance = new GpsProbeManager();

		return instance;
	}

	final String saveTrip(Context context, long timeStamp, NavigationMode mode) {
		TrafficParkingApi api = new TrafficParkingApi();
		String driveId = "";

		switch (mode) {
		case REAL_GPS_WITH_TURNBYTURN: {
			try {
				driveId = api.fetchDriveId();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The id is written only if the builder still carries the requested timestamp, so an
			// id fetched for an earlier trip is not stored against a newer one. If the fetch
			// fails, the id stays empty and that empty id is still inserted.
			synchronized (this.tripWithTurnByTurn) {
				if (this.tripWithTurnByTurn.getTimeStamp() == timeStamp) {
					this.tripWithTurnByTurn.setDriveId(driveId);
					ProbeDatabaseHelper.getInstance(context).insertDriveId(this.tripWithTurnByTurn.build());
				}
			}
		} break;
		case REAL_GPS_WITHOUT_TURNBYTURN: {
			try {
				driveId = api.fetchDriveId();
			} catch (Exception e) {
				e.printStackTrace();
			}

			synchronized (this.tripWithoutTurnByTurn) {
				if (this.tripWithoutTurnByTurn.getTimeStamp() == timeStamp) {
					this.tripWithoutTurnByTurn.setDriveId(driveId);
					ProbeDatabaseHelper.getInstance(context).insertDriveId(this.tripWithoutTurnByTurn.build());
				}
			}
		} break;
		default:
			break;
		}

		// For any mode other than the two handled cases, nothing is stored and an empty id is
		// returned.
		return driveId;
	}
}
