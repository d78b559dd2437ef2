/*
 * Holds one lazily created AdRepository and hands it out as the AdSource used across the ad
 * package.
 */
package com.norvetia.ad;

public final class AdManager {
	public static final String ACTION_CLOSE_AD = "com.norvetia.ad.AdManager.ACTION_CLOSE_AD";
	
	private static AdSource instance = null;
	
	public static AdSource getInstance() {
		if (instance == null) {
			instance = new AdRepository();
		}
		
		return instance;
	}
}
