/*
 * Click listener whose onClick does nothing; it is given a LogoutView at construction.
 */
package app.auth;

import android.view.View;

final class NoOpLogoutClickListener implements View.OnClickListener {

   final LogoutView logoutView;

   NoOpLogoutClickListener(final LogoutView logoutView) {
      super();
      this.logoutView = logoutView;
   }

   @Override
   public final void onClick(final View v) {
   }
}
