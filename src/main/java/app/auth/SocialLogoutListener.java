package app.auth;

import android.content.DialogInterface;

import app.locationshare.social.LocationReporter;

/**
 * Confirm handler. It stops location reporting before reporting code 1 to the activity's result
 * callback.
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
      activity.resultCallback.onResult(1);
   }
}
