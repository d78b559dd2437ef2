/*
 * On the negative button, marks the search location as not ready, starts route mode for the stored
 * position and closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

import qi.mnav.search.SearchPageState;

final class SearchRouteCancelListener implements DialogInterface.OnClickListener {
    final MapViewActivity_Mobile activity;

    final int position;
    SearchRouteCancelListener(final MapViewActivity_Mobile activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The flag is set before startRouteMode, so it already reads false during that call.
        SearchPageState.getInstance().locationReady = false;
        this.activity.startRouteMode(this.position);
        dialogInterface.dismiss();
    }
}
