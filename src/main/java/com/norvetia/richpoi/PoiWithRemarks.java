package com.norvetia.richpoi;

import android.text.TextUtils;

import com.norvetia.appstartup.PoiLicenseHelper;
import com.google.gson.Gson;

import qi.navigation.PoiItem;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.CQLocation;
import qi.mnav.wrap.CQLocationVector;
import qi.mnav.wrap.eSearch_Type;
import qi.mnav.wrap.navigation_system;

/**
 * A POI that can load its remarks (opening hours, website, telephone, fax, e-mail, about).
 */
public final class PoiWithRemarks extends PoiItem {

	private PoiRemarks remarks;
    
    
    
	/**
	 * Loads the remarks once and caches them, so later calls return the same object. A POI with no
	 * category code gets empty remarks without a lookup.
	 */
	public final PoiRemarks loadRemarks() {
			if (this.remarks == null) {
				
				if (PoiLicenseHelper.getPoiCategoryCode(this) == -1) {
					this.remarks = new PoiRemarks();
					return this.remarks;
				}
				Gson gson = new Gson();
				CQLocation location = new CQLocation();
				// Without an id, nearby locations are searched and the chosen match's id is kept.
				if (this.id == 0){
					CQLocationVector vector = new CQLocationVector();
					navigation_system.getPoiWithRemarks (this.coord.getX(), this.coord.getY(), vector);
					int vsize = (int)vector.size();
					
					double vlatitude = this.coord.getX();
					double vlongitude = this.coord.getY();
					CCoordBasic poiCoord;
					boolean hasEqualName = false;
					boolean nameSet = !TextUtils.isEmpty(name);

					CQLocation result = null;
					double distance;
					double dresult = Double.MAX_VALUE;
					
	
					// Pick the nearest location, stopping at the first one with the same name.
					for (int i = 0; i < vsize; i++) {
						CQLocation cx =  vector.get(i);
						poiCoord = new CCoordBasic((int)cx.getX(), (int)cx.getY());
						distance = getDistanceFromThisPoint(poiCoord);
						// With equal distances, the later entry wins because the test uses <=.
						if (distance <= dresult) {
							result = cx;
							dresult = distance;
						}
						if (!TextUtils.equals(name,cx.getName())) {
						   // Try again
						} else {
							hasEqualName = true;
							break;
						}
					}
					if (nameSet && !hasEqualName) {
					   //If a name was set but could not find equality, don't return non-empty remarks
					   result = new CQLocation();
					}
					if (result == null) {
						result = new CQLocation();
					}
					
					// Stores the matched id on this POI.
					this.id = result.getIRefId();
					location = result;
				}else{
						navigation_system.getPoiWithRemarks (eSearch_Type.eSEARCH_POI_NAME, this.id, location);
				}
			
				  String ret = location.getRemarksJson();
				
		        try {
			        // Gson returns null for null or empty input. The null check below covers that
			        // case.
			        this.remarks = gson.fromJson(ret, PoiRemarks.class);
		        } catch (Exception e) { //DO NOT CRASH
		        	this.remarks = new PoiRemarks();
		        	e.printStackTrace();
		        }
		        //The telephone number comes from the location, not from the remarks JSON.
		        if (this.remarks != null) this.remarks.telephone = location.getTel();
		        
			
		}

		
		

		
		return this.remarks;
	}
}
