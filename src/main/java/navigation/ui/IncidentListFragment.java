/*
 * Shows the traffic incidents along the route as a grouped list and lets the user pick incidents
 * to detour around. onActivityCreated binds the views, builds the grouped view and starts a
 * RequestLoader with this fragment as its RequestHandler. makeRequest fetches incidents and
 * converts them to routeIncidents. handleResponse fills the shared static groupItems and switches
 * between the list and the no-data layout. onLoadStarted records selected row positions, which
 * drive the select-all and detour buttons. DetourClickListener reads incidents and selectedIndices
 * and sends its result back through onIncidentsReceived to listener.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;

import qi.navigation.FormatUtils;
import qi.navigation.IncidentListener;
import qi.navigation.MapEventListener;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.RoadIncident;
import qi.navigation.TrafficParkingApi;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public final class IncidentListFragment extends Fragment implements IncidentListener, RequestHandler
{

  IncidentAlongRouteGroupedView groupedView;
  Toolbar toolbar;
  TextView totalDelayText;
  RelativeLayout noDataLayout;
  TextView detourButton;
  TextView selectAllButton;
  LinearLayout container;
  /**
   * activity is set in onActivityCreated and context in onAttach; makeRequest passes context on to
   * buildTrafficIncidents.
   */
  Context activity, context;
  ViewGroup detourButtonLayout;
  ViewGroup totalDelayLayout;
  MapEventListener loader;
  protected RequestLoader callback;

  final String[] regions = {"Singapore", "Malaysia"};

  final private int defaultGroup = 1;

  protected int sortMode = 0;
  protected int defaultSort = 1;

  Hashtable<Integer, String> labels = new Hashtable<Integer, String>();
  /**
   * DetourClickListener uses selectedIndices positions as indices into incidents, and
   * onLoadStarted counts them against routeIncidents.length.
   */
  TrafficIncident_OnRouteVector incidents;
  StringBuffer buffer = new StringBuffer("1,4,5");
  RoadIncident[] routeIncidents;

  /**
   * Read once in onActivityCreated for the delay header; later changes do not update the text.
   */
  long delaySeconds;

  /**
   * Positions of the selected rows. Because this is a set, selecting or deselecting the same
   * position twice has no extra effect.
   */
  Set<Integer> selectedIndices = new HashSet<Integer>();


  /**
   * Receives the chosen incidents from onIncidentsReceived, so it must be non-null whenever a
   * detour is sent with the button enabled.
   */
  IncidentListener listener;

  @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the layout root's own layout params are not resolved
		// against a container.
		return inflater.inflate(R.layout.incident_list_view, null);
	}

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
  	super.onActivityCreated(savedInstanceState);

  	container = (LinearLayout) getView().findViewById(R.id.incidentGroupViewLayout);
  	 noDataLayout = (RelativeLayout) getView().findViewById(R.id.noDataInnerLayout);

  	 activity = getActivity();
     groupedView = new IncidentAlongRouteGroupedView(getActivity());
     groupedView.owner = this;
     groupedView.activityClass = MapViewActivity_Mobile.class;
     groupedView.setDivider(getResources().getDrawable(R.drawable.divider_list_hor));
     groupedView.setFooterDividersEnabled(false);
     // groupItems is static and shared by every IncidentAlongRouteGroupedView; this replaces it
     // with a fresh, empty vector for this fragment.
     IncidentAlongRouteGroupedView.groupItems = new Vector<RoadIncident[]>();

     callback = new RequestLoader();
     callback.setup(getActivity(), this);
     // The request is started with sortMode, which is 0 unless it was changed.
     callback.startRequest(sortMode);

     // initialise traffic delays header
     totalDelayText = (TextView) getView().findViewById(R.id.totalTrafficDelayValue);
     // Converts delaySeconds to minutes for the header. 0 or 1 minute uses the singular, for
     // example "1 min", while 5 gives "5 mins".
     int minutes = FormatUtils.secondsToMinutes(delaySeconds);
     String label;
     if (minutes < 2)
       label = minutes + " min";
     else
       label = minutes + " mins";

     totalDelayText.setText(label);

     container.addView(groupedView);

     detourButton = (TextView) getView().findViewById(R.id.detourIncidentsButton);

   toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
    // The toolbar is shown with a back action only under GraphicsActivity_Mobile, because
    // ToolbarClickListener casts the activity to that type.
    if(getActivity() instanceof GraphicsActivity_Mobile) {
    	toolbar.setNavigationOnClickListener(new ToolbarClickListener(this));
    	toolbar.setVisibility(View.VISIBLE);
    }

   detourButtonLayout = (ViewGroup)getView().findViewById(R.id.detourButtonLayout);
   detourButtonLayout.setVisibility(View.VISIBLE);

   totalDelayLayout = (ViewGroup)getView().findViewById(R.id.traffic_total_delay_layout);
   totalDelayLayout.setVisibility(View.VISIBLE);

   detourButton.setOnClickListener(new DetourClickListener(this));


     selectAllButton = (TextView) getView().findViewById(R.id.selectAllIncidentsButton);
     selectAllButton.setClickable(true);
     // Select-all starts disabled; onLoadStarted enables it once the number of selected rows
     // differs from the number of incidents.
     selectAllButton.setEnabled(false);
     selectAllButton.setOnClickListener(new SelectAllClickListener(this));

    View dummy = getView().findViewById(R.id.dummyClickableView);
    dummy.setOnClickListener(new NoOpClickListener(this));
    dummy.setOnTouchListener(new ConsumeTouchListener(this));

  }

  @Override
  public void makeRequest(int condition) throws JSONException {
    new TrafficParkingApi();
    // retrieve incident Vector
    incidents = TrafficParkingApi.fetchTrafficAlongRoute();
    // Converts the fetched vector into RoadIncident entries, using the Context saved in onAttach.
    routeIncidents = TrafficParkingApi.buildTrafficIncidents(context, incidents);
  }

  @Override
  public void handleResponse(int condition) {

    new StringBuilder("incident along route length:").append(routeIncidents == null ? 0 : routeIncidents.length);

    // Clearing the shared group list first means a repeated response does not add a second group.
    IncidentAlongRouteGroupedView.groupItems.removeAllElements();

    // Null and empty results take the same path: detour is disabled and the no-data layout
    // replaces the list.
    if (routeIncidents == null || routeIncidents.length == 0) {
      detourButton.setEnabled(false);
      noDataLayout.setVisibility(View.VISIBLE);
      container.setVisibility(View.GONE);
      detourButton.setEnabled(false);
    } else {
      detourButton.setEnabled(true);
      noDataLayout.setVisibility(View.GONE);
      container.setVisibility(View.VISIBLE);

      // All incidents go into a single group titled "Singapore".
      IncidentAlongRouteGroupedView.groupItems.add(routeIncidents);
      IncidentAlongRouteGroupedView.setGroupTitle("Singapore");
    }

    groupedView.alongRoute = false;

    groupedView.refresh();
    groupedView.invalidate();
    groupedView.invalidateViews();
    groupedView.setGroupIndicator(null);
    container.postInvalidate();

  }

  @Override
  public void onIncidentsReceived(TrafficIncident_OnRouteVector incidents) {
  	// Forwards only while the detour button is enabled; onLoadStarted keeps that state in step
  	// with whether any row is selected.
  	if(detourButton.isEnabled())
  		 listener.onIncidentsReceived(incidents);
  }

  @Override
  public void onLoadStarted(int position, boolean isSelected) {

    new StringBuilder("(onIncidentItemClicked) position: ").append(position).append(" isSelected : ")
        .append(isSelected);

    // For example, with 4 incidents and all 4 positions selected, the sizes match and select-all
    // is disabled. Deselecting one enables select-all again, and detour stays enabled while at
    // least one row remains selected.
    if (isSelected) {
      selectedIndices.add(position);
    } else {
      selectedIndices.remove(position);
    }

    new StringBuilder("(onIncidentItemClicked) incidents Length: ").append(routeIncidents.length)
        .append(" selectedLength : ").append(selectedIndices.size());

    // Needs routeIncidents to be non-null, so a response must have set it before any row is
    // selected.
    if (routeIncidents.length == selectedIndices.size()) {
      selectAllButton.setEnabled(false);
    } else {
      selectAllButton.setEnabled(true);
    }

    if (selectedIndices.size() > 0) {
      // 1 or more incidents item are selected
      detourButton.setEnabled(true);
    } else {
      // no incidents selected
      detourButton.setEnabled(false);
    }
  }

  @Override
  public void onAttach(Activity act) {
  	super.onAttach(act);
  	// context is saved here for makeRequest. loader.onFinish runs only if a loader was set and not
  	// cleared by onDetach.
  	context = act;
  	if (loader != null) {
      loader.onFinish();
    }
  }

  @Override
  public void onDetach() {
  	super.onDetach();
    if (loader != null) {
      loader.onClose();
      // Clearing the loader means a later attach will not call onFinish on a loader that was
      // already closed.
      loader = null;
    }
  }
}
