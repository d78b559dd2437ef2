/*
 * Runnable that captures a context, trip timestamp and navigation mode, and on run passes them to
 * GpsProbeManager.saveTrip, so the drive id fetch and database write happen on whatever thread
 * runs it.
 */
package probe;

import android.content.Context;

import navigation.ui.NavigationMode;

public final class SaveTripTask implements Runnable {

	final GpsProbeManager manager;

	Context context;
	long timestamp;
	NavigationMode mode;

	public SaveTripTask(GpsProbeManager manager, Context context, long timestamp, NavigationMode mode) {
		this.manager = manager;
		this.context = context;
		this.timestamp = timestamp;
		this.mode = mode;
	}

	@Override
	public void run() {
		this.manager.saveTrip(context, timestamp, mode);
	}
}
