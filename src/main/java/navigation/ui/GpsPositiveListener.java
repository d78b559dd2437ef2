/*
 * Passes the "yes" answer of the GPS dialog to the presenter callback's openLocationSettings and
 * then closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class GpsPositiveListener implements DialogInterface.OnClickListener {
    final LocationPermissionPresenter presenter;
    GpsPositiveListener(final LocationPermissionPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.presenter.callback.openLocationSettings();
        dialogInterface.dismiss();
    }
}
