package com.norvetia.richpoi;

import qi.navigation.MapData;

/**
 * Interface for an object that knows how to return POI information for the
 * "rich POI" dialog.
 */
public interface PoiInfoProvider {

	/**
	 * Returns the POI information for the given POI.
	 */
	PoiWithRemarks toPoiInfo (MapData poi);

	/**
	 * Returns if the POI has remarks or not.
	 */
	boolean hasRemarks (MapData poi);

}
