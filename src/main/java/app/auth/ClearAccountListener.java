package app.auth;

import android.content.DialogInterface;

/**
 * "Log out" in the unsynced-data dialog: the logout goes on without a finished sync, through the
 * usual confirmation.
 */
final class ClearAccountListener implements DialogInterface.OnClickListener {

   final AccountInfoFragment fragment;

   ClearAccountListener(final AccountInfoFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      dialog.dismiss();
      fragment.confirmLogout();
   }
}
