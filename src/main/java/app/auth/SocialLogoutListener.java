package app.auth;

import android.content.DialogInterface;

import app.locationshare.social.LocationReporter;

/**
 * Confirm handler. It stops location reporting, then runs the activity's logout request, which
 * stops the shares, ends the session and shows the login form again.
 */
final class SocialLogoutListener implements DialogInterface.OnClickListener {

   final LoginActivity activity;

   SocialLogoutListener(final LoginActivity act) {
      super();
      activity = act;
   }

   @Override
   public final void onClick(final DialogInterface dialog, final int which) {
      dialog.dismiss();
      LocationReporter.stop(activity);
      activity.requestDispatcher.show3(activity.REQUEST_LOGOUT);
   }
}
