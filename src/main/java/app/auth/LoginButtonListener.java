package app.auth;

import android.view.View;

/**
 * The skip-for-now button of the initial login: goes on to the dashboard without signing in.
 */
final class LoginButtonListener implements View.OnClickListener {

   final LoginActivity activity;

   LoginButtonListener(final LoginActivity act) {
      super();
      activity = act;
   }

   @Override
   public final void onClick(final View view) {
      activity.goToHome();
   }
}
