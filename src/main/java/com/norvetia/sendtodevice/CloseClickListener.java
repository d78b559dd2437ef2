/*
 * Ends the hosting activity when the close button of the no-devices dialog is pressed, reaching it
 * through the load task's fragment.
 */
package com.norvetia.sendtodevice;

import android.content.DialogInterface;

final class CloseClickListener implements DialogInterface.OnClickListener
{
    /**
     * loadTask
     */

    final CarListLoadTask loadTask;

    CloseClickListener(final CarListLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onClick( final DialogInterface dialog, final int which ) {
        loadTask.fragment.getActivity( ).finish( );
    }
}
