/*
 * Opens detailClass for one home-list incident, passing its position and the dashboard flag.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

import qi.navigation.RoadIncident;

final class IncidentMapClickListener implements View.OnClickListener {
    final IncidentHomeListAdapter adapter;
    final int position;

    IncidentMapClickListener(IncidentHomeListAdapter incidenthomelistadapter, int i) {
        adapter = incidenthomelistadapter;
        position = i;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, adapter.detailClass);
        intent.putExtra("DATASTORE_TYPE", 1);
        intent.putExtra("DATASTORE_VALUE", position);
        // Stores the adapter's whole array statically so the position extra can be resolved
        // against it. Unlike the grouped list, no connectivity check is made first.
        RoadIncident.setInstances(adapter.incidents);
        intent.putExtra("dashboard", true);
        adapter.context.startActivity(intent);
    }
}
