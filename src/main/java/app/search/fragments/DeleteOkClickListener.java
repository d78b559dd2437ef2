/*
 * Positive-button handler of the delete confirmation: it asks the fragment to delete the favourite
 * at the parent's stored list and position, then dismisses the dialog.
 */
package app.search.fragments;

import android.content.DialogInterface;

final class DeleteOkClickListener implements DialogInterface.OnClickListener {

    final DeleteConfirmClickListener parent;    
    DeleteOkClickListener(final DeleteConfirmClickListener clickListener) {
        parent = clickListener;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface,final int i) {
        parent.fragment.deleteFavourite(parent.items, parent.position);
        dialogInterface.dismiss();
    }
}
