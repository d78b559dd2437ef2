/*
 * A LinearLayout panel that inflates the route-instruction layout and switches between three modes
 * held in navMode: LIST shows the instruction list, PREVIEW shows the map surface with a preview
 * close button, and PAGER shows one instruction per page over the map. Guidance callbacks feed it:
 * onRgBasic fills the list adapter and builds a pager adapter on top of it, while
 * setRemainingTime, setRemainingDistance and setTollCost fill the summary texts. Every mode change
 * goes through updateViewState, which first calls hideOverview and then shows the views for the
 * new mode. Tapping a list row, when itemClickEnabled is set, moves to PAGER at that row and marks
 * the instruction on the map. Prev and Next step the pager and keep the buttons' enabled state in
 * line with the page index.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.GuidanceListener;
import qi.navigation.ImageDescDbHelper;
import qi.navigation.MapEventListener;
import qi.navigation.NavTextUtils;
import qi.mnav.jni.Graphics;
import qi.mnav.jni.MapPosition;
import qi.mnav.wrap.Instruction;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

/**
 * Of the guidance and map callbacks it implements, setRerouteNeeded, setRemainingDistance,
 * setRemainingTime, onRgBasic, setNextRoad, onVoiceToggled and onTrafficToggled change the panel;
 * the other overrides have empty bodies.
 */
