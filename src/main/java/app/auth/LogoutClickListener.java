/*
 * Forwards a logout button click to the LogoutView's result callback with code 1. Any exception it
 * throws is printed rather than propagated.
 */
package app.auth;

import android.view.View;

final class LogoutClickListener implements View.OnClickListener {

   final LogoutView logoutView;

   LogoutClickListener(final LogoutView logoutView) {
      super();
      this.logoutView = logoutView;
   }

   @Override
   public final void onClick(final View v) {
      try {
         logoutView.resultCallback.onResult(1);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
