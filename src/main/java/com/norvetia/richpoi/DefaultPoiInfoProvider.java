/*
 * Default PoiInfoProvider. It copies a MapData's display fields into a new PoiWithRemarks and
 * answers whether remarks exist by loading them on that copy.
 */
package com.norvetia.richpoi;

import qi.navigation.MapData;

public final class DefaultPoiInfoProvider implements PoiInfoProvider {
	
	@Override
	public PoiWithRemarks toPoiInfo(MapData poi) {
		// A new object is built on every call, so remarks cached by one copy are not reused by the
		// next.
		PoiWithRemarks pwr = new PoiWithRemarks();
		pwr.setCustomName(poi.getCustomName());
      	pwr.setName(poi.getName());
        pwr.setAddress(poi.getAddress());
        pwr.setDistance(poi.getDistance());
        pwr.setBriefDesc(poi.getBriefDesc());
        pwr.setDetailedDesc(poi.getDetailedDesc());
        pwr.setCcord(poi.getCoord_X_Y());
        pwr.setCategory(poi.getCategory());
        pwr.setType(poi.getType());
        pwr.setId(poi.getId());
        pwr.setBrand(poi.getBrand());
		
		return pwr;
		

	}
	
	/**
	 * Checks whether the POI has any remarks: telephone, e-mail, website, fax or about text.
	 */
	@Override
	public boolean hasRemarks(MapData poi) {		
		// Remarks are loaded on a fresh copy, which can query the navigation system. Opening hours
		// alone do not count as remarks.
		PoiWithRemarks poiWithRemarks = toPoiInfo(poi);		
		PoiRemarks remarks = poiWithRemarks.loadRemarks();
		return remarks != null && 
				  ( (((remarks.telephone!= null) && (remarks.telephone.length()>0)) ||
					((remarks.email != null) && (remarks.email.length()>0)) ||
					((remarks.website != null) && (remarks.website.length()>0)) ||
					((remarks.fax != null) && (remarks.fax.length()>0)) ||
					(((remarks.about!= null) && (remarks.about.length()>0) ))));
	}
	
	
}
