package app.auth;

import android.content.DialogInterface;

/**
 * The clear-local-data checkbox of the logout dialog; its state is read when logout is confirmed.
 */
final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

   final AccountInfoFragment fragment;

   MultiChoiceListener(final AccountInfoFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
      fragment.logoutPending = isChecked;
   }
}
