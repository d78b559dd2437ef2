package app.search.fragments;

import android.support.v4.widget.w;
import android.view.View;

/**
 * b(View) clears fragment.drawerOpen, which onBackPressed reads, and a(View) sets it. Both
 * invalidate the menu so the filter items swap.
 */
final class DrawerStateListener implements w {

    final SearchResultsFragment fragment;

    DrawerStateListener(SearchResultsFragment f) {
        fragment = f;
    }

    @Override
    public final void b(View view) {
        fragment.getActivity().invalidateOptionsMenu();
        fragment.drawerOpen = false;
    }

    @Override
    public final void a(float slideOffset) {

    }

    @Override
    public final void a(View view) {
        fragment.getActivity().invalidateOptionsMenu();
        fragment.drawerOpen = true;
    }
}
