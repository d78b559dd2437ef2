/*
 * Positive-button listener with an empty body; the dialog still closes because AlertDialog buttons
 * dismiss it by default.
 */
package app.auth;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {

   final LoginFragment fragment;

   NoOpDialogListener(final LoginFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      // no op
   }
}
