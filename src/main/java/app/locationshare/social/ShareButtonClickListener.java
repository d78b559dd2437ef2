/*
 * Click listener that hands control to the hosting activity's ShareCallback.onShareStarted; the
 * activity must implement ShareCallback or the cast throws.
 */
package app.locationshare.social;

import android.view.View;

final class ShareButtonClickListener implements View.OnClickListener {
    final ShareStatusFragment fragment;

    ShareButtonClickListener(ShareStatusFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        ((ShareCallback) fragment.getActivity()).onShareStarted();
    }
}
