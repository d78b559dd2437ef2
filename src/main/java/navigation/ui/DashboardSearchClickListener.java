package navigation.ui;

import android.view.View;

/**
 * Search bar of the dashboard: opens the search screen.
 */
final class DashboardSearchClickListener implements View.OnClickListener {
    final DashboardActivity activity;

    DashboardSearchClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.openSearch();
    }
}
