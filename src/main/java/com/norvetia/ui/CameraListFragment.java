/*
 * Shows a horizontal strip of traffic cameras near the last known position and ties the camera
 * dialog to the fragment's lifecycle. The camera vector is built once each time the view is
 * created and is shared by the adapter and the click listener, so list positions map directly to
 * vector indices.
 */
package com.norvetia.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvetia.camera.HorizontalCameraAdapter;
import com.norvetia.mobile.th.R;

import qi.navigation.TrafficCameraDialog;
import qi.mnav.customui.HorizontalListView;
import qi.mnav.util.TrafficCameraFilter;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.navigation_system;

public final class CameraListFragment extends Fragment {

    private HorizontalListView cameraList;
    private HorizontalCameraAdapter adapter;
    /**
     * Time in ms of the last accepted camera tap, read and written by CameraItemClickListener;
     * starting at 0 lets the first tap through.
     */
    long lastClickTime;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_cameras, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root of the inflated layout must itself be a HorizontalListView, or this cast fails.
        this.cameraList = (HorizontalListView) view;
        TrafficCameraBasicVector cameras = TrafficCameraFilter.filterNearbyCameras(navigation_system.getTrafficCamerasNear(navigation_system.GetLastKnownPosition()), 20);
        this.adapter = new HorizontalCameraAdapter(this.getActivity(), cameras, this.cameraList);
        this.cameraList.attachAdapter(this.adapter);
        this.cameraList.setOnItemClickListener(new CameraItemClickListener(this, cameras));
    }

    @Override
    public final void onResume() {
        super.onResume();
        TrafficCameraDialog dialog = (TrafficCameraDialog) this.getChildFragmentManager().findFragmentByTag("CamViewActivity");
        if (dialog != null && dialog.isShowing()) {
            dialog.show(this.getChildFragmentManager(), "CamViewActivity");
        }
    }

    @Override
    public final void onPause() {
        TrafficCameraDialog dialog = (TrafficCameraDialog) this.getChildFragmentManager().findFragmentByTag("CamViewActivity");
        // A showing camera dialog is dismissed before the fragment pauses.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onPause();
    }

}
