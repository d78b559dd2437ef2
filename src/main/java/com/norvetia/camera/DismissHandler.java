/*
 * Runs the delayed auto-dismiss that the fragment posts as message 104. When the message arrives
 * it closes the dialog if one exists; any other message id is ignored.
 */
package com.norvetia.camera;

import android.os.Handler;
import android.os.Message;

final class DismissHandler extends Handler
{
    final CamDetailsFragment fragment;

    DismissHandler(CamDetailsFragment f)
    {
        this.fragment = f;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        switch (msg.what)
        {
           case 104:
            {
                // getDialog can be null by the time the message arrives, so dismissing is skipped
                // in that case.
                if (fragment.getDialog() != null)
                {
                    fragment.dialogShowing = false;
                    fragment.getDialog().dismiss();
                }
            }
            break;
            default:
            break;
        }
    }
}
