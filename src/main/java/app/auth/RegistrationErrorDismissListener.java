/*
 * Closes the registration-failed alert built by RegistrationFragment.onResult when its OK button
 * is pressed.
 */
package app.auth;

import android.content.DialogInterface;

final class RegistrationErrorDismissListener implements DialogInterface.OnClickListener {

   final RegistrationFragment fragment;

   RegistrationErrorDismissListener(final RegistrationFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      dialog.dismiss();
   }
}
