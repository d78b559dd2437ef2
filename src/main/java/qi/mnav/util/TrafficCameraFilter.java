/*
 * Narrows a camera list to those within 20 km of the navigation system's last known position. The
 * kept cameras are sorted with LocationDistanceComparator, and the result is optionally truncated
 * to a maximum count before being copied into a new vector.
 */
package qi.mnav.util;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.TrafficCameraBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

public final class TrafficCameraFilter {

	public static TrafficCameraBasicVector filterNearbyCameras(TrafficCameraBasicVector originalCameras, int nearbyCount)
	{
		final float NEARBY_CAM_DISTANCE = 20000;//In Meters
		List<TrafficCameraBasic> nearbyCams = new ArrayList<TrafficCameraBasic>();
		TrafficCameraBasicVector finalCams = new TrafficCameraBasicVector();
		LatLonBasic currentPoint = navigation_system.GetLastKnownPosition();
		// The provider name is empty because these Location objects only carry coordinates for
		// distanceTo.
		Location firstLocation = new Location("");
		firstLocation.setLatitude(currentPoint.getLatitude());
		firstLocation.setLongitude(currentPoint.getLongitude());
		// get points inside 20 kms.
		for (int i = 0; i < originalCameras.size(); i++) 
		{
			Location loc = new Location("");
			loc.setLatitude(originalCameras.get(i).getM_latitude());
			loc.setLongitude(originalCameras.get(i).getM_longitude());
			// distanceTo returns meters, matching the 20000 limit; a camera exactly at the limit
			// is kept.
			float distance = firstLocation.distanceTo(loc);
			if (distance <= NEARBY_CAM_DISTANCE)
			{
				nearbyCams.add(originalCameras.get(i));
			}
		}
		Collections.sort(nearbyCams, new LocationDistanceComparator());
		// With nearbyCount 5 and 8 nearby cameras, 5 are copied; with only 3 nearby, all 3 are
		// copied.
		int copyUptoIndex = nearbyCams.size();
		// -1 means no limit on the number of cameras
		if(nearbyCount!=-1 && copyUptoIndex>=nearbyCount)
		{
			copyUptoIndex = nearbyCount;
		}
		
		// The first entries of the sorted list are copied, so the order of the result is the order
		// set by the comparator.
		for (int i = 0; i < copyUptoIndex; i++)
		{
			finalCams.add(nearbyCams.get(i));
		}
		return finalCams;
	}
}
