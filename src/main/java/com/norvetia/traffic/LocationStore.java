package com.norvetia.traffic;

import java.util.ArrayList;

import qi.mnav.wrap.CCoord;
import qi.mnav.wrap.CFCoord;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TNaviGPSData;
import qi.mnav.wrap.navigation_system;

/**
 * Keeps the latest QUEUE_SIZE map-matched GPS samples, with the newest at index 0.
 */
public class LocationStore {

	private static final int QUEUE_SIZE = 10;
	static ArrayList<GpsData> sCoordBasicList = new ArrayList<GpsData>();


	public static void addNaviInfoToStore(LatLonBasic latLonBasic){

		TNaviGPSData naviGPSData = navigation_system.getNaviGpsDataCopy(); 
		CFCoord matchedCoord = naviGPSData.getOMatchedCoord();

		CCoord mapCoord = new CCoord();
		mapCoord.setX((int) matchedCoord.getX());
		mapCoord.setY((int) matchedCoord.getY());
		mapCoord.SetID(matchedCoord.GetID());

		LatLonBasic nearestPointCoords = navigation_system.convertMapToLatLon(mapCoord);

		double latitude = nearestPointCoords.getLatitude();
		double longitude = nearestPointCoords.getLongitude();
		double bearing = latLonBasic.getHeadingAngle();
		// speed arrives in m/s so converting it to km/h
		// m/s->km/h => 3.6
		double curSpeed = latLonBasic.getSpeed() * 3.6;

		GpsData gpsdata = new GpsData();
		// position comes from the map-matched coordinate, not the raw fix

		gpsdata.setLat(latitude);
		gpsdata.setLon(longitude);
		gpsdata.setLinkid(naviGPSData.getOMatchedLink().GetID());
		// The heading is truncated to whole degrees.
		gpsdata.setBearing((int)bearing);
		gpsdata.setSpeed(curSpeed);
		// The division applies before the cast, so fractional seconds are dropped; for example, 1500
		// becomes 1.
		gpsdata.setTimestamp((int)(latLonBasic.getGpsTime()/1000));

		synchronized (sCoordBasicList) {

			// When the list is full the oldest, last entry is removed, so the size never exceeds
			// QUEUE_SIZE.
			if(sCoordBasicList.size() == QUEUE_SIZE){
				sCoordBasicList.remove(QUEUE_SIZE - 1);
			}

			// add the coordinate to the top of the stack
			sCoordBasicList.add(0, gpsdata);
		}
	}

	/**
	 * Returns a shallow copy taken under the same lock, so callers can iterate without the lock.
	 * The GpsData objects are shared with the store.
	 */
	public static ArrayList<GpsData> getCopyOfLocations(){

		synchronized (sCoordBasicList) {
			return (ArrayList<GpsData>)sCoordBasicList.clone();
		}
	}
}