public class TurnbyTurnDescription_Mobile extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener, MapEventListener, GuidanceListener {
 
ViewGroup closeButtonLayout;
ImageButton previewCloseButton;
LinearLayout instructionLayout;
ImageButton previewButton;
/**
 * Set true by updateViewState in PREVIEW and PAGER, and false in LIST and by initViews.
 */
boolean overviewShown=false;
boolean firstLayout=true;
RelativeLayout overviewLayout;
OpenGLSurfaceView openGLSurface;
CustomOpenGLSurface graphicsView;
Context context;
	private ListView instructionList;
	RouteInstructionAdapter instructionAdapter;
	/**
	 * Starts at -1, which no instruction count can equal, so the first route passed to onRgBasic
	 * always fills the adapters.
	 */
	private int lastInstructionCount=-1;
RelativeLayout lastRouteItemLayout;
ImageDescDbHelper routeOverviewController;
TextView timeRemainingText,distanceText,costText,etaText;
TextView currentSpeedText,currentDestinationText;
NavigationMode displayMode=NavigationMode.NONE;

ViewPager pager;
/**
 * hideOverview calls its onShow after a null check, and updateViewState calls its onHide on
 * entering PREVIEW or PAGER.
 */
TutorialCallback overview;
/** Set by TurnByTurnInstructionFragment when it shows this panel with its header. */
boolean headerShown, hidden;
/** The host screen's map events (ExitClickListener tells it onFinish); the host when it listens. */
MapEventListener mapEventListener;
/**
 * Written by onItemClick and showPage with the index of the instruction in focus.
 */
int selectedIndex=0;
ImageButton prevButton,nextButton,closeButton;
TurnbyPagerAdapter pagerAdapter;
ViewGroup pagerLayout;
ViewGroup destinationLayout;
Animation slideOutAnimation;
/**
 * Called from every constructor after the context is stored; until it runs every view field is
 * null. Views checked for null before use here (previewCloseButton, closeButtonLayout,
 * previewButton, instructionLayout, the Prev and Next buttons, destinationLayout) are treated as
 * optional in the layout, while the rest are used directly.
 */
private void initViews(){
	overviewShown=false;
	// Only a host context that implements MapEventListener is kept; any other context leaves
	// mapEventListener null.
	if (context instanceof MapEventListener) mapEventListener=(MapEventListener) context;
	slideOutAnimation = AnimationUtils.loadAnimation(context,
			R.anim.slide_out_top_long);

	routeOverviewController=new ImageDescDbHelper(context);
		String infService = Context.LAYOUT_INFLATER_SERVICE;
	LayoutInflater inflater = (LayoutInflater) context.getSystemService(infService);
	// Passing this as the root attaches the inflated children directly to the panel, so both
	// rootView.findViewById and findViewById reach them.
	View rootView = inflater.inflate(R.layout.route_instructions, this);	


	zoomButtonLayout= (LinearLayout) findViewById(R.id.zoomButtonLayout);
	zoomInButton= (ImageButton) findViewById(R.id.zoomIn);
	zoomOutButton= (ImageButton) findViewById(R.id.zoomOut);
	zoomInButton.setOnClickListener(this);
	zoomOutButton.setOnClickListener(this);
	closeButton= (ImageButton) findViewById(R.id.turnByTurnCloseButton);
	closeButton.setOnClickListener(this);
	pager=(ViewPager) rootView.findViewById(R.id.turnByTurnPager);
	pagerLayout=(ViewGroup)  findViewById(R.id.turnByTurnPagerLayout);
	lastRouteItemLayout= (RelativeLayout) rootView.findViewById(R.id.lastRouteListItemLayout);
	timeRemainingText=(TextView) rootView.findViewById(R.id.routeListTimeRemainingText);
	distanceText=(TextView) rootView.findViewById(R.id.routeListDistanceText);
	costText=(TextView) rootView.findViewById(R.id.routeListCostText);
	closeButtonLayout=(ViewGroup) rootView.findViewById(R.id.route_instruction_close_button_layout);
	previewButton= (ImageButton) rootView.findViewById(R.id.route_preview_button);
	etaText=(TextView) findViewById(R.id.routeListETAText);
	
	
	previewCloseButton= (ImageButton) findViewById(R.id.route_preview_close);
	if (previewCloseButton!=null) previewCloseButton.setOnClickListener(this);
	
	if (closeButtonLayout!=null)closeButtonLayout.setOnClickListener(new ExitClickListener(this));
	if (previewButton!=null)previewButton.setOnClickListener(new ActionClickListener(this));
	instructionList=(ListView) rootView.findViewById(R.id.routeInstructionList);
	instructionList.setOnItemClickListener(this);
	
	instructionAdapter=new RouteInstructionAdapter(context);
	instructionList.setAdapter(instructionAdapter);
	instructionLayout=(LinearLayout) findViewById(R.id.route_instruction_layout);
	if (instructionLayout!=null){
	 instructionLayout.setOnClickListener(this);
	 instructionLayout.setOnTouchListener(new ConsumeInstructionTouchListener(this));
	
	}
	currentDestinationText = (TextView) findViewById(R.id.currentDestination);
	currentSpeedText = (TextView) findViewById(R.id.current_speed_value);
	overviewLayout=(RelativeLayout) findViewById(R.id.routeInstructionOverviewLayout);
	
	
	graphicsView = (CustomOpenGLSurface) findViewById(R.id.graphics_view);
	// The GL surface is taken from the CustomOpenGLSurface child, and its listener field is
	// pointed at this panel, which implements MapEventListener.
	openGLSurface = graphicsView.surfaceView;
	openGLSurface .listener=this;
	openGLSurface.setVisibility(View.VISIBLE);
	attachLayoutListener();
	 pager.addOnPageChangeListener(new TurnbyPageChangeListener(this)); 
	 prevButton=(ImageButton) findViewById(R.id.turnByTurnPrevButton);
	 nextButton=(ImageButton) findViewById(R.id.turnByTurnNextButton);
	 if (prevButton!=null)	prevButton.setOnClickListener(this);
	 if (nextButton!=null)nextButton.setOnClickListener(this);
	 destinationLayout=(ViewGroup) findViewById(R.id.destinationLayout);
}
/**
 * Applies navMode to the views. Because hideOverview runs first, the map surface and zoom buttons
 * are hidden on every call; PREVIEW and PAGER make the surface visible again, LIST leaves it
 * hidden, and the zoom buttons stay hidden in all modes. Example: after a list-row tap sets PAGER,
 * pagerLayout is shown and the instruction layout, the list and destinationLayout are hidden. Any
 * other navMode value only hides the map.
 */
final void updateViewState(){
	hideOverview();
	// The TurnByTurnMode values are used as case labels, so they must be compile-time int
	// constants.
	switch(navMode){
	case TurnByTurnMode.PREVIEW:
		overviewShown=true;
		overview.onHide();
		instructionList.setVisibility(GONE);
		previewCloseButton.setVisibility(View.VISIBLE);
		previewButton.setVisibility(View.INVISIBLE);
		pagerLayout.setVisibility(View.GONE);
		instructionLayout.setVisibility(View.VISIBLE);
	if (destinationLayout!=null)	destinationLayout.setVisibility(View.VISIBLE);
		attachLayoutListener();
		openGLSurface.setVisibility(View.VISIBLE);
		break;
	case TurnByTurnMode.LIST:
		overviewShown=false;
		instructionList.setVisibility(View.VISIBLE);
		previewCloseButton.setVisibility(View.INVISIBLE);
		previewButton.setVisibility(View.VISIBLE);
		pagerLayout.setVisibility(View.GONE);
		instructionLayout.setVisibility(View.VISIBLE);
		if (destinationLayout!=null)destinationLayout.setVisibility(View.VISIBLE);

		break;
	case TurnByTurnMode.PAGER:
		overviewShown=true;
			overview.onHide();
		pagerLayout.setVisibility(View.VISIBLE);
		instructionLayout.setVisibility(View.GONE);
		instructionList.setVisibility(View.GONE);
		if (destinationLayout!=null)		destinationLayout.setVisibility(GONE);	
		attachLayoutListener();
		openGLSurface.setVisibility(View.VISIBLE);
		break;
	

	default:
		break;}
	
}

/**
 * Each call registers one more GlobalLayoutListener on the surface's tree observer; initViews
 * calls it once and updateViewState calls it again on every entry to PREVIEW or PAGER.
 */
private void attachLayoutListener(){
	  openGLSurface.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));	 
}
ImageButton zoomInButton,zoomOutButton;
  LinearLayout zoomButtonLayout;
