/*
 * Handles taps on the camera strip by opening a camera dialog for the tapped item. The listener
 * reads and writes the click timestamp stored on CameraListFragment, so taps closer together than
 * one second are dropped. On an accepted tap it removes any earlier fragment tagged
 * "CamViewActivity" from the fragment's child manager. It then creates a TrafficCameraDialog by
 * reflection, gives it the whole camera vector and the tapped position, and shows it under that
 * same tag.
 */
package com.norvetia.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import qi.navigation.ActivityClasses;
import qi.navigation.CameraDialogSource;
import qi.navigation.RouteCallback;
import qi.navigation.TrafficCameraDialog;
import qi.mnav.util.DeviceUtils;
import qi.mnav.wrap.TrafficCameraBasicVector;

final class CameraItemClickListener implements AdapterView.OnItemClickListener {
    final CameraListFragment fragment;
    final TrafficCameraBasicVector cameras;

    CameraItemClickListener(final CameraListFragment fragment, final TrafficCameraBasicVector cameras) {
        this.fragment = fragment;
        this.cameras = cameras;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // The tap is ignored when there is no vector, the entry is null, or less than 1000 ms has
        // passed; e.g. a tap at 5000 ms after one at 4400 ms gives 600 and is dropped.
        if (this.cameras != null && this.cameras.get(position) != null && System.currentTimeMillis() - this.fragment.lastClickTime >= 1000L) {
            // The time is stored before the dialog work, so a failed instantiation still starts
            // the one-second wait.
            this.fragment.lastClickTime = System.currentTimeMillis();
            final String url = this.cameras.get(position).getSUrl();
            final StringBuilder sb = new StringBuilder();
            sb.append(url).append("?time=").append(DeviceUtils.getFiveMinuteSlot());
            final CameraListFragment fragment = this.fragment;
            final TrafficCameraBasicVector cameras = this.cameras;
            final FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();
            final Fragment previous = fragment.getChildFragmentManager().findFragmentByTag("CamViewActivity");
            if (previous != null) {
                transaction.remove(previous);
            }
            transaction.addToBackStack(null);
            transaction.commit();
            try {
                // If reflection fails, the exception is printed and no dialog is shown.
                final TrafficCameraDialog dialog = (TrafficCameraDialog) ActivityClasses.CAMERA_DIALOG.newInstance();
                dialog.setCameraIndex(CameraDialogSource.MAP);
                dialog.setListener((RouteCallback) fragment.getActivity());
                dialog.setCameras(cameras);
                dialog.setSelection(position);
                if (!dialog.isShowing()) {
                    dialog.show(fragment.getChildFragmentManager(), "CamViewActivity");
                }
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
