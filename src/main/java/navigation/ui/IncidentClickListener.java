/*
 * When a network connection is available, opens the map activity for one incident row; otherwise
 * it shows a no-internet toast and stays put.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.RoadIncident;
import qi.navigation.UpdateReceiverInternet;

final class IncidentClickListener implements View.OnClickListener {
    final int position;
    final IncidentListAdapter adapter;
    IncidentClickListener(final IncidentListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        if (UpdateReceiverInternet.isNetworkAvailable(this.adapter.fragment.getActivity())) {
            final Intent intent = new Intent(this.adapter.fragment.getActivity(), MapViewActivity_Mobile.class);
            // Only the datastore type and the row position go into the intent as extras. The
            // incident array itself is handed over through RoadIncident.setInstances just before
            // the activity starts.
            intent.putExtra("DATASTORE_TYPE", 1);
            intent.putExtra("DATASTORE_VALUE", this.position);
            RoadIncident.setInstances(this.adapter.incidents);
            this.adapter.fragment.getActivity().startActivity(intent);
            return;
        }
        Toast.makeText(this.adapter.fragment.getActivity(), R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
    }
}