/**
 * Turns the engine's overview off with Graphics.showOverview(false) and, when the surface exists,
 * hides it and the zoom buttons; then it notifies overview through onShow. The last line calls
 * showOverview(false) again whether or not the surface was null.
 */
public final void hideOverview(){ //Perform cleanup
	  if (openGLSurface!=null){
			Graphics g=Graphics.getInstance();
			g.showOverview(false);
		  openGLSurface.setVisibility(GONE);
		
		  zoomButtonLayout.setVisibility(GONE);
} if (overview!=null)	  overview.onShow();
Graphics.getInstance().showOverview(false);
}
/**
 * Each of the three constructors stores the context before initViews, which needs it for
 * inflation, the animation and the MapEventListener check.
 */
public TurnbyTurnDescription_Mobile(Context context, AttributeSet attrs) {
    super(context, attrs);
	this.context=context;
	
	initViews();
}
public TurnbyTurnDescription_Mobile(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
	this.context=context;
	
	initViews();
}
/**
 * Starts in LIST; the close button, the preview close button, list-row taps, showCameraAlongRoute,
 * showRouteOverview and showOverview change it, each followed by updateViewState.
 */
int navMode=TurnByTurnMode.LIST;
  public TurnbyTurnDescription_Mobile(Context c) {
        super(c);
        this.context=c;
    
       initViews();
    }
  @Override 
  protected void onLayout(boolean changed, int l, int t, int r, int b){
	  super.onLayout(changed, l, t, r, b);
	  
	 
  }
 
  
@Override
public final void setLaneAssist(boolean show, int count, int[] ids, int[] onOffs) {
	
}

@Override
public final void setSpeechText(boolean shouldPlay, String speechText) {
	
}

@Override
public final void setSpeechArray(boolean shouldPlay, String basePath,
		String[] files) {
	
}

@Override
public final void setAlarmArray(boolean shouldPlay, String basePath,
		String[] files) {
	
}

@Override
public final void setAlarmText(boolean shouldPlay, String alarmText) {
	
}
/**
 * Stays true from setRerouteNeeded(true) until setRerouteNeeded(false), and while true every
 * onRgBasic call rebuilds the adapters even when the instruction count is unchanged.
 */
private boolean forceRefresh=false;
@Override
public final void setRerouteNeeded(boolean rerouteNeeded) {
	forceRefresh=rerouteNeeded;
}



