package app.auth;

import android.content.DialogInterface;

/**
 * Confirm button of the logout dialog. With the clear-data option ticked the local places go
 * first; the host activity then logs out.
 */
final class LogoutDialogListener implements DialogInterface.OnClickListener {

   final AccountInfoFragment fragment;

   LogoutDialogListener(final AccountInfoFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      if (fragment.logoutPending) {
         fragment.clearLocalData();
      }
      ((AuthHost) fragment.getActivity()).onLoginRequested();
   }
}
