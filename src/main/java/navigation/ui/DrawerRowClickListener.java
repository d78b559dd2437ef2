package navigation.ui;

import android.view.View;

/**
 * A tap on a drawer row opens that row's screen.
 */
final class DrawerRowClickListener implements View.OnClickListener {
    final DashboardActivity activity;

    DrawerRowClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // DrawerAdapter tags each row view with its holder.
        activity.onDrawerItemClicked(((DrawerViewHolder) v.getTag()).itemId);
    }
}
