/*
 * Passes the "no" answer of the GPS dialog to the presenter callback's onGpsDeclined and then
 * closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class GpsNegativeListener implements DialogInterface.OnClickListener {
    final LocationPermissionPresenter presenter;
    GpsNegativeListener(final LocationPermissionPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.presenter.callback.onGpsDeclined();
        dialogInterface.dismiss();
    }
}