@Override
public final void showIncidents(boolean show,
		TrafficIncident_OnRouteVector incidents) {
	
}

/**
 * The toll cost of the route, formatted as currency, into costText (GraphicsActivity_Mobile).
 */
public final void setTollCost(float tollCost) {
	costText.setText(FormatUtils.formatCurrency(context, tollCost));
 
}

@Override
public final void onTurnDistance(float distance) {
}

/**
 * The remaining distance is formatted with its unit upper-cased into distanceText.
 */
@Override
public final void setRemainingDistance(double distance) {
	FormattedValue remainingRouteDistance = FormatUtils.getDistanceValue(context, distance);
	distanceText.setText(NavTextUtils.formatSuffix(remainingRouteDistance.value ,remainingRouteDistance.unit.toUpperCase()  ));
}


/**
 * The remaining seconds give the remaining-time text and the ETA. Example: 5400.7 becomes
 * t = 5400, which uses the hours suffix, and at 14:10 the ETA reads 15:40.
 */
@Override
public final void setRemainingTime(float sec) {
	int t = Double.valueOf(sec).intValue();
	
	String timeSuffix = t >= 3600 
			? context.getString(R.string.qi_text_hours) 
					: context.getString(R.string.qi_text_mins);
	timeSuffix = timeSuffix.toUpperCase(); 
	timeRemainingText.setText(NavTextUtils.formatSuffix(FormatUtils.formatHoursMinutes(t),timeSuffix));
	
	Calendar cal = Calendar.getInstance();
	// The ETA adds the same truncated seconds to the current time, and Calendar carries past
	// midnight: at 23:30 a value of 3600 reads 00:30.
	cal.add(Calendar.SECOND, Double.valueOf(sec).intValue());
	// HH gives a 24-hour clock, so 15:40 is never shown as 3:40.
	SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

	etaText.setText(sdf.format(cal.getTime()));
}


@Override
public final void setWarning(boolean show, int warningType,
		float distance, double weight) {
	
}

@Override
public final void setNotification(boolean show, int notificationType) {
	
}

@Override
public final void setSpeed(int speed, int maxSpeed) {
	
}

@Override
public final void setWarningOnOff(boolean onOff, int onOffType,
		float distance, int onCamType) {
	
}

@Override
public final void showTurnIcon(int iconId, float distance,
		String currentRoadName, int currentRoadCategory, int extInfo) {
	
}

@Override
public final void onRgBasic(RgBasic rgBasic) {
	// A null route or a null instruction vector leaves the panel as it was.
	if (rgBasic==null)return;
	if (rgBasic.getInstructionVector()==null){
		return;
	}
		// With one instruction left outside PAGER, the list is swapped for lastRouteItemLayout;
		// with more than one, only LIST restores the list, so in PREVIEW both visibilities stay as
		// they were.
		if (rgBasic.getInstructionVector().size()==1 && navMode != TurnByTurnMode.PAGER){
			instructionList.setVisibility(GONE);
			lastRouteItemLayout.setVisibility(View.VISIBLE);
		}else if (navMode==TurnByTurnMode.LIST){
			instructionList.setVisibility(View.VISIBLE);
			lastRouteItemLayout.setVisibility(GONE);
		}
		
		
		// Adapters are rebuilt only when the count differs from the last one seen or a reroute is
		// pending. Example: counts 12, 12, 11 without a reroute rebuild on the first and third
		// calls only.
		if (lastInstructionCount!=rgBasic.getInstructionVector().size() || forceRefresh) {
			lastInstructionCount=(int) rgBasic.getInstructionVector().size();
			
			instructionAdapter.setRoute(rgBasic);
			instructionAdapter.notifyDataSetChanged();
			
			
			 // A new pager adapter wraps the refreshed list adapter, so pages and list rows come
			 // from the same instructions; the pager gets a fresh adapter instead of a change
			 // notification.
			 pagerAdapter = new TurnbyPagerAdapter(this,instructionAdapter);
			 pager.setAdapter(pagerAdapter);	
		
		} 
	
}

@Override
public final void reset(boolean fullReset) {
	
}

