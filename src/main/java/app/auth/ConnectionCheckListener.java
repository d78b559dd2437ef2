package app.auth;

import android.content.DialogInterface;

/**
 * "Retry" in the unsynced-data dialog: syncs again, tagged as a logout sync when clearAccount is
 * set.
 */
final class ConnectionCheckListener implements DialogInterface.OnClickListener {

   final AccountInfoFragment fragment;
   final boolean clearAccount;

   ConnectionCheckListener(final AccountInfoFragment frag, final boolean clearAccount) {
      super();
      fragment = frag;
      this.clearAccount = clearAccount;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      dialog.dismiss();
      fragment.startSync(clearAccount);
   }
}
