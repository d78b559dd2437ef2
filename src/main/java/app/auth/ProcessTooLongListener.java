package app.auth;

import android.content.DialogInterface;

/**
 * The only button of the "taking too long" dialog; the user may start the logout again.
 */
final class ProcessTooLongListener implements DialogInterface.OnClickListener {

   final AccountInfoFragment fragment;

   ProcessTooLongListener(final AccountInfoFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      dialog.dismiss();
   }
}
