/*
 * On a click, fetches the traffic cameras of the region at the activity's selected child index,
 * replaces any open camera details dialog, and shows a new dialog created from the configured
 * dialog class. The new dialog gets the camera list, is preselected to the grouped adapter's
 * selected child, and is kept on the activity.
 */
package navigation.ui;

import android.support.v4.app.Fragment;
import android.view.View;

import qi.navigation.ActivityClasses;
import com.norvetia.camera.CamGroupedAdapter;

import qi.navigation.TrafficCameraDialog;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

final class CameraClickListener implements View.OnClickListener {
	final CamGroupedActivity activity;
	
	CameraClickListener(final CamGroupedActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// selectedChild holds the tapped group, and must be a valid index into getAllRegions().
		TrafficCameraBasicVector cameras = navigation_system.getTrafficCamerasAlongRegion(navigation_system.getAllRegions().get(activity.selectedChild));
		android.support.v4.app.FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		// Removing a dialog with the same tag in this transaction keeps at most one details dialog
		// on screen.
		Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("CameraDetailsFragment");
		if (prev != null) {
			ft.remove(prev);
		}
		// The back stack entry means pressing Back reverses this transaction and dismisses the
		// dialog.
		ft.addToBackStack((String) null);
		try {
			// The class in CAMERA_DIALOG must be a TrafficCameraDialog with an accessible
			// no-argument constructor for newInstance to succeed.
			activity.detailsDialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		activity.detailsDialog.setCameras(cameras);
		activity.detailsDialog.setSelection(activity.camGroupedView.adapter.selectedChildIndex);
		activity.detailsDialog.show(ft, "CameraDetailsFragment");
	}
}
