/*
 * Passes the "yes" answer of the location dialog to the callback's openLocationSettings2 and then
 * closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class LocationEnableListener implements DialogInterface.OnClickListener {
    final LocationPermissionPresenter presenter;
    LocationEnableListener(final LocationPermissionPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.presenter.callback.openLocationSettings2();
        dialogInterface.dismiss();
    }
}