@Override
public final void setNextRoad(String road) {
	if (currentDestinationText!=null){
		// The text is replaced only when it differs, and setSelected(true) lets a marquee TextView
		// scroll the new road name.
		if (!currentDestinationText.getText().equals(road)){
			currentDestinationText.setText(road);
			currentDestinationText.setSelected(true);
			
		}
	}
}

@Override
public final void setTurnInfo(boolean show, float distance,
		int speed) {
	
}


@Override
public final void showIncident(boolean ison,int incidentEventType, String description, String startDate, String startTime, String roadName, int uiDuration,long uiDelayinSeconds,
		TrafficIncident_OnRoute incident) {
	
}

@Override
public final void onCompassAngle(double angle) {
	
}

@Override
public final void setDestinationReached(boolean isDestinationReached) {
	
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
protected void onDetachedFromWindow() {
	super.onDetachedFromWindow();
}

@Override
public final void showCameras(boolean show, TrafficCameraBasicVector trafficCameras,
		TrafficCameraType trafficCameraType) {
	
}

@Override
public final void onTouch2(MotionEvent ev) {
	
}

@Override
public final void onTick(long tick) {
	
}

@Override
public final void onClose() {
	
}

@Override
public final void onRouteResult(boolean isSuccess, String currentStreet,
		double lon, double lat, int distanceToDest, MapPosition tapLoc) {
	
}

@Override
public final void onFinish() {
	
}

@Override
public final void onSoundToggled(boolean isEnabled) {
	
}

/**
 * Posts the icon change through the context cast to Activity, so the panel must be hosted by an
 * Activity; the voice state is shown on zoomInButton's image.
 */
@Override
public final void onVoiceToggled(boolean voiceEnabled) {
	// Final copies are needed because the anonymous Runnable reads them.
	final TurnbyTurnDescription_Mobile t=this;
	final boolean voiceOn=voiceEnabled;
	((Activity)t.context).runOnUiThread(new Runnable(){

		@Override
		public void run() {
			if (voiceOn){
				zoomInButton.setImageDrawable(t.context.getResources().getDrawable(R.drawable.ic_settnas_voice_on));
			}else{
				zoomInButton.setImageDrawable(t.context.getResources().getDrawable(R.drawable.ic_settnas_voice_off));
			}
		}
	});
}

/**
 * Same pattern as onVoiceToggled, with the traffic state shown on zoomOutButton's image.
 */
@Override
public final void onTrafficToggled(boolean trafficEnabled) {
	final TurnbyTurnDescription_Mobile t=this;
	final boolean trafficOn=trafficEnabled;
	((Activity)t.context).runOnUiThread(new Runnable(){

		@Override
		public void run() {
			if (trafficOn){
				zoomOutButton.setImageDrawable(t.context.getResources().getDrawable(R.drawable.ic_settnas_traffic_on));
			}else{
				zoomOutButton.setImageDrawable(t.context.getResources().getDrawable(R.drawable.ic_settnas_traffic_off));
			}
		}
	});
	
}
@Override
public void onClick(View v) {
// Zoom buttons pass straight to the GL surface; the close button and the preview close button both
// return to LIST mode and rerun updateViewState.
switch(v.getId()){	
case R.id.zoomIn:
	openGLSurface.zoomIn();
	break;
case R.id.zoomOut:
	openGLSurface.zoomOut();
	break;
case R.id.turnByTurnCloseButton:
	 navMode=TurnByTurnMode.LIST;
	updateViewState();
	
	break;
	case R.id.route_preview_close:
		
					showRouteOverview();

				break;
	// Does nothing on the last item. Moving onto the last item disables Next, and leaving the
	// first enables Prev. Example: totalItems 5 and activeIndex 3 disables Next, then calls
	// pager.setCurrentItem(4).
	case R.id.turnByTurnNextButton:
		int activeIndex = pager.getCurrentItem();
		int totalItems = pager.getAdapter().getCount();
		
		 if (activeIndex == totalItems - 1) {
          
       } else {
      	 
           if (activeIndex == totalItems - 2) {
          	 nextButton.setEnabled(false);
        
           }
           if(activeIndex==0 ){
          	 prevButton.setEnabled(true);
             }
           pager.setCurrentItem(activeIndex+1);
       }
		
		break;
	// The opposite of Next: it does nothing on page 0; moving onto page 0 disables Prev, and
	// leaving the last page enables Next. Example: with 5 pages at index 4, Next is enabled and
	// the pager moves to 3.
	case R.id.turnByTurnPrevButton:
		int index=pager.getCurrentItem();
		if (index==0){
			
		}else{
	       
	          
	         if(index==1){
	        	 prevButton.setEnabled(false);
	       }
	        
	          
	          if(index==pager.getAdapter().getCount()-1 ){
	        	  nextButton.setEnabled(true);
		          }
	           
	           pager.setCurrentItem(index-1);
		}
		break;
}


}

/**
 * Sets zoom level 2 and resets the camera, then places POI marker 0 at the instruction's first
 * coordinate pair; index must be a valid position in instructionAdapter.
 */
private void focusInstruction(int index) {
	Graphics g = Graphics.getInstance();
	   g.setZoomLevel(2f);
		openGLSurface.resetCamera();
	Instruction ins=(Instruction) instructionAdapter.getItem(index);
	g.poiMarker(0, ins.getM_ccord1_x(), ins.getM_ccord1_y(), -1, -1);
	StringBuilder sb=new StringBuilder();
	sb.append("TurnByTurn: ");
	sb.append(ins.getM_ccord1_x()).append(",").append(ins.getM_ccord1_y());

}

/**
 * Repeats pager.setCurrentItem(index) after a delay.
 */
class HandlerTask implements Runnable {
	int index;
	public HandlerTask(int index){
	this.index=index;
} 
  public void run() {
      pager.setCurrentItem(index);
  }
}


/**
 * Starts false, so list-row taps do nothing until something sets it true.
 */
boolean itemClickEnabled=false;
@Override
public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
	if (itemClickEnabled){
     // The adapter is replaced before the mode switch. The 1000 ms task calls pager.setCurrentItem(pos) again
     // after the layout has changed.
     pagerAdapter = new TurnbyPagerAdapter(this,instructionAdapter);
	 pager.setAdapter(pagerAdapter);	

            pager.setCurrentItem(pos);
            navMode=TurnByTurnMode.PAGER;
            selectedIndex=pos;
            updateViewState();
            focusInstruction(pos);
            new Handler().postDelayed(new HandlerTask(pos), 1000);
	}
	
}

