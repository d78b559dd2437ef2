/*
 * Starts a detour around the incidents the user picked. It copies the selected incidents into a
 * new vector and reports to analytics whether all of them or only some were chosen. It then hands
 * the vector to the fragment and closes the fragment.
 */
package navigation.ui;

import android.view.View;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.mnav.wrap.TrafficIncident_OnRouteVector;

final class DetourClickListener implements View.OnClickListener {
	
	final IncidentListFragment fragment;

	DetourClickListener(IncidentListFragment inFragment) {
		fragment = inFragment;
	}
	
	@Override
  public void onClick(View v) {
    TrafficIncident_OnRouteVector onRouteIncidents =
        new TrafficIncident_OnRouteVector();

    int length = (int) fragment.incidents.size();

    // selectedIndices holds positions in incidents. Only positions from 0 to length - 1 are
    // checked, so a stored position outside that range is never copied.
    for (int i = 0; i < length; i++) {
      if (fragment.selectedIndices.contains(i)) {
        onRouteIncidents.add(fragment.incidents.get(i));
      }
    }

    Toast.makeText(fragment.context, "Detouring...", Toast.LENGTH_SHORT).show();
    String tag = "Detoured only selected incidents";
    // Equal sizes mean every incident was selected. For example, 3 of 3 gives the "All" label,
    // while 2 of 3 keeps the "only selected" label.
    if (fragment.incidents.size() == onRouteIncidents.size()) {
      tag = "Detoured All Incidents";
    }
    EasyTracker.getInstance(fragment.getActivity()).send(
        MapBuilder.createEvent("Navigation", "Detour", tag, null).build());

    // The fragment passes the vector on only while its detour button is enabled.
    fragment.onIncidentsReceived(onRouteIncidents);
    
    GraphicsActivity_Mobile activity =  (GraphicsActivity_Mobile)fragment.getActivity();
    activity.closeCurrentFragment();
  }
	
}
