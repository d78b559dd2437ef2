package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import qi.navigation.RequestHandler;
import qi.navigation.RoadIncident;

/**
 * An extended expandable list view for incident views. 
 */
public class IncidentGroupedView extends ExpandableListView implements View.OnClickListener, AdapterView.OnItemClickListener, 
RequestHandler {
	/**
	 * Adapter for the groupedlist
	 */
	ExpandableListAdapter adapter;

	/**
	 * list of incidents received
	 */
	public RoadIncident[] incidents = new RoadIncident[0];

	/**
	 * Instance of map class
	 */
	Class<?> mapClass = MapViewActivity.class;

	/**
	 * Whether all groups need to be expanded/collapsed 
	 */
	public boolean expandAll;

	/**
	 * Along the route, group headers show the along-route title; otherwise groups are expanded as
	 * they are drawn.
	 */
	boolean alongRoute;
	
	Context context;
	
	static String groupTitle;
	
	/**
	 * Constructor called by the inflater
	 * @param context
	 * @param attrs
	 */
	public IncidentGroupedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	/**
	 * Constructor called by the inflater
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public IncidentGroupedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}
	
	/**
	 * Constructor
	 * @param context
	 */
	public IncidentGroupedView(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * adapter initializations
	 */
	public final void initAdapter() {
		// Each call replaces the adapter, so it picks up the current incidents array.
		adapter = new IncidentGroupedAdapter(this, context);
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

	/**
	 * Static: the title applies to every instance and is set before initAdapter runs.
	 */
	public static void setGroupTitle(String groupTitle) {
		IncidentGroupedView.groupTitle = groupTitle;
	}

	@Override
	protected void onDetachedFromWindow() {
		// An IllegalArgumentException from the superclass during detach is ignored.
		try {
			super.onDetachedFromWindow();
		} catch (IllegalArgumentException e) {
			
		}
	}
	
}
