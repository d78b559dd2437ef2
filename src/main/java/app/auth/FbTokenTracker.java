/*
 * Watches the Facebook access token and empties the name and email fields when the token becomes
 * null.
 */
package app.auth;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

final class FbTokenTracker extends AccessTokenTracker {

   final RegistrationFragment fragment;

   FbTokenTracker(final RegistrationFragment frag) {
      // AccessTokenTracker starts tracking when it is constructed, so creating an instance is
      // enough to register it.
      super();
      fragment = frag;
   }

   @Override
   protected final void onCurrentAccessTokenChanged(final AccessToken oldToken, final AccessToken newToken) {
      // Clear the auto-filled fields once the token is gone.
      if (null == newToken) {
         fragment.firstNameField.setText("");
         fragment.lastNameField.setText("");
         fragment.emailField.setText("");
      }
   }
}
