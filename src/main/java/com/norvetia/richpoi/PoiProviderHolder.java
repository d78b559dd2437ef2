/*
 * Creates a DefaultPoiInfoProvider on the first getProvider call and then reuses it.
 */
package com.norvetia.richpoi;

public final class PoiProviderHolder {

	private static PoiInfoProvider provider;
	
	public static PoiInfoProvider getProvider () {
		if (provider == null) {
			provider = new DefaultPoiInfoProvider();
		}
		return provider;
	}


}
