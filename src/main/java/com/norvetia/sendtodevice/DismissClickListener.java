/*
 * Dialog button handler that SendLocationTask attaches to its failure dialog; tapping the button
 * only dismisses the dialog and sends nothing.
 */
package com.norvetia.sendtodevice;

import android.content.DialogInterface;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    final SendLocationTask task;

    DismissClickListener(SendLocationTask sendlocationtask)
    {
        task = sendlocationtask;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
