package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.Map;
import java.util.Vector;

import qi.navigation.IncidentListener;
import qi.navigation.RequestHandler;
import qi.navigation.RoadIncident;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

/**
 * An extended expandable list view for incident views. 
 */
public class IncidentAlongRouteGroupedView extends ExpandableListView implements View.OnClickListener, AdapterView.OnItemClickListener, 
IncidentListener, RequestHandler {
	
	/**
	 * Adapter for the groupedlist
	 */
	ExpandableListAdapter adapter;

	/**
	 * Instance of map class
	 */
	Class<?> activityClass = MapViewActivity.class;

	/**
	 * Whether all groups need to be expanded/collapsed 
	 */
	public boolean expandAll;

	/**
	 * Along the route, each group header shows the along-route title; otherwise groups are
	 * expanded as they are drawn.
	 */
	boolean alongRoute = true;

	
	/**
	 * Must be set before any incident callback arrives, because onIncidentsReceived and
	 * onLoadStarted forward to it unchecked.
	 */
	IncidentListener owner;
	
	Context context;
	
	/**
	 * Static, so one title is shared by every instance.
	 */
	static String groupTitle;
	
	Map<Integer, Boolean> checkedStates;
	
	/**
	 * Static and public, shared across all instances.
	 */
	public static Vector<RoadIncident[]> groupItems;
	
	/**
	 * Constructor called by the inflater
	 * @param context
	 * @param attrs
	 */
	public IncidentAlongRouteGroupedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	/**
	 * Constructor called by the inflater
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public IncidentAlongRouteGroupedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}
	
	/**
	 * Constructor
	 * @param context
	 */
	public IncidentAlongRouteGroupedView(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * adapter initializations
	 */
	public final void initAdapter() {
		// A new adapter is built on every call, so the list reflects the current static route
		// data.
		adapter = new AlongRouteIncidentAdapter(this, context);
		this.setAdapter(adapter);
	}

	@Override
	public void makeRequest(int requestId) {

	}

	/**
	 * Callback which returns information from server after the delay information is received
	 */
	@Override
	public void handleResponse(int requestId) {
		
	}
	
	/**
	 * listener function to handle item click
	 */
	@Override
	public void onItemClick(AdapterView<?> list, View view, int position, long id) {
		
	}
	
	@Override
	public void onClick(View v) {
	}

	public static void setGroupTitle(String groupTitle) {
		IncidentAlongRouteGroupedView.groupTitle = groupTitle;
	}

	/**
	 * Builds the list again from groupItems.
	 */
	public final void refresh() {
		initAdapter();
	}

	/**
	 * Redraws the rows, so changed check states show.
	 */
	public final void refreshList() {
		((android.widget.BaseExpandableListAdapter) adapter).notifyDataSetChanged();
	}

	/**
	 * Reports an incident row checked or unchecked to the owner.
	 */
	public final void setIncidentSelected(int position, boolean selected) {
		checkedStates.put(position, selected);
		owner.onLoadStarted(position, selected);
	}

	@Override
	public final void onIncidentsReceived(TrafficIncident_OnRouteVector incidents) {
		owner.onIncidentsReceived(incidents);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// An IllegalArgumentException raised by the superclass while detaching is swallowed so
		// view removal carries on.
		try {
			super.onDetachedFromWindow();
		} catch (IllegalArgumentException e) {
			
		}
	}

	@Override
	public final void onLoadStarted(int serviceType, boolean status) {
		owner.onLoadStarted(serviceType, status);
	}
}
