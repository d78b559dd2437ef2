/*
 * Opens the grouped view's map screen for one incident when a row is clicked. It checks
 * connectivity first and shows a short no-internet toast instead when offline.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.RoadIncident;
import qi.navigation.UpdateReceiverInternet;

final class IncidentItemClickListener implements View.OnClickListener {
    final IncidentGroupedAdapter adapter;
    final int position;

    IncidentItemClickListener(IncidentGroupedAdapter incidentgroupedadapter, int i) {
        adapter = incidentgroupedadapter;
        position = i;
    }

    public final void onClick(View view) {
        if (UpdateReceiverInternet.isConnected(adapter.context)) {
            Intent intent = new Intent(adapter.view.context, adapter.view.mapClass);
            intent.putExtra("DATASTORE_TYPE", 1);
            intent.putExtra("DATASTORE_VALUE", position);
            // The whole array is published through RoadIncident.setInstances before starting, and
            // DATASTORE_VALUE is the row's index into that same array.
            RoadIncident.setInstances(adapter.view.incidents);
            adapter.view.context.startActivity(intent);
        } else {
            Toast.makeText(adapter.context, R.string.no_internet_toast_text, Toast.LENGTH_SHORT).show();
        }
    }
}
