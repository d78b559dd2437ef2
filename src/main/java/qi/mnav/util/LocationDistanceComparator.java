/*
 * Sorts traffic cameras nearest first, measured from a position fixed when the comparator is
 * built, so a new instance is needed after the device moves. Cameras and the reference point are
 * compared in the same map coordinate space, and squared distance gives the same order as true
 * distance.
 */
package qi.mnav.util;

import java.util.Comparator;

import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TrafficCameraBasic;
import qi.mnav.wrap.navigation_system;

final class LocationDistanceComparator implements Comparator
{
	private CCoordBasic	coordBasic;

	// Orders traffic cameras by squared map distance from the last known position
	public final int compare(Object object, Object object1)
	{
		// This is a raw Comparator, so elements that are not TrafficCameraBasic throw
		// ClassCastException.
		TrafficCameraBasic trafficcamerabasic = (TrafficCameraBasic)object;
		TrafficCameraBasic trafficcamerabasic1 = (TrafficCameraBasic)object1;
		CCoordBasic mapCoordinate1 = navigation_system.convertLatLonToMap(new LatLonBasic(trafficcamerabasic.getM_latitude(), trafficcamerabasic.getM_longitude()));
		CCoordBasic mapCoordinate2 = navigation_system.convertLatLonToMap(new LatLonBasic(trafficcamerabasic1.getM_latitude(), trafficcamerabasic1.getM_longitude()));
		
		// The differences and squares are computed in long arithmetic; a difference of 100000
		// squares to 10^10, which is beyond int range.
		final long d1 = 
				((long) mapCoordinate1.getX() - coordBasic.getX())*((long) mapCoordinate1.getX() - coordBasic.getX()) + 
				((long) mapCoordinate1.getY() - coordBasic.getY())*((long) mapCoordinate1.getY() - coordBasic.getY());
		
		final long d2 = 
				((long) mapCoordinate2.getX() - coordBasic.getX())*((long) mapCoordinate2.getX() - coordBasic.getX()) + 
				((long) mapCoordinate2.getY() - coordBasic.getY())*((long) mapCoordinate2.getY() - coordBasic.getY());
		
		// The distances are compared explicitly, because returning d1 - d2 as an int could
		// overflow or truncate.
		if (d1==d2)
			return 0;
		if (d1>d2)
			return 1;
		return -1;
	}

	public LocationDistanceComparator()
	{
		// The position is read once here, and every compare call reuses it.
		LatLonBasic curLoc = navigation_system.GetLastKnownPosition();
		coordBasic = navigation_system.convertLatLonToMap(curLoc);
		new StringBuilder("curLoc: ").append(curLoc.getLongitude()).append(", ").append(curLoc.getLatitude());
		new StringBuilder("curLoc: ").append(coordBasic.getX()).append(", ").append(coordBasic.getY());
	}
}
