package qi.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.norvetia.mobile.th.R;

import navigation.ui.DashboardActivity;
import navigation.ui.DashboardListener;
import navigation.ui.IncidentAdapter;
import navigation.ui.MapViewActivity_Mobile;
import navigation.ui.QIViewFlipper;

/**
 * View controller for Traffic Incidents
 * 
 *
 */
public final class TrafficViewController implements DashboardListener {
	IncidentAdapter adapter;
	RoadIncident[] groups;
	DashboardActivity activity;
	
	/**
	 * Binds this controller to the dashboard and sets up the incident adapter
	 */
	@Override
	public final void attachActivity(DashboardActivity activity)
	{
		// Must run before the other methods, because they use activity and adapter without null
		// checks.
		this.activity=activity;
		
		//instantiate the incident adapter
		adapter=new IncidentAdapter(activity);
		// The adapter opens these screens for the incident list and for a single incident's
		// detail.
		adapter.listActivity=ActivityClasses.INCIDENT_ACTIVITY;
		adapter.detailActivity=MapViewActivity_Mobile.class;
	}
	
	/**
	 * Loads the traffic incidents into the adapter
	 */
	@Override
	public final void loadTrafficData()
	{
		//populate traffic incidents
		
			try {
				// The flipper is reset before loading. If anything below throws, the error is
				// printed and groups and adapter.incidents keep their previous values.
				activity.trafficFlipper.reset();
				
				TrafficParkingApi traffApi = new TrafficParkingApi();
				// Runs on the calling thread and returns the whole list at once.
				groups=traffApi.loadTrafficIncidents(activity);
				
				adapter.incidents=groups;
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
	}
	
	/**
	 * Attaches the adapter
	 */
	@Override
	public final void attachFlipper(QIViewFlipper flipper)
	{
		// The adapter is always set. The refresh below runs only for a flipper that has already
		// started and has items; otherwise refreshTrafficView does the first start.
		flipper.adapter=adapter;
		
			//manually refresh the view, as content is ready now
			if (flipper.started && flipper.adapter.getCount()>0) {
				flipper.currentIndex=-1;
				// Pending 100 messages are cleared first, so only one flip stays queued.
				flipper.handler.removeMessages(100);
				flipper.handler.sendEmptyMessage(100);
			}
	}
	
	/**
	 * Sets up the content view layout.
	 * @param flipper The {@link QIViewFlipper}
	 */
	@Override
	public final void setupFlipperLayout(QIViewFlipper flipper)
	{
			// Must be set before refreshTrafficView, whose start step requires itemLayoutId to be
			// other than -1.
			flipper.itemLayoutId=R.layout.incident_home_list_item_view;
		
	}

	/**
	 * Refresh Traffic View
	 */
	@Override
	public final void refreshTrafficView()
	{
		// Order matters: the market switch wins over any data, and cached incidents are shown even
		// without internet.
		if(!activity.getResources().getBoolean(R.bool.enable_traffic))
		{
			//no Traffic on this market. Abort load
			activity.noTrafficText.setText(R.string.traffic_not_supported);
			activity.noTrafficLayout.setVisibility(View.VISIBLE);
			 activity.trafficFlipper.setVisibility(View.GONE);
			activity.loadingLayout.setVisibility(View.GONE);
		}
		else if((groups!=null && groups.length>0) || (groups==null && UpdateReceiverInternet.isInternetAvailable(activity)))
		{
			//we have incidents, or nothing loaded yet and internet
			if(groups!=null && groups.length>0){
				//we got something to show. Show the incidents
				QIViewFlipper flipper = activity.trafficFlipper;
				flipper.inAnimation = AnimationUtils.loadAnimation(flipper.context, R.anim.push_down_in);
				flipper = activity.trafficFlipper;
				flipper.outAnimation = AnimationUtils.loadAnimation(flipper.context, R.anim.disappear);
				flipper.outAnimation.setAnimationListener(flipper.animationListener);
				new StringBuilder("NO TRAFFIC LAYOUT VISIBILITY:").append(activity.noTrafficLayout.getVisibility());
				new StringBuilder("LOADING TRAFFIC LAYOUT VISIBILITY:").append(activity.loadingLayout.getVisibility());
				// Attaching before the start step makes sure flipper.adapter is set when that step
				// checks it.
				activity.trafficListener.attachFlipper(activity.trafficFlipper);
				
				//start flipping through the incident views
				flipper = activity.trafficFlipper;
				// Views are built only once, and started keeps later refreshes from rebuilding
				// them. The first view shows item 0; the second stays invisible for the next flip.
				if (flipper.itemLayoutId != -1 && flipper.adapter != null && !flipper.started) {
					flipper.removeAllViews();
					flipper.currentIndex = 0;
					LayoutInflater inflater = (LayoutInflater) flipper.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					flipper.firstView = inflater.inflate(flipper.itemLayoutId, flipper, false);
					flipper.firstView.setAnimation(flipper.inAnimation);
					flipper.firstView.setVisibility(View.INVISIBLE);
					if (flipper.adapter.getCount() > 0) {
						flipper.adapter.loadImage(flipper.currentIndex, flipper.firstView);
						flipper.firstView.setVisibility(View.VISIBLE);
						flipper.currentView = flipper.firstView;
					}
					flipper.addView(flipper.firstView);
					flipper.secondView = inflater.inflate(flipper.itemLayoutId, flipper, false);
					flipper.secondView.setVisibility(View.INVISIBLE);
					flipper.addView(flipper.secondView);
					flipper.started = true;
					// Flipping is scheduled only with two or more items; a single incident stays
					// static.
					if (flipper.adapter.getCount() > 1) {
						flipper.handler.removeMessages(100);
						flipper.handler.sendEmptyMessage(100);
					}
				}
				
				activity.noTrafficLayout.setVisibility(View.GONE);
				activity.loadingLayout.setVisibility(View.GONE);
				activity.trafficFlipper.setVisibility(View.VISIBLE);
			}
			else
			{
				
				//still loading traffic...
				//no results yet +  internet ok
				activity.noTrafficLayout.setVisibility(View.GONE);
					activity.trafficFlipper.setVisibility(View.GONE);
				//show the loading layout
				activity.loadingLayout.setVisibility(View.VISIBLE);
			}
		}
		else if(!UpdateReceiverInternet.isInternetAvailable(activity))
		{
			
			// groups becomes an empty array rather than null.
			groups=new RoadIncident[0];
			////no incidents and no internet -> no internet message
			activity.noTrafficText.setText(R.string.traffic_no_internet);
			activity.noTrafficLayout.setVisibility(View.VISIBLE);
			 activity.trafficFlipper.setVisibility(View.GONE);
			activity.loadingLayout.setVisibility(View.GONE);
		}
		else
		{
			//show no incident message
			activity.noTrafficText.setText(R.string.road_clear_of_known_incidents);
			activity.noTrafficLayout.setVisibility(View.VISIBLE);
			 activity.trafficFlipper.setVisibility(View.GONE);
			activity.loadingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the loading layout and loads the traffic data
	 */
	@Override
	public final void showTrafficLayout()
	{
		if(!activity.getResources().getBoolean(R.bool.enable_traffic))
		{
			//no Traffic on this market. Abort load
			activity.noTrafficText.setText(R.string.traffic_not_supported);
			activity.noTrafficLayout.setVisibility(View.VISIBLE);
			 activity.trafficFlipper.setVisibility(View.GONE);
			activity.loadingLayout.setVisibility(View.GONE);
		}
		else
		{
			//we are interested in traffic
			activity.trafficFlipper.setVisibility(View.GONE);
			//announce loading
			activity.loadingLayout.setVisibility(View.VISIBLE);
			
			// Only the loading layout is shown here. refreshTrafficView picks the final layout
			// from the loaded groups.
			loadTrafficData();
		}
	}

	/**
	 * Refreshes the traffic view
	 */
	@Override
	public final void onRefresh() {
		refreshTrafficView();
		
	}
	
	
}
