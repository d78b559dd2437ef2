package app.auth;

import android.app.Activity;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Sync timeout. The timer runs it on its own thread; it reposts itself to the UI thread, where it
 * closes the progress dialog and shows the "taking too long" dialog.
 */
final class UiRefreshTask extends TimerTask {

   final AccountInfoFragment fragment;

   UiRefreshTask(final AccountInfoFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void run() {
      Activity activity = fragment.getActivity();
      // The page may have been closed while the sync ran.
      if (activity == null) {
         return;
      }
      if (Looper.myLooper() != Looper.getMainLooper()) {
         activity.runOnUiThread(this);
         return;
      }
      fragment.progressDialog.dismiss();
      fragment.showProcessTooLongDialog();
   }
}