/**
 * Sends a Navigation analytics event through EasyTracker, then ends in PREVIEW mode exactly as
 * showOverview does.
 */
public final void showCameraAlongRoute() {
	EasyTracker.getInstance(context).send(MapBuilder.createEvent("Navigation", "Camera Along Route", null, null).build());
	if (navMode!=TurnByTurnMode.PREVIEW){
		navMode=TurnByTurnMode.PREVIEW;
	}
	updateViewState();
}

/**
 * Switches to LIST mode, showing the instruction list.
 */
public final void showRouteOverview() {
	navMode=TurnByTurnMode.LIST;
	updateViewState();
}

/** The map overview of the route (the fragment's overview menu item). */
public final void showOverview() {
	navMode=TurnByTurnMode.PREVIEW;
	updateViewState();
}

/**
 * Moves the pager to the instruction at index and marks it on the map; used by the page
 * listener, the page rows and the delayed page tasks.
 */
static void showPage(TurnbyTurnDescription_Mobile view, int index) {
	view.selectedIndex = index;
	// Skipping setCurrentItem when the pager is already on index avoids a redundant page change.
	if (view.pager.getCurrentItem() != index) {
		view.pager.setCurrentItem(index);
	}
	// Button states follow from index alone: with 5 pages, index 0 disables Prev and enables Next,
	// and index 4 enables Prev and disables Next.
	if (view.prevButton != null) view.prevButton.setEnabled(index > 0);
	if (view.nextButton != null && view.pager.getAdapter() != null) view.nextButton.setEnabled(index < view.pager.getAdapter().getCount() - 1);
	view.focusInstruction(index);
}



}
