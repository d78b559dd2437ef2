/*
 * On the positive button, marks the search location as ready, starts route mode for the stored
 * position and closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

import qi.mnav.search.SearchPageState;

final class SearchRouteConfirmListener implements DialogInterface.OnClickListener {
    final MapViewActivity_Mobile activity;

    final int position;
    SearchRouteConfirmListener(final MapViewActivity_Mobile activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The flag is set before startRouteMode, so it already reads true during that call.
        SearchPageState.getInstance().locationReady = true;
        this.activity.startRouteMode(this.position);
        dialogInterface.dismiss();
    }
}
