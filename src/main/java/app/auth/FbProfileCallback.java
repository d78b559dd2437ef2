/*
 * Fills the registration form from a Facebook profile response: first and last name, email, and
 * the gender radio buttons. It also clears the email and gender errors.
 */
package app.auth;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

final class FbProfileCallback implements GraphRequest.GraphJSONObjectCallback {

   final RegistrationFragment fragment;

   FbProfileCallback(final RegistrationFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void onCompleted(final JSONObject object, final GraphResponse response) {

      // A null object leaves the form untouched.
      if (object != null) {
         fragment.firstNameField.setText(object.optString("first_name"));
         fragment.lastNameField.setText(object.optString("last_name"));
         fragment.emailField.setText(object.optString("email"));
         fragment.emailField.setError(null);

         // optString returns an empty string, not null, for a missing key. So an absent gender
         // checks no button but still clears the gender error.
         String gender = object.optString("gender");
         if (gender != null) {
            if (gender.equalsIgnoreCase("male")) {
               fragment.maleButton.setChecked(true);
            } else if (gender.equalsIgnoreCase("female")) {
               fragment.femaleButton.setChecked(true);
            }
            fragment.genderErrorField.setError(null);
         }
      }
   }
}
