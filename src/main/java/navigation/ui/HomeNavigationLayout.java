/*
 * Builds a compound guidance panel by inflating home_navigation_layout into this LinearLayout. As
 * a GuidanceListener it writes only a few route events into its views: turn icon, road and
 * distance; next road name; remaining distance; remaining time with arrival clock; and a currency
 * value in the fourth slot. Every constructor calls init, so view references exist before any
 * callback arrives. The remaining callbacks are empty final methods, so those events leave the
 * panel unchanged.
 */
package navigation.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import qi.navigation.DirectionArrow;
import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.GuidanceListener;
import qi.navigation.ImageDescDbHelper;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public class HomeNavigationLayout extends LinearLayout implements View.OnClickListener,GuidanceListener{

	ImageDescDbHelper imageDescDbHelper;
	protected Context context;

	SimpleDateFormat timeFormat;
	SimpleDateFormat amPmFormat;
	ImageButton stopButton;
	ImageButton overviewButton;
	ImageButton goButton;
	ImageView turnDirectionIcon ;

	TextView turnRoadName ;
	TextView turnDistance ; 
	TextView destinationName ; 


	TextView firstValue ;
	TextView secondValue ;
	TextView thirdValue ; 
	TextView forthValue ; 

	TextView firstUnits ; 
	TextView secondUnits ;
	TextView thirdUnits ; 
	TextView forthUnits ;
	public final int modeOne = 1;
	public final int modeTwo = 2;
	


	public HomeNavigationLayout(Context context) {
		super(context);
		this.context = context;
        init();
	}
	
	public HomeNavigationLayout(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    this.context = context;
	    init();
	}

	public HomeNavigationLayout(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    this.context = context;
	    init();
	}

	/**
	 * Passing this as the root attaches the inflated children directly to this layout. The three
	 * buttons share this class's onClick.
	 */
	private void init(){
		imageDescDbHelper = new ImageDescDbHelper(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.home_navigation_layout, this);
		turnDirectionIcon = (ImageView)view.findViewById(R.id.turnDirectionIcon);
		turnRoadName = (TextView)view.findViewById(R.id.turnRoadNameTextView);
		turnDistance = (TextView)view.findViewById(R.id.turnDistanceTextView);
		turnDistance = (TextView)view.findViewById(R.id.turnDistanceTextView);
		destinationName = (TextView)view.findViewById(R.id.destinationNameTextView);

		this.firstValue	      = (TextView)view.findViewById(R.id.first_container_value);
		this.firstUnits	      = (TextView)view.findViewById(R.id.first_container_units);
		this.secondValue	  = (TextView)view.findViewById(R.id.second_container_value);
		this.secondUnits	  = (TextView)view.findViewById(R.id.second_container_units);
		this.thirdValue	      = (TextView)view.findViewById(R.id.third_container_value);
		this.thirdUnits	      = (TextView)view.findViewById(R.id.third_container_units);
		this.forthValue	      = (TextView)view.findViewById(R.id.forth_container_value);
		this.forthUnits	      = (TextView)view.findViewById(R.id.forth_container_units);

		stopButton = (ImageButton)view.findViewById(R.id.stopNaviButton);
		stopButton.setOnClickListener(this);
		overviewButton = (ImageButton)view.findViewById(R.id.overviewNaviButton);
		overviewButton.setOnClickListener(this);
		goButton = (ImageButton)view.findViewById(R.id.goNaviButton);
		goButton.setOnClickListener(this);
		// "HH:mm" gives a 24-hour clock and "aa" gives the AM/PM marker, so 14:05 shows as "14:05"
		// with "PM".
		timeFormat = new SimpleDateFormat("HH:mm");
		amPmFormat = new SimpleDateFormat("aa");
		
	}


	/**
	 * Each empty final override satisfies GuidanceListener without changing the panel, and final
	 * stops subclasses from overriding it.
	 */
	@Override
	public final  void setLaneAssist(boolean show, int count, int[] ids, int[] onOffs) {
	}

	@Override
	public final void setSpeechText(boolean shouldPlay, String speechText) {
	}

	@Override
	public final void setSpeechArray(boolean shouldPlay, String basePath, String[] files) {
	}

	@Override
	public final void setAlarmArray(boolean shouldPlay, String basePath, String[] files) {
	}
	@Override
	public final void setAlarmText(boolean shouldPlay, String alarmText) {
	}
	
	@Override
	public final void setRerouteNeeded(boolean rerouteNeeded) {
	}

	@Override
	public final void showIncidents(boolean show,TrafficIncident_OnRouteVector incidents) {
	}
	
	@Override
	public final void onTurnDistance(float distance) {
		
		// The incoming distance is formatted as a currency amount and written to the fourth value
		// field.
		float cost = distance;

		String formattedCost = FormatUtils.formatCurrency(context, cost);
		Spannable spannable = new SpannableString(formattedCost);
		String currencySymbol = FormatUtils.getCurrencySymbol(context);
		RelativeSizeSpan rSizeSpan = new RelativeSizeSpan(.9f);
		// The span range comes from indexOf on the currency symbol, so the formatted text must
		// contain that symbol; otherwise the start is -1 and setSpan throws.
		spannable.setSpan(rSizeSpan, formattedCost.indexOf(currencySymbol), formattedCost.indexOf(currencySymbol) + currencySymbol.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

		new StringBuilder("cost():").append( distance).append( ",").append( spannable
				);

		forthValue.setText(formattedCost);
		
	}

	@Override
	public final void setRemainingDistance(double distance) {
		// The double is narrowed to float for FormatUtils. The unit is uppercased with a leading
		// space, so "km" shows as " KM".
		float dist = (float) distance;
		FormattedValue formattedValue = FormatUtils.getDistanceValue(context, dist);
		new StringBuilder("distance():").append( distance).append( ",").append( formattedValue.value);
		thirdValue.setText(formattedValue.value);
		thirdUnits.setText(" "+formattedValue.unit.toUpperCase());
	}
	@Override
	public final void setRemainingTime(float sec) {
		double time = sec ;
		// Fractional seconds are dropped: 5400.7 becomes 5400, which is at least 3600 and so gets
		// the hours label; 59.9 becomes 59 and gets the minutes label.
		int formattedTime = Double.valueOf(time).intValue();
		String formattedTimeString = FormatUtils.formatHoursMinutes(formattedTime);
		new StringBuilder("time():").append( sec).append( ",").append( formattedTime);
		String resource = null;
		if(formattedTime >= 3600){
			resource = context.getString(R.string.qi_text_hours);
		}else{
			resource = context.getString(R.string.qi_text_mins);
		}
		// The arrival clock is now plus the truncated seconds; at 13:30, 5400 seconds shows
		// "15:00" with "PM".
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.SECOND,Double.valueOf(time).intValue());

		firstValue.setText(formattedTimeString);
		firstUnits.setText(" "+resource.toUpperCase());
		secondValue.setText(timeFormat.format(cal.getTime()));
		secondUnits.setText(" "+amPmFormat.format(cal.getTime()));
		
	}
	@Override
	public final void setWarning(boolean show, int warningType, float distance, double weight) {
	}

	@Override
	public final void setNotification(boolean show, int notificationType) {
		
	}

	@Override
	public final void setSpeed(int speed, int maxSpeed) {
	
	}

	@Override
	public final void setWarningOnOff(boolean onOff, int onOffType, float distance, int onCamType) {
		
	}
	@Override
	public final void showTurnIcon(int iconId,float distance, String currentRoadName, int currentRoadCategory, int extInfo) {
		System.out.println("DASH: "+iconId+", "+distance);
		// A null road name is shown as empty text.
		if(currentRoadName==null)
			currentRoadName="";
		turnRoadName.setText(currentRoadName);
		DirectionArrow descriptor = ImageDescDbHelper.getDescription(iconId);
		int actualLane=extInfo;
		String drawableName;
			// lane icons carry the lane number in their drawable name
			if(iconId==3 || iconId==2)
			{
				drawableName=descriptor.iconName;
				if(actualLane==0)actualLane=1;
				drawableName=drawableName+actualLane;
				
			}
			else
				drawableName=descriptor.iconName;
		// getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
		// then clears the icon.
		int resourceId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
		turnDirectionIcon.setBackgroundResource(resourceId);	
		FormattedValue tResult =FormatUtils.getDistanceValue(context, distance);
		turnDistance.setText(tResult.value+" "+tResult.unit);
	}

	@Override
	public final void reset(boolean fullReset) {
		// A full reset shows the turn icon; a partial reset removes it from layout with GONE.
		if(fullReset){
			turnDirectionIcon.setVisibility(View.VISIBLE);
		}else{
			turnDirectionIcon.setVisibility(View.GONE);
		}


	}

	@Override
	public void onClick(View v) {
		// Only the stop button's id has a case, and it does nothing; overview and go clicks match
		// no case.
		switch (v.getId()) {
		case R.id.stopNaviButton:

			break;

		}
	}

	@Override
	public final void setNextRoad(String road) {
		// The next road name is written into the destination text field.
		destinationName.setText(road);
	}

	@Override
	public final void onRgBasic(RgBasic rgBasic) {
		
	}

	@Override
	public final void setTurnInfo(boolean show, float distance, int speed) {
	}

	@Override
	public final void showIncident(boolean ison, int incidentEventType, String description, String startDate, String startTime, String roadName, int uiDuration, long uiDelayinSeconds, TrafficIncident_OnRoute incident) {
	}

	@Override
	public final void setDestinationReached(boolean isDestinationReached) {
		
	}
	@Override
	public final void onCompassAngle(double angle) {
		
	}

	@Override
	public final void setTrafficDelay(boolean show, long delaySeconds) {
	}

	@Override
	public final void setRouteReady(boolean ready) {
	}

	@Override
	public final void setInstruction(boolean show, String nextInstructionFileName, long junctionViewImageOffset,
			long junctionViewLen, float distance) {
		
	}

	@Override
	public final void showCameras(boolean show,	TrafficCameraBasicVector trafficCameras, TrafficCameraType trafficCameraType) {
		//NOT IMPLEMENTED	
	}

}
