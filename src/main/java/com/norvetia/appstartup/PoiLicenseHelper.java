/*
 * Supplies license identifiers and derives a single numeric code for a POI. getLicenseId returns
 * the preferred device id when a context is given and the license-check resource flag is true.
 * Otherwise it returns "dummy".
 */
package com.norvetia.appstartup;

import android.content.Context;

import com.norvetia.mobile.th.R;

import java.io.File;

import qi.navigation.MapData;
import qi.mnav.util.DeviceIdUtil;

public class PoiLicenseHelper {
	
	private static final String tag = PoiLicenseHelper.class.getName();
	private static File cacheFile = null;
	
	public static boolean isLicensed() {
		//Everything is licensed.
		return true;
	}
	
	public static String getLicenseId(Context context) {

		if (context != null) {
			if (context.getResources().getBoolean(R.bool.enable_license_check)) {
				
				String id = "id=" + DeviceIdUtil.getPreferredDeviceId(context);
				
				return DeviceIdUtil.getPreferredDeviceId(context);
			}
	}
		return "dummy";
	}
	
	/**
	 * Takes brand, else type, else category, skipping values -1 and 0. A chosen 1 becomes -1. For
	 * example, brand 1 gives -1 without trying type, while brand 0 with type 12 gives 12. A null
	 * poi gives -1.
	 */
	public static int getPoiCategoryCode(MapData poi) {
		int foundCode = -1;
		
		if (poi != null){

			String idDes = "getBrandOrTypeOrCatForPoi: " + poi.toString();
			
			int poiCat;
			if (poi.getBrand()!= -1 && poi.getBrand() != 0) {
				poiCat = poi.getBrand();
			} else if (poi.getType()!= -1  && poi.getType()!=0){
				poiCat = poi.getType();
				
			}else if (poi.getCategory() != -1 && poi.getCategory() != 0) {
				poiCat = poi.getCategory();
			}else {
				poiCat = -1;
			}
			
			if (poiCat == 1) {
				poiCat = -1;
			}
			
			foundCode = poiCat;			
			
		}
		
		return foundCode;
	}
}
