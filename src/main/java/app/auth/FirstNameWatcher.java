/*
 * Clears the first-name field's validation error as soon as the field holds any text. This way the
 * error set by a failed sign-up disappears while the user types.
 */
package app.auth;

import android.text.Editable;
import android.text.TextWatcher;

final class FirstNameWatcher implements TextWatcher {

   final RegistrationFragment fragment;

   FirstNameWatcher(final RegistrationFragment frag) {
      super();
      fragment = frag;
   }

   @Override
   public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

   @Override
   public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
      // Deleting back to empty does not restore the error; only the next sign-up attempt sets it
      // again.
      if (s.length() > 0) {
         fragment.firstNameField.setError(null);
      }
   }

   @Override
   public final void afterTextChanged(final Editable s) {}
}
