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

/**
 * Heading strip showing the road name and the distance taken from guidance data. Of all the
 * GuidanceListener callbacks, only showTurnIcon changes its views; the rest are empty.
 */
public final class InstructionFragment extends Fragment implements GuidanceListener {
    private TextView instructionText;
    private TextView distanceText;
    private TextView distanceUnitText;
    /**
     * Set in onAttach to the host activity. Taps on the strip are passed to its onCancel.
     */
    Cancellable listener;
    /**
     * Read once in onViewCreated to choose the margins. Nothing in this class sets it, so it keeps
     * its default false.
     */
    private boolean compactMode;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement Cancellable.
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

        // createFromAsset throws if this path does not match a font file in the app's assets.
        Typeface roboto = Typeface.createFromAsset(getActivity().getAssets(), "Roboto/Roboto-Bold.ttf");

        this.instructionText = (TextView) view.findViewById(R.id.instruction_text);
        this.distanceText = (TextView) view.findViewById(R.id.distance_text);
        this.distanceUnitText = (TextView) view.findViewById(R.id.distance_unit_text);

        this.instructionText.setTypeface(roboto);
        this.distanceText.setTypeface(roboto);
        this.distanceUnitText.setTypeface(roboto);

        final boolean compactMode = this.compactMode;
        if (this.isAdded()) {
            // The cast only works if the container gives the view FrameLayout params; any other
            // container type throws ClassCastException here.
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getView().getLayoutParams();
            if (compactMode) {
                // Compact layout uses negative pixel margins, so the strip reaches 4 px past the
                // left, top and right edges of its container.
                layoutParams.setMargins(-4, -4, -4, 0);
            } else {
                // Unit 1 is dip, so the 4 dp margin scales with density: 4 px at density 1.0 and
                // 12 px at 3.0.
                final int margin = (int) TypedValue.applyDimension(1, 4.0f, this.getResources().getDisplayMetrics());
                layoutParams.setMargins(margin, margin, margin, 0);
            }
            this.getView().setLayoutParams(layoutParams);
        }

        view.setOnClickListener(new InstructionCancelListener(this));

        // Fills the strip at once from the last guidance snapshot instead of waiting for the next
        // callback. This is skipped when there is no snapshot or no directions. Index 0 of each
        // per-instruction array is used.
        final RgBasicPerSec rgInfoCopy = GuidanceController.getInstance().getRgInfoCopy();
        if (rgInfoCopy != null && rgInfoCopy.getM_directionCount() > 0) {
            final float distance = rgInfoCopy.getM_distanceInstruction()[0];
            this.showTurnIcon(rgInfoCopy.getM_instructionId()[0], distance, FormatUtils.getRoadNameOrDefault(getActivity(), rgInfoCopy.getM_RoadNames()), rgInfoCopy.getM_CurRoadCat(), rgInfoCopy.getM_iExtInfo()[0]);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Subscribed only while resumed. onPause unsubscribes, so no guidance callbacks reach the
        // views while paused.
        final NavigationMode routeMode = MobileNavApplication.getRouteMode();
        GuidanceController.getInstance().subscribeRgInfo(this.getActivity(), this, routeMode, GraphicsActivity.destinationPoint);
    }

    @Override
    public final void onPause() {
        GuidanceController.getInstance().unsubscribeRgInfo(this);
        super.onPause();
    }

    @Override
    public final void setRouteReady(boolean routeType) {
    }

    @Override
    public final void setInstruction(boolean paBoolean, String instructionText, long imageResource, long distance, float relativeDir) {
    }

    @Override
    public final void setSpeechText(boolean paBoolean, String str) {
    }

    @Override
    public final void setSpeechArray(boolean paBoolean, String instructionText, String[] iExtInfo) {
    }

    @Override
    public final void setAlarmText(boolean paBoolean, String distance) {
    }

    @Override
    public final void setAlarmArray(boolean paBoolean, String instructionText, String[] iExtInfo) {
    }

    @Override
    public final void setLaneAssist(boolean paBoolean, int distance, int[] instructionText, int[] iExtInfo) {
    }

    @Override
    public final void onRgBasic(RgBasic relativeDir) {
    }

    @Override
    public final void setNextRoad(String str) {
    }

    @Override
    public final void setRerouteNeeded(boolean paBoolean) {
    }

    @Override
    public final void showIncidents(boolean paBoolean, TrafficIncident_OnRouteVector trafficIncidents_OnRouteVector) {
    }

    @Override
    public final void showIncident(boolean paBoolean, int id, String trafficCode, String trafficComment, String countryCode, String roadNumber, int locationType, long locationCode, TrafficIncident_OnRoute relativeDir) {
    }

    @Override
    public final void setTrafficDelay(boolean paBoolean, long instructionText) {
    }

    @Override
    public final void setDestinationReached(boolean paBoolean) {
    }

    @Override
    public final void reset(boolean paBoolean) {
    }

    @Override
    public final void onCompassAngle(double relativeDir) {
    }

    @Override
    public final void showTurnIcon(int i, float f, String road, int j, int k) {
        // A null road becomes empty so toUpperCase cannot throw. The road name is always shown in
        // upper case.
        if (road == null) {
            road = "";
        }
        this.instructionText.setText(road.toUpperCase());

        // The distance is split into a number and a unit, which go to separate text views.
        final FormattedValue value = FormatUtils.getDistanceValue(this.getActivity(), f);
        this.distanceText.setText(value.value);
        this.distanceUnitText.setText(value.unit);
    }

    @Override
    public final void setTurnInfo(boolean paBoolean, float instructionText, int i) {
    }

    @Override
    public final void onTurnDistance(float relativeDir) {
    }

    @Override
    public final void setWarning(boolean paBoolean, int i, float trafficCode, double roadNumber) {
    }

    @Override
    public final void setWarningOnOff(boolean paBoolean, int i, float trafficCode, int locationCode) {
    }

    @Override
    public final void setSpeed(int i, int j) {
    }

    @Override
    public final void setNotification(boolean paBoolean, int i) {
    }

    @Override
    public final void setRemainingTime(float instructionText) {
    }

    @Override
    public final void setRemainingDistance(double relativeDir) {
    }

    @Override
    public final void showCameras(boolean paBoolean, TrafficCameraBasicVector trafficCameraBasicVector, TrafficCameraType type) {
    }
}
