package navigation.ui;

import android.support.v4.app.Fragment;
import android.view.View;

import qi.navigation.ActivityClasses;
import qi.navigation.CameraDetailsFragment;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

/**
 * Shows a new CameraDetailsFragment listing the traffic cameras of the selected region.
 */
final class CameraClickListener implements View.OnClickListener {
	final CamGroupedActivity activity;
	
	CameraClickListener(final CamGroupedActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// selectedRegionIndex must be a valid index into getAllRegions().
		TrafficCameraBasicVector cameras = navigation_system.getTrafficCamerasAlongRegion(navigation_system.getAllRegions().get(activity.selectedRegionIndex));
		android.support.v4.app.av ft = activity.getSupportFragmentManager().a();
		// Lookup and show use the same tag, so a repeat click finds the earlier dialog.
		Fragment prev = activity.getSupportFragmentManager().a("CameraDetailsFragment");
		if (prev != null) {
			ft.a(prev);
		}
		ft.a((String) null);
		try {
			activity.cameraDetailsFragment = (CameraDetailsFragment) ActivityClasses.CAMERA_ACTIVITY.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		activity.cameraDetailsFragment.setCameras(cameras);
		activity.cameraDetailsFragment.setSelection(activity.selection);
		activity.cameraDetailsFragment.show(activity.getSupportFragmentManager(), "CameraDetailsFragment");
	}
}
