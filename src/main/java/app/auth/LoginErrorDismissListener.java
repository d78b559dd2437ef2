/*
 * Closes the failed-login alert built in LoginFragment.onResult when its OK button is pressed.
 */
package app.auth;

import android.content.DialogInterface;

final class LoginErrorDismissListener implements DialogInterface.OnClickListener {

   final LoginFragment fragment;

   LoginErrorDismissListener(final LoginFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      dialog.dismiss();
   }
}
