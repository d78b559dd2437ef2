/*
 * On a click, starts dashboardClass from the adapter's context with the boolean extra "dashboard"
 * set to true. dashboardClass must already be assigned on the adapter.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

final class IncidentIconClickListener implements View.OnClickListener {
    final IncidentHomeListAdapter adapter;

    IncidentIconClickListener(IncidentHomeListAdapter incidenthomelistadapter) {
        adapter = incidenthomelistadapter;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, adapter.dashboardClass);
        intent.putExtra("dashboard", true);
        adapter.context.startActivity(intent);
    }
}
