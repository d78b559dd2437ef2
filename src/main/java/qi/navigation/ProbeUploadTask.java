/*
 * Runnable that runs one TrafficDataManager upload pass each time it is run, so the upload can be
 * handed to any code that runs a Runnable.
 */
package qi.navigation;

import probe.TrafficDataManager;

final class ProbeUploadTask implements Runnable {

	final GpsServices services;
	TrafficDataManager uploader;

	public ProbeUploadTask(GpsServices services, TrafficDataManager uploader) {
		this.services = services;
		this.uploader = uploader;
	}

	@Override
	public void run() {
		uploader.uploadPendingData();
	}
}
