/*
 * Lets a component rebuild its list from current data; TrafficCameraFragment rebinds its grid
 * adapter in refresh.
 */
package com.norvetia.camera;

public interface Refreshable {
	public void refresh();
}
