package com.norvetia.sendtodevice;

import android.content.DialogInterface;

import com.norvetia.mobile.th.R;

/**
 * Listener class to handle click confirmation from the Edit screen
 *
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    /**
     * activity
     */
    final RegisterCarActivity activity;

    /**
     * Sole constructor.
     * @param activity
     */
    DeleteConfirmListener( final RegisterCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(
           final DialogInterface dialogInterface, final int position
   ) {
       //starting the delete request with a progress message
       activity.requestManager.showWithMessage(2,
                                activity.getResources().getString(R.string.deleting));
       dialogInterface.dismiss();

   }
}
