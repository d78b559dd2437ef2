/*
 * Closes the camera dialog when the close text is tapped, first cancelling any pending
 * auto-dismiss message and clearing the fragment's showing flag.
 */
package com.norvetia.camera;

import android.view.View;
import android.view.View.OnClickListener;

final class CloseClickListener implements OnClickListener
{
    final CamDetailsFragment fragment;

    CloseClickListener(CamDetailsFragment f)
    {
      this.fragment = f;
    }

    @Override
    public final void onClick(View arg0)
    {
       // Removing message 104 keeps DismissHandler from acting after the dialog has already been
       // closed here.
       fragment.dismissHandler.removeMessages(104);
       fragment.dialogShowing = false;
       fragment.getDialog().dismiss();
    }
}
