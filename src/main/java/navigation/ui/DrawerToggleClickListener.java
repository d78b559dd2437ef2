package navigation.ui;

import android.view.View;

/**
 * Toolbar navigation button of the dashboard: opens the drawer.
 */
final class DrawerToggleClickListener implements View.OnClickListener {
    final DashboardActivity activity;

    DrawerToggleClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.drawerLayout.openDrawer(activity.drawerList);
    }
}
