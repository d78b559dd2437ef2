/*
 * The activity hosting TrafficCameraFragment must implement this; it receives the shown camera
 * vector and the tapped position.
 */
package com.norvetia.camera;

import qi.mnav.wrap.TrafficCameraBasicVector;

public interface CameraSelectListener {
	void onCameraClicked(TrafficCameraBasicVector cameras, int position);
}
