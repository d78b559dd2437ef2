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

/**
 * Shows the full route instruction list. Of the GuidanceListener callbacks, only onRgBasic does
 * anything; the others are empty.
 */
public class TurnbyTurnDescription extends LinearLayout implements
		GuidanceListener {

	public static MapData routeOptions;
	Context context;
	ListView instructionList;
	ImageDescDbHelper routeView;
	NavigationMode displayMode = NavigationMode.NONE;
	Animation slideOutAnimation;
	RelativeLayout lastItemLayout;
	Button closeButton;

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
	 * Shared by all three constructors. Inflating with attachToRoot true adds the layout to this
	 * view, so every findViewById searches this view's own children.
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
        closeButton.setOnClickListener(new HideDescriptionListener(this));
		// Prepare the list with instructions
		instructionList = (ListView) root
				.findViewById(R.id.routeInstructionList);
		instructionAdapter = new RouteInstructionAdapter(context);
		instructionList.setAdapter(instructionAdapter);
	}

	/**
	 * These callbacks are final and do nothing, so subclasses cannot react to them.
	 */
	@Override
	public final void setNextRoad(String nextPos) {
	}

	@Override
	public final void setLaneAssist(boolean lanePresent, int numLanes,
			int[] laneDir, int[] laneExtDir) {

	}

	@Override
	public final void setSpeechText(final boolean b, final String s) {
	}

	@Override
	public final void setSpeechArray(final boolean b, final String s,
			final String[] array) {
	}

	@Override
	public final void setAlarmArray(final boolean b, final String s,
			final String[] array) {
	}

	@Override
	public final void setAlarmText(final boolean b, final String s) {
	}

	@Override
	public final void setRerouteNeeded(final boolean b) {
	}

	@Override
	public final void showIncidents(final boolean b,
			final TrafficIncident_OnRouteVector v) {
	}

	@Override
	public final void onTurnDistance(final float n) {
	}

	@Override
	public final void setRemainingTime(final float n) {
	}

	@Override
	public final void setRemainingDistance(final double n) {
	}

	@Override
	public final void setWarning(final boolean b, final int n,
			final float n2, final double n3) {
	}

	@Override
	public final void setNotification(final boolean b, final int n) {
	}

	@Override
	public final void setSpeed(final int n, final int n2) {
	}

	@Override
	public final void setWarningOnOff(final boolean b, final int n,
			final float n2, final int n3) {
	}

	@Override
	public final void showTurnIcon(final int n, final float n2,
			final String s, final int n3, final int n4) {
	}

	@Override
	public final void onRgBasic(RgBasic bas) {
		new StringBuilder("show full instruction:").append(bas.getInstructionVector().size());
		// Exactly one instruction hides the list and shows the single last-item layout. Zero or
		// more than one instruction shows the list and hides that layout.
		if (bas.getInstructionVector().size() == 1) {
			instructionList.setVisibility(View.GONE);
			lastItemLayout.setVisibility(View.VISIBLE);
		}else{
			instructionList.setVisibility(View.VISIBLE);
			lastItemLayout.setVisibility(View.GONE);
		}
		// The adapter gets the new route first, and notifyDataSetChanged then redraws the list
		// from it.
		instructionAdapter.setRoute(bas);
		instructionAdapter.notifyDataSetChanged();
	}

	@Override
	public final void onCompassAngle(double cAngle) {
	}

	@Override
	public final void setTurnInfo(final boolean b, final float n,
			final int n2) {
	}

	@Override
	public final void reset(boolean displayGpsOff) {
	}

	@Override
	public final void setDestinationReached(final boolean b) {
	}

	@Override
	public final void setTrafficDelay(final boolean b, final long n) {
	}

	@Override
	public final void setRouteReady(final boolean b) {
	}

	@Override
	public final void setInstruction(final boolean b, final String s,
			final long n, final long n2, final float n3) {
	}

	@Override
	public final void showIncident(final boolean b, final int n,
			final String s, final String s2, final String s3, final String s4,
			final int n3, final long n4,
			final TrafficIncident_OnRoute incidentOnRoute) {
	}

	@Override
	public final void showCameras(final boolean b,
			final TrafficCameraBasicVector cameras, final TrafficCameraType str) {

	}

}
