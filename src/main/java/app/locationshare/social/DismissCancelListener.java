/*
 * Dismiss handler that stops the fragment's share creation task whenever the progress dialog goes
 * away.
 */
package app.locationshare.social;

import android.content.DialogInterface;

final class DismissCancelListener implements DialogInterface.OnDismissListener
{
    final ShareCreateFragment fragment;
    
    DismissCancelListener(ShareCreateFragment frag)
    {
        fragment = frag;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        if(!fragment.createTask.isCancelled())
        {
            // Passing true also interrupts the worker thread.
            fragment.createTask.cancel(true);
        }
    }
}
