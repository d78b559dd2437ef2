/*
 * Feeds each location fix into the navigation engine and, when enabled, into traffic probe and
 * incident data. A fix passes through navigation_system.setCurrentLocation, which also delivers
 * any pending elevation change. The location that call returns is sampled into the active
 * GpsProbeManager trip, limited by the manager's ready flag, and added to LocationStore.
 * GpsServices is then marked active and its current callback target is notified.
 */
package qi.navigation;

import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.norvetia.mobile.th.R;
import com.norvetia.traffic.LocationStore;

import probe.GpsProbeManager;
import qi.mnav.protoc.SpeedContributor.Speed.Gps;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.enumElevationChange;
import qi.mnav.wrap.navigation_system;

final class GpsLocationListener implements GpsStatus.NmeaListener, LocationListener {

	String tag;
	final GpsServices services;

	public GpsLocationListener(GpsServices _service, String tag) {
		services = _service;
		this.tag = tag;
	}

	/**
	 * NMEA sentences and provider state changes are ignored; only location updates are handled.
	 */
	@Override
	public void onNmeaReceived(long timestamp, String nmea) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onLocationChanged(Location location) {
		GpsServices services = this.services;
		double latitude = location.getLatitude();
		double longitude = location.getLongitude();

		// Fixes at exactly 0.0 latitude or longitude are ignored
		if (latitude != 0.0 && longitude != 0.0) {
			long time = location.getTime();
			float accuracy = location.getAccuracy();
			double altitude = location.getAltitude();
			float bearing = location.getBearing();

			// Device clock time of receipt, not the fix's own GPS time.
			services.lastUpdate = System.currentTimeMillis();

			// Without a reported speed, the last known speed decays by half
			if (location.hasSpeed()) {
				services.speed = location.getSpeed();
			} else {
				// For example, a speed of 10 becomes 5, then 2.5 over two fixes without a speed.
				services.speed /= 2.0F;
			}

			LatLonBasic basic = new LatLonBasic(latitude, longitude);
			basic.setAccuracy(accuracy);
			basic.setAltitude(altitude);
			basic.setSpeed(services.speed);
			basic.setGpsTime(time);
			basic.setHeadingAngle(bearing);

			enumElevationChange sameElevation = enumElevationChange.eElevation_Same;
			LatLonBasic current = navigation_system.setCurrentLocation(basic, 2,
					(services.elevationChangePending ? services.elevationChange : sameElevation).swigValue());

			// A pending elevation change is used up by this one fix: the flag is cleared, and the
			// listener, if any, is told the result once and then dropped.
			if (services.elevationChangePending) {
				boolean elevationChangeRequestSuccess = navigation_system.isElevationChangeRequestSuccess();
				services.elevationChangePending = false;
				if (services.elevationChangeListener != null) {
					services.elevationChangeListener.onStateChanged(elevationChangeRequestSuccess);
					services.elevationChangeListener = null;
				}
			}

			if (services.getApplicationContext().getResources().getBoolean(R.bool.enable_traffic_data_collection)) {
				GpsProbeManager probeManager = GpsProbeManager.getInstance();
				// Clearing ready here, with the one-second ResetFlagTask setting it back, limits
				// probe recording to one fix per period.
				if (probeManager.ready) {
					probeManager.ready = false;

					Gps.Builder gpsBuilder = Gps.newBuilder();
					gpsBuilder.setAccuracy(current.getAccuracy());
					gpsBuilder.setAltitude(current.getAltitude());
					gpsBuilder.setHeadingAngle(current.getHeadingAngle());
					gpsBuilder.setLat(current.getLatitude());
					gpsBuilder.setLon(current.getLongitude());
					// Speed is rounded to a whole number; for example, 12.6 becomes 13.
					gpsBuilder.setSpeed(Math.round(current.getSpeed()));
					gpsBuilder.setTimeStamp(current.getGpsTime());
					Gps gps = gpsBuilder.build();

					// Only the builder for the current mode receives the point; any other mode
					// records nothing.
					switch (probeManager.mode) {
					case REAL_GPS_WITH_TURNBYTURN:
						synchronized (probeManager.tripWithTurnByTurn) {
							probeManager.tripWithTurnByTurn.addGpsData(gps);
						}
						break;
					case REAL_GPS_WITHOUT_TURNBYTURN:
						synchronized (probeManager.tripWithoutTurnByTurn) {
							probeManager.tripWithoutTurnByTurn.addGpsData(gps);
						}
						break;
					default:
						break;
					}
				}
			}

			if (services.getApplicationContext().getResources().getBoolean(R.bool.enable_incident_reporting)) {
				LocationStore.addNaviInfoToStore(current);
			}
		}

		// These run for every fix, including those skipped above for zero latitude or longitude.
		this.services.active = true;

		if (this.services.currentCallbackTarget != null)
			this.services.currentCallbackTarget.qiOnLocationChanged(location, this.services.active);
	}
}
