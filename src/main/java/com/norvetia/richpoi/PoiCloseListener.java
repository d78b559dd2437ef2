/*
 * Callback that the rich POI fragment's close button invokes.
 */
package com.norvetia.richpoi;

public interface PoiCloseListener {
	public void onClose2();
}
