/*
 * Restarts the vehicle load when the no-devices dialog's retry button is pressed, by giving the
 * fragment a fresh CarListLoadTask in place of the finished one.
 */
package com.norvetia.sendtodevice;

import android.content.DialogInterface;

final class CarListRetryListener implements DialogInterface.OnClickListener
{
    /**
     * loadTask
     */

    final CarListLoadTask loadTask;

    CarListRetryListener(final CarListLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void onClick( final DialogInterface dialog, final int which ) {
        // A new task is built because the finished one cannot be executed again.
        loadTask.fragment.loadTask = new CarListLoadTask( loadTask.fragment);
        loadTask.fragment.loadTask.execute( new Void[0] );
    }
}
