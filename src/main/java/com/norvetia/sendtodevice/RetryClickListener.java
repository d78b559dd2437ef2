/*
 * Retry button handler for the failure dialog, which resends the request that the failed task
 * recorded.
 */
package com.norvetia.sendtodevice;

import android.content.DialogInterface;

final class RetryClickListener
    implements android.content.DialogInterface.OnClickListener {
    final SendLocationTask task;

    RetryClickListener(SendLocationTask sendlocationtask) {
        task = sendlocationtask;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // An AsyncTask can execute only once, so a retry needs a new task, which also replaces the
        // host's reference.
        task.host.sendLocationTask = new SendLocationTask(task.host);
        task.host.sendLocationTask.execute(new ShareLocationRequest[] {
                task.request
        });
    }
}
