/*
 * Keeps SearchResultsFragment.drawerOpen in step with the drawer and rebuilds the options menu
 * each time the drawer finishes opening or closing.
 */
package app.search.fragments;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {

    final SearchResultsFragment fragment;

    DrawerStateListener(SearchResultsFragment f) {
        fragment = f;
    }

    @Override
    public final void onDrawerClosed(View view) {
        // The menu rebuild lets onPrepareOptionsMenu swap the filter and close items to match the
        // new drawer state.
        fragment.getActivity().invalidateOptionsMenu();
        fragment.drawerOpen = false;
    }

    @Override
    public final void onDrawerSlide(View view, float slideOffset) {

    }

    @Override
    public final void onDrawerOpened(View view) {
        fragment.getActivity().invalidateOptionsMenu();
        fragment.drawerOpen = true;
    }
}
