/*
 * Passes the "no" answer of the location dialog to the callback's onFallbackDeclined and then
 * closes the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;

final class LocationFallbackListener implements DialogInterface.OnClickListener {
    final LocationPermissionPresenter presenter;
    LocationFallbackListener(final LocationPermissionPresenter presenter) {
        this.presenter = presenter;
    }

    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.presenter.callback.onFallbackDeclined();
        dialogInterface.dismiss();
    }
}
