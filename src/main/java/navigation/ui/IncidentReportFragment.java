/*
 * Shows the traffic incident list in a fragment, fetched through a RequestLoader that is set up
 * with this fragment as its handler. onResume registers for download notices and starts a request,
 * makeRequest loads the incidents, and handleResponse picks one of four outcomes. Those outcomes
 * are traffic disabled, a sorted list, no connection, or nothing reported. Download and
 * connectivity callbacks start the request again. Sorting can be changed through a dialog whose
 * choice is stored in the pref_incident_sort preference that handleResponse also reads.
 */
package navigation.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.DownloadNotifier;
import qi.navigation.NetworkDownloadListener;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.RoadIncident;
import qi.navigation.TrafficParkingApi;
import qi.navigation.UpdateReceiverInternet;
import qi.mnav.locale.MapSettingsManager;

public class IncidentReportFragment
        extends Fragment implements RequestHandler, NetworkDownloadListener {
    static final String TAG = IncidentReportFragment.class.getSimpleName();
    /**
     * Shared with SortChoiceListener, which sorts this same array in place.
     */
    RoadIncident[] incidents;
    protected RequestLoader loader;
    ListView listView;
    TextView emptyListTextView;
    LinearLayout noDataLayout;
    /**
     * Passed unchanged to every loader call; makeRequest and handleResponse receive it but do not
     * read it.
     */
    protected int requestType = 0;

    public static IncidentReportFragment newInstance() {
        return new IncidentReportFragment();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.report_incident_fragment_layout, viewGroup, false);
        // onResume, reload and the download callbacks all use the loader, so they rely on
        // onCreateView having run first.
        this.loader = new RequestLoader();
        this.loader.setup(getActivity(), this);
        this.listView = (ListView) inflate.findViewById(R.id.incidentListView);
        this.noDataLayout = (LinearLayout) inflate.findViewById(R.id.noDataLayout);
        this.emptyListTextView = (TextView) inflate.findViewById(R.id.noDataText);
        return inflate;
    }

    public void onResume() {
        // Registration here is paired with removal in onPause, so download callbacks arrive only
        // while the fragment is resumed.
        DownloadNotifier.addListener(this);
        this.loader.startRequest(this.requestType);
        super.onResume();
    }

    public final void reload() {
        this.loader.show3(this.requestType);
    }

    public void makeRequest(int requestType) {
        new TrafficParkingApi();
        // Replaces the array with a fresh load on each request; sorting happens later in
        // handleResponse.
        this.incidents = TrafficParkingApi.loadTrafficIncidents(this.getActivity());
        new StringBuilder("Incident Array Length : ").append(this.incidents.length);
    }

    public void handleResponse(int requestType) {
        try {
            MapSettingsManager.getInstance(this.getActivity()).loadMapInfo();

            // The traffic flag is checked first, so when traffic is disabled that message wins
            // even if incidents were loaded.
            if (!this.getResources().getBoolean(R.bool.enable_traffic)) {
                this.noDataLayout.setVisibility(View.VISIBLE);
                this.emptyListTextView.setText(R.string.traffic_info_not_supported);
            } else if (this.incidents != null && this.incidents.length != 0) {

                StringBuilder logLine = (new StringBuilder("INCIDENTS: ")).append(this.incidents.length);
                this.noDataLayout.setVisibility(View.GONE);
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
                // Preference 0 sorts by time and any other value sorts by distance, matching the 0
                // and 1 that SortChoiceListener writes.
                if (preferences.getInt("pref_incident_sort", 0) == 0) {
                    RoadIncident.sortByTime(this.incidents);
                } else {
                    RoadIncident.sortByDistance2(this.incidents);
                }

                logLine = (new StringBuilder("INCIDENTS: ")).append(this.incidents.length);
                // A new adapter is built on each response, over the freshly sorted array.
                this.listView.setAdapter(new IncidentListAdapter(this, this.getActivity(), this.incidents));
            } else if (!UpdateReceiverInternet.isConnected(this.getActivity())) {
                this.noDataLayout.setVisibility(View.VISIBLE);
                this.emptyListTextView.setText(R.string.qi_no_connection_found);
            } else if (this.incidents == null || this.incidents.length == 0) {
                this.noDataLayout.setVisibility(View.VISIBLE);
                this.emptyListTextView.setText(R.string.road_clear_of_known_incidents);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void showSortDialog() {
        if (incidents != null && incidents.length != 0) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // The stored preference preselects an option, so the order of the sort string array
            // must match 0 for time and 1 for distance.
            int checkedItem = preferences.getInt("pref_incident_sort", 0);
            String[] sortOptions = getResources().getStringArray(R.array.incidents);
            builder.setTitle(R.string.sort_by)
                    .setSingleChoiceItems(new SortDialogAdapter(this, getActivity(), sortOptions), checkedItem, new SortChoiceListener(this, preferences))
                    .show();
        } else {
            Toast.makeText(getActivity(), R.string.no_incidents_sort, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDownloadComplete(int i) {
        // A finished download or a connectivity change restarts the same request so the list
        // refreshes.
        loader.startRequest(requestType);
    }

    @Override
    public void isInternetAvailable(boolean b) {
        loader.startRequest(requestType);
    }

    @Override
    public void onPause() {
        DownloadNotifier.removeListener(this);
        super.onPause();
    }
}
