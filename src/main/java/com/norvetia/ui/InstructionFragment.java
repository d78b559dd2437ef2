/*
 * Shows the current road name and the distance to the next guidance instruction as text in a bold
 * Roboto font. Once the view is built, it fills itself from GuidanceController's latest copy of
 * guidance data. After that it updates through the showTurnIcon callback while subscribed, which
 * is from onResume to onPause. It implements GuidanceListener but gives a body only to
 * showTurnIcon, and every other callback is empty. A tap anywhere on the view asks the host
 * activity to cancel through Cancellable.
 */
package com.norvetia.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.GuidanceController;
import qi.navigation.GuidanceListener;
import qi.navigation.MobileNavApplication;
import navigation.ui.GraphicsActivity;
import navigation.ui.NavigationMode;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.RgBasicPerSec;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public final class InstructionFragment extends Fragment implements GuidanceListener {
    private TextView instructionText;
    private TextView distanceText;
    private TextView distanceUnitText;
    Cancellable listener;
    /**
     * When true, onViewCreated uses small negative margins instead of 4dp ones.
     */
    private boolean compactMode;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement Cancellable, or this cast throws.
        this.listener = (Cancellable) activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_graphics_jv_instruction,
                container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The font is read from the app's assets each time the view is created.
        Typeface roboto = Typeface.createFromAsset(getActivity().getAssets(), "Roboto/Roboto-Bold.ttf");

        this.instructionText = (TextView) view.findViewById(R.id.instruction_text);
        this.distanceText = (TextView) view.findViewById(R.id.distance_text);
        this.distanceUnitText = (TextView) view.findViewById(R.id.distance_unit_text);

        this.instructionText.setTypeface(roboto);
        this.distanceText.setTypeface(roboto);
        this.distanceUnitText.setTypeface(roboto);

        final boolean compactMode = this.compactMode;
        if (this.isAdded()) {
            // The cast needs the fragment's container to be a FrameLayout, since the root's layout
            // params come from its parent.
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getView().getLayoutParams();
            if (compactMode) {
                // Compact mode uses -4 raw pixels on the left, top and right, pulling the view
                // slightly past its parent's edges; the bottom margin is 0 in both branches.
                layoutParams.setMargins(-4, -4, -4, 0);
            } else {
                // 4dp is converted to pixels for this screen; e.g. at density 2.0 it gives 8
                // pixels.
                final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, this.getResources().getDisplayMetrics());
                layoutParams.setMargins(margin, margin, margin, 0);
            }
            // The layout params must be set back on the view for the margin change to take effect.
            this.getView().setLayoutParams(layoutParams);
        }

        view.setOnClickListener(new InstructionCancelListener(this));

        // Filling from the latest guidance copy lets the view show data before the first callback
        // arrives after onResume.
        final RgBasicPerSec rgInfoCopy = GuidanceController.getInstance().getRgInfoCopy();
        // Nothing is shown when there is no copy yet or it holds no directions; otherwise only the
        // first direction is used.
        if (rgInfoCopy != null && rgInfoCopy.getM_directionCount() > 0) {
            final float distance = rgInfoCopy.getM_distanceInstruction()[0];
            this.showTurnIcon(rgInfoCopy.getM_instructionId()[0], distance, FormatUtils.getRoadNameOrDefault(getActivity(), rgInfoCopy.getM_RoadNames()), rgInfoCopy.getM_CurRoadCat(), rgInfoCopy.getM_iExtInfo()[0]);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final NavigationMode routeMode = MobileNavApplication.getRouteMode();
        // The subscription starts here and ends in onPause, so updates come only while the
        // fragment is resumed.
        GuidanceController.getInstance().subscribeRgInfo(this.getActivity(), this, routeMode, GraphicsActivity.destinationPoint);
    }

    @Override
    public final void onPause() {
        // Paired with the subscribe in onResume; each resume adds a subscription that this
        // removes.
        GuidanceController.getInstance().unsubscribeRgInfo(this);
        super.onPause();
    }

    /**
     * Empty: this view reacts to no guidance event except showTurnIcon.
     */
    @Override
    public final void setRouteReady(boolean ready) {
    }

    @Override
    public final void setInstruction(boolean show, String nextInstructionFileName, long junctionViewImageOffset, long junctionViewLen, float distance) {
    }

    @Override
    public final void setSpeechText(boolean shouldPlay, String speechText) {
    }

    @Override
    public final void setSpeechArray(boolean shouldPlay, String basePath, String[] files) {
    }

    @Override
    public final void setAlarmText(boolean shouldPlay, String alarmText) {
    }

    @Override
    public final void setAlarmArray(boolean shouldPlay, String basePath, String[] files) {
    }

    @Override
    public final void setLaneAssist(boolean show, int count, int[] ids, int[] onOffs) {
    }

    @Override
    public final void onRgBasic(RgBasic rgBasic) {
    }

    @Override
    public final void setNextRoad(String road) {
    }

    @Override
    public final void setRerouteNeeded(boolean rerouteNeeded) {
    }

    @Override
    public final void showIncidents(boolean show, TrafficIncident_OnRouteVector incidents) {
    }

    @Override
    public final void showIncident(boolean ison, int incidentEventType, String description, String startDate, String startTime, String roadName, int uiDuration, long uiDelayinSeconds, TrafficIncident_OnRoute incident) {
    }

    @Override
    public final void setTrafficDelay(boolean show, long delaySeconds) {
    }

    @Override
    public final void setDestinationReached(boolean isDestinationReached) {
    }

    @Override
    public final void reset(boolean fullReset) {
    }

    @Override
    public final void onCompassAngle(double angle) {
    }

    @Override
    public final void showTurnIcon(int iconId, float distance, String currentRoadName, int currentRoadCategory, int extInfo) {
        // A null road name becomes empty, so toUpperCase cannot fail.
        if (currentRoadName == null) {
            currentRoadName = "";
        }
        // toUpperCase uses the device's default locale.
        this.instructionText.setText(currentRoadName.toUpperCase());

        // The formatter splits the distance into a number and a unit, which are shown in separate
        // text views.
        final FormattedValue value = FormatUtils.getDistanceValue(this.getActivity(), distance);
        this.distanceText.setText(value.value);
        this.distanceUnitText.setText(value.unit);
    }

    @Override
    public final void setTurnInfo(boolean show, float distance, int speed) {
    }

    @Override
    public final void onTurnDistance(float distance) {
    }

    @Override
    public final void setWarning(boolean show, int warningType, float distance, double weight) {
    }

    @Override
    public final void setWarningOnOff(boolean onOff, int onOffType, float distance, int onCamType) {
    }

    @Override
    public final void setSpeed(int speed, int maxSpeed) {
    }

    @Override
    public final void setNotification(boolean show, int notificationType) {
    }

    @Override
    public final void setRemainingTime(float sec) {
    }

    @Override
    public final void setRemainingDistance(double distance) {
    }

    @Override
    public final void showCameras(boolean show, TrafficCameraBasicVector trafficCameras, TrafficCameraType trafficCameraType) {
    }
}
