/*
 * Passes the current camera item to the fragment's route listener, then clears the showing flag
 * and closes the dialog.
 */
package com.norvetia.camera;

import android.view.View;
import android.view.View.OnClickListener;

final class ShowOnMapClickListener implements OnClickListener
{
    final CamDetailsFragment fragment;

    ShowOnMapClickListener(CamDetailsFragment f)
    {
        this.fragment = f;
    }

    @Override
    public final void onClick(View arg0)
    {
        // The listener must have been set through setListener before this button is tapped.
        fragment.listener.onRouteEvent(fragment.cameraInfo.items[fragment.currentPosition]);
        fragment.dialogShowing = false;
        fragment.getDialog().dismiss();
    }
}
