package app.auth;

import android.view.View;

/**
 * Passes clicks on to LoginActivity.handleLoginClick.
 */
final class LoginButtonListener implements View.OnClickListener {

   final LoginActivity activity;

   LoginButtonListener(final LoginActivity act) {
      super();
      activity = act;
   }

   @Override
   public final void onClick(final View view) {
      activity.handleLoginClick();
   }
}
