/*
 * Custom LinearLayout that shows the route's turn-by-turn instruction list. It inflates the
 * route_instructions layout into itself, wires the close button to a HideDescriptionListener and
 * backs the ListView with a RouteInstructionAdapter. Of the GuidanceListener callbacks, only
 * onRgBasic does anything: it hands the route to the adapter and switches between the list and the
 * single last-item layout. Every other callback is an empty final override.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.norvetia.mobile.th.R;

import qi.navigation.GuidanceListener;
import qi.navigation.ImageDescDbHelper;
import qi.navigation.MapData;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public class TurnbyTurnDescription extends LinearLayout implements
		GuidanceListener {

	/**
	 * Static, so one MapData value is shared by every instance of this view.
	 */
	public static MapData routeOptions;
	Context context;
	ListView instructionList;
	ImageDescDbHelper routeView;
	/**
	 * Starts as NONE and is not reassigned in this class.
	 */
	NavigationMode displayMode = NavigationMode.NONE;
	Animation slideOutAnimation;
	RelativeLayout lastItemLayout;
	Button closeButton;

	/**
	 * All three constructors keep the context and call initViews, so the child views exist whether
	 * this view is built in code or inflated from XML.
	 */
	public TurnbyTurnDescription(Context context) {
		super(context);
		this.context = context;
		initViews();

	}

	public TurnbyTurnDescription(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public TurnbyTurnDescription(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews();
	}

	private RouteInstructionAdapter instructionAdapter;

	/**
	 * The layout is inflated with attachToRoot true, so the returned root is this view and the
	 * lookups below search its children. The animation and helper are created before the views,
	 * from the same context.
	 */
	private void initViews() {
		slideOutAnimation = AnimationUtils.loadAnimation(context,
				R.anim.slide_out_top_long);
		routeView = new ImageDescDbHelper(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View root = inflater.inflate(R.layout.route_instructions, this, true);
		lastItemLayout = (RelativeLayout) root.findViewById(R.id.lastRouteListItemLayout);
        closeButton = (Button)root.findViewById(R.id.route_instruction_close_button);
        // The close listener receives this view, so closing works on this instance and not on the
        // button.
        closeButton.setOnClickListener(new HideDescriptionListener(this));
		// Prepare the list with instructions
		instructionList = (ListView) root
				.findViewById(R.id.routeInstructionList);
		instructionAdapter = new RouteInstructionAdapter(context);
		instructionList.setAdapter(instructionAdapter);
	}

	/**
	 * Callbacks this view ignores are final with empty bodies, so subclasses cannot attach
	 * behaviour to them.
	 */
	@Override
	public final void setNextRoad(String road) {
	}

	@Override
	public final void setLaneAssist(boolean show, int count,
			int[] ids, int[] onOffs) {

	}

	@Override
	public final void setSpeechText(final boolean shouldPlay, final String speechText) {
	}

	@Override
	public final void setSpeechArray(final boolean shouldPlay, final String basePath,
			final String[] files) {
	}

	@Override
	public final void setAlarmArray(final boolean shouldPlay, final String basePath,
			final String[] files) {
	}

	@Override
	public final void setAlarmText(final boolean shouldPlay, final String alarmText) {
	}

	@Override
	public final void setRerouteNeeded(final boolean rerouteNeeded) {
	}

	@Override
	public final void showIncidents(final boolean show,
			final TrafficIncident_OnRouteVector incidents) {
	}

	@Override
	public final void onTurnDistance(final float distance) {
	}

	@Override
	public final void setRemainingTime(final float sec) {
	}

	@Override
	public final void setRemainingDistance(final double distance) {
	}

	@Override
	public final void setWarning(final boolean show, final int warningType,
			final float distance, final double weight) {
	}

	@Override
	public final void setNotification(final boolean show, final int notificationType) {
	}

	@Override
	public final void setSpeed(final int speed, final int maxSpeed) {
	}

	@Override
	public final void setWarningOnOff(final boolean onOff, final int onOffType,
			final float distance, final int onCamType) {
	}

	@Override
	public final void showTurnIcon(final int iconId, final float distance,
			final String currentRoadName, final int currentRoadCategory, final int extInfo) {
	}

	@Override
	public final void onRgBasic(RgBasic rgBasic) {
		new StringBuilder("show full instruction:").append(rgBasic.getInstructionVector().size());
		// Exactly one instruction shows the last-item layout in place of the list; zero or several
		// show the list. For example, a size of 3 makes the list visible and hides lastItemLayout.
		if (rgBasic.getInstructionVector().size() == 1) {
			instructionList.setVisibility(View.GONE);
			lastItemLayout.setVisibility(View.VISIBLE);
		}else{
			instructionList.setVisibility(View.VISIBLE);
			lastItemLayout.setVisibility(View.GONE);
		}
		// Visibility is switched first, then the adapter gets the new route and is told its data
		// changed, so the view that should show the data is already visible when it redraws.
		instructionAdapter.setRoute(rgBasic);
		instructionAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onCompassAngle(double angle) {
	}

	@Override
	public final void setTurnInfo(final boolean show, final float distance,
			final int speed) {
	}

	@Override
	public final void reset(boolean fullReset) {
	}

	@Override
	public final void setDestinationReached(final boolean isDestinationReached) {
	}

	@Override
	public final void setTrafficDelay(final boolean show, final long delaySeconds) {
	}

	@Override
	public final void setRouteReady(final boolean ready) {
	}

	@Override
	public final void setInstruction(final boolean show, final String nextInstructionFileName,
			final long junctionViewImageOffset, final long junctionViewLen, final float distance) {
	}

	@Override
	public final void showIncident(final boolean ison, final int incidentEventType,
			final String description, final String startDate, final String startTime, final String roadName,
			final int uiDuration, final long uiDelayinSeconds,
			final TrafficIncident_OnRoute incident) {
	}

	@Override
	public final void showCameras(final boolean show,
			final TrafficCameraBasicVector trafficCameras, final TrafficCameraType trafficCameraType) {

	}

}
