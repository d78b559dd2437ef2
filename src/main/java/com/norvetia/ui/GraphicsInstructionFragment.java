/*
 * Fragment that shows the next turn during guidance: an arrow image, the road name in upper case,
 * the distance split into number and unit, a progress bar, a GPS status view and an optional
 * clock. When its view is created it reads a copy of the current guidance info so the panel is
 * filled at once. Between onResume and onPause it is subscribed to the guidance controller as a
 * listener. Of the listener callbacks, only setRouteReady and showTurnIcon change the views; the
 * rest are empty. Compact mode is kept in a field so it can be set before the view exists and
 * applied in onViewCreated.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.DirectionArrow;
import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.GuidanceController;
import qi.navigation.GuidanceListener;
import qi.navigation.ImageDescDbHelper;
import qi.navigation.MobileNavApplication;
import qi.mnav.customui.GpsStatusView;
import qi.mnav.locale.DigitalClock;
import navigation.ui.GraphicsActivity;
import navigation.ui.NavigationMode;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.RgBasicPerSec;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public class GraphicsInstructionFragment extends Fragment implements GuidanceListener
{
    private static final String TAG = GraphicsInstructionFragment.class.getName();

    private ImageView directionImage;

    private TextView instructionText;

    private TextView distanceText;

    private TextView distanceUnitText;

    private ProgressBar progressBar;

    /**
     * Looks up a DirectionArrow for an instruction id; showTurnIcon turns its drawableName into a
     * drawable resource.
     */
    private ImageDescDbHelper instructionIconMapper;

    private GpsStatusView gpsStatusView;

    /**
     * Last requested mode, kept so that setCompactMode calls made before the view exists take
     * effect once onViewCreated runs.
     */
    private boolean compactMode;

    private DigitalClock digitalClock;

    /**
     * Host activity seen as Cancellable, assigned in onAttach.
     */
    Cancellable callback;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // The cast throws ClassCastException if the host activity does not implement Cancellable,
        // so any activity hosting this fragment must implement it.
        callback = (Cancellable)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_graphics_instruction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The bold font is loaded from the assets each time the view is created and is set on the
        // three text views below.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Roboto/Roboto-Bold.ttf");

        gpsStatusView = (GpsStatusView)view.findViewById(R.id.gpsStatusView);
        directionImage = (ImageView)view.findViewById(R.id.directionImage);
        instructionText = (TextView)view.findViewById(R.id.instruction_text);
        distanceText = (TextView)view.findViewById(R.id.distance_text);
        distanceUnitText = (TextView)view.findViewById(R.id.distance_unit_text);
        progressBar = (ProgressBar)view.findViewById(R.id.seek);

        instructionText.setTypeface(typeface);
        distanceText.setTypeface(typeface);
        distanceUnitText.setTypeface(typeface);

        instructionIconMapper = new ImageDescDbHelper(getActivity());

        // The clock is optional in the layout. When it is present, a boolean resource decides
        // whether it shows in the tertiary text colour or is removed from layout with GONE.
        digitalClock = (DigitalClock)view.findViewById(R.id.digitalClock);
        if (digitalClock != null) {
            if (getResources().getBoolean(R.bool.enable_show_time_while_navigation)) {
                digitalClock.setVisibility(View.VISIBLE);
                digitalClock.setTextColor(getResources().getColor(R.color.mnav_Text_TertiaryColor));
            } else {
                digitalClock.setVisibility(View.GONE);
            }
        }

        // Re-applies the stored mode now that getView() returns this view.
        setCompactMode(compactMode);

        // Taps anywhere on the panel go to ButtonClickListener, which receives this fragment.
        view.setOnClickListener(new ButtonClickListener(this));

        // Fills the panel from the latest guidance copy without waiting for a callback. The
        // direction count must be above zero before index 0 of the per-instruction arrays is read,
        // so a null copy or a count of zero leaves the views as inflated.
        RgBasicPerSec perSec = GuidanceController.getInstance().getRgInfoCopy();
        boolean m_directionaCount = perSec != null && perSec.getM_directionCount() > 0 ? true : false;
        if(m_directionaCount) {
            float m_distance = perSec.getM_distanceInstruction()[0];
            String instructionText = FormatUtils.getRoadNameOrDefault(getActivity(), perSec.getM_RoadNames());

            showTurnIcon(perSec.getM_instructionId()[0], m_distance, instructionText, perSec.getM_CurRoadCat(), perSec.getM_iExtInfo()[0]);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Subscribes with the current route mode and the activity's destination point; onPause
        // makes the matching unsubscribe.
        NavigationMode routeMode = MobileNavApplication.getRouteMode();
        GuidanceController.getInstance().subscribeRgInfo(getActivity(), this, routeMode, GraphicsActivity.destinationPoint);
    }

    @Override
    public void onPause()
    {
        // Unsubscribing before super.onPause keeps subscribe and unsubscribe paired across each
        // resume and pause.
        GuidanceController.getInstance().unsubscribeRgInfo(this);
        super.onPause();
    }

    /**
     * Stores the mode and resizes the root view only while the fragment is added. The cast means
     * the root must carry FrameLayout params. Compact mode uses raw -4 pixel margins on left, top
     * and right and a height of 84dp. Normal mode uses 4dp margins and 72dp. At density 2.0 that
     * gives 168 pixels high in compact mode, and 8 pixel margins with 144 pixels high otherwise.
     */
    public final void setCompactMode(boolean compact)
    {
        compactMode = compact;

        if (isAdded()) {

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getView().getLayoutParams();
            if (compact) {
                params.setMargins(-4, -4, -4, 0);
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 84, getResources().getDisplayMetrics());
            } else {
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
                params.setMargins(margin, margin, margin, 0);
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
            }

            getView().setLayoutParams(params);
        }
    }

    @Override
    public final void setRouteReady(boolean ready)
    {
        // gpsStatusView is null until onViewCreated has run, so earlier calls are ignored; the
        // view receives a null location together with the ready flag.
        if(gpsStatusView!=null) {
            gpsStatusView.qiOnLocationChanged(null, ready);
        }
    }

    /**
     * This and the other empty callbacks below satisfy GuidanceListener; the panel ignores those
     * events.
     */
    @Override
    public final void reset(boolean fullReset)
    {
    }

    @Override
    public final void setNextRoad(String road)
    {
    }

    @Override
    public final void setRemainingDistance(double distance)
    {
    }

    @Override
    public final void setRemainingTime(float sec)
    {
    }

    @Override
    public final void setSpeed(int speed, int maxSpeed)
    {
    }

    @Override
    public final void setTurnInfo(boolean show, float distance, int speed)
    {

    }

    /**
     * Updates the text, arrow and distance for one instruction. A null road name becomes an empty
     * string so the upper-casing cannot fail.
     */
    @Override
    public final void showTurnIcon(int instructionId, float distanceInstruction, String roadName, int currentRoadCategory, int exitNo)
    {
        if(roadName==null) roadName="";
        instructionText.setText(roadName.toUpperCase());
        DirectionArrow description = instructionIconMapper.getDescription(instructionId);

        String drawableName = description.drawableName;

        new StringBuilder("Instruction Id : ").append(instructionId).append(", exitNo : ").append(exitNo);
        // Roundabout instructions use a drawable per exit number
        if (instructionId == 3 || instructionId == 2) {
            // Exit 0 is treated as exit 1. So a drawable named N with exitNo 0 resolves as N1, and
            // with exitNo 3 as N3.
            if (exitNo == 0) {
                exitNo = 1;
            }
            drawableName += exitNo;
        }

        // getIdentifier looks the name up among this package's drawables at run time and returns 0
        // when none matches.
        int imageId = getResources().getIdentifier(drawableName, "drawable", getActivity().getPackageName());

        directionImage.setImageResource(imageId);

        // The formatted distance is split into a number and a unit, shown in separate text views.
        FormattedValue value = FormatUtils.getDistanceValue(getActivity(), distanceInstruction);
        distanceText.setText(value.value);
        distanceUnitText.setText(value.unit);

        if (progressBar != null) {
            // The progress bar is optional in the layout. The distance is truncated to whole
            // units, so 152.7 becomes 152, and ProgressBar clamps the value to its range.
            progressBar.setProgress((int) distanceInstruction);
        }
    }

    @Override
    public final void setSpeechText(boolean shouldPlay, String speechText) {
    }

    @Override
    public final void setAlarmText(boolean shouldPlay, String alarmText)
    {
    }

    @Override
    public final void setTrafficDelay(boolean show, long delaySeconds)
    {
    }

    @Override
    public final void setDestinationReached(boolean isDestinationReached)
    {
    }

    @Override
    public final void showCameras(boolean show, TrafficCameraBasicVector trafficCameras, TrafficCameraType trafficCameraType)
    {
    }

    @Override
    public final void showIncidents(boolean show, TrafficIncident_OnRouteVector incidents)
    {

    }


    @Override
    public final void setInstruction(boolean show, String nextInstructionFileName, long junctionViewImageOffset, long junctionViewLen, float distance) {
    }

    @Override
    public final void showIncident(boolean ison, int incidentEventType, String description, String startDate, String startTime, String roadName,int uiDuration, long uiDelayinSeconds, TrafficIncident_OnRoute incident) {
    }

    @Override
    public final void setWarningOnOff(boolean onOff, int onOffType, float distance, int onCamType) {
    }

    @Override
    public final void setSpeechArray(boolean shouldPlay, String basePath, String[] files) {
    }

    @Override
    public final void setRerouteNeeded(boolean rerouteNeeded) {
    }

    @Override
    public final void setLaneAssist(boolean show, int count, int[] ids, int[] onOffs) {
    }

    @Override
    public final void setAlarmArray(boolean shouldPlay, String basePath, String[] files) {
    }

    @Override
    public final void setNotification(boolean show, int notificationType) {
    }

    @Override
    public final void onCompassAngle(double angle) {
    }

    @Override
    public final void setWarning(boolean show, int warningType, float distance, double weight) {
    }

    @Override
    public final void onRgBasic(RgBasic rgBasic) {
    }

    @Override
    public final void onTurnDistance(float distance) {
    }

}
