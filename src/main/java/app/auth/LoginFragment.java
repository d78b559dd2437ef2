/*
 * Email login screen. It validates the username and password, then hands valid input to the host
 * activity's loginWithEmail with itself as the listener. The result comes back to onResult, which
 * shows an error dialog or a toast, sends an analytics event and passes code 3 to the host. The
 * sign-up button sends code 2 to the host, and the forgot-password link opens a dialog with
 * clickable web links. The host must implement both AuthHost and ResultCallback, or the casts
 * fail.
 */
package app.auth;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public final class LoginFragment extends Fragment implements View.OnClickListener, AuthResultListener {

   final private int mode = 0;
   EditText userNameField;
   EditText passwordField;
   Button loginButton;
   Button signUpButton;
   TextView forgotPasswordLink;

   @Override
   public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      return inflater.inflate(R.layout.login_layout, container, false);
   }

   @Override
   public final void onActivityCreated(final Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      final View fragView = getView();
      // Views are looked up here, so onClick and onResult rely on this having run first.
      userNameField = (EditText) fragView.findViewById(R.id.userNameText);
      passwordField = (EditText) fragView.findViewById(R.id.passwordText);
      // Sets the default typeface and then a password transformation, so the text uses the normal
      // font and stays masked.
      passwordField.setTypeface(Typeface.DEFAULT);
      passwordField.setTransformationMethod(new PasswordTransformationMethod());
      loginButton = (Button) fragView.findViewById(R.id.loginWithEmailButton);
      fragView.findViewById(R.id.createAccountTitle);
      signUpButton = (Button) fragView.findViewById(R.id.createAccountButton);
      // The layout may lack a sign-up button, so it is wired only when found.
      if(null != signUpButton) {
         signUpButton.setOnClickListener(this);
      }
      forgotPasswordLink = (TextView) fragView.findViewById(R.id.forgotPasswordText);
      loginButton.setOnClickListener(this);
      forgotPasswordLink.setOnClickListener(this);
   }

   @Override
   public final void onClick(final View v) {
      final int viewId = v.getId();
      if (viewId == R.id.loginWithEmailButton) {
         boolean error = false;

         final String username = userNameField.getText().toString();
         // A blank or whitespace-only username is rejected. One containing @ must be a full email
         // address, while one without @ passes as a plain username; for example, jdoe passes but
         // jdoe@ fails.
         if (username.trim().isEmpty()) {
            userNameField.setError(getString(R.string.field_cannot_be_empty));
            error = true;
         } else if (username.contains("@")
                 && !android.util.Patterns.EMAIL_ADDRESS.matcher(username).matches()) {
            userNameField.setError(getString(R.string.enter_valid_email));
            error = true;
         }

         // The password check runs even when the username failed, so both fields can show errors
         // at once. The password is sent untrimmed.
         if (passwordField.getText().toString().trim().isEmpty()) {
            passwordField.setError(getString(R.string.field_cannot_be_empty));
            error = true;
         }

         // Login starts only when every check passed; the host reports back through this
         // fragment's onResult.
         if (!error) {
            ((AuthHost) getActivity()).loginWithEmail(userNameField.getText().toString(), passwordField.getText().toString(), this);
         }

      } else if (viewId == R.id.createAccountButton) {
         ((ResultCallback) getActivity()).onResult(2);
      } else if (viewId == R.id.forgotPasswordText) {
         // The message text becomes a spannable so that web URLs in it can be turned into link
         // spans.
         final SpannableString urlTxt = new SpannableString(getActivity().getText(R.string.forgot_password_msg));
         Linkify.addLinks(urlTxt, Linkify.WEB_URLS);

         final android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(getActivity());
         alertDialog.setTitle(R.string.forgot_password_msg_title);
         alertDialog.setMessage(urlTxt);
         // The dialog is not cancelable, so only OK closes it. The listener does nothing, because
         // an AlertDialog button dismisses the dialog by itself.
         alertDialog.setCancelable(false);
         alertDialog.setPositiveButton(R.string.ok_title, new NoOpDialogListener(this));

         final android.support.v7.app.AlertDialog dialog = alertDialog.create();
         // The message view exists only after show(), so the link movement method is set
         // afterwards. Without it, the links would not respond to taps.
         dialog.show();
         ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.login_page_title);
      // If AuthSession already records a successful login, the activity is finished rather than
      // showing the form again.
      if(AuthSession.getInstance(getActivity()).success) {
         getActivity().finish();
      }
   }

   @Override
   public final void onResult(final boolean success, final String msg) {
      // On failure the message from the login attempt goes into an alert that the user must
      // dismiss.
      if (!success) {
         final android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(getActivity());
         alertDialog.setMessage(msg);
         alertDialog.setTitle(R.string.failed_login);
         alertDialog.setPositiveButton(R.string.ok_title, new LoginErrorDismissListener(this));
         alertDialog.show();
      } else {
         Toast.makeText(getActivity(), R.string.toast_signed_in,
                 Toast.LENGTH_SHORT).show();

         // On success, a Features/Login/Login Success analytics event is sent before the host is
         // given code 3.
         EasyTracker et = EasyTracker.getInstance(getActivity());
         et.send(MapBuilder
                 .createEvent("Features",
                         "Login",
                         "Login Success",
                         null)
                 .build()
         );
         ((ResultCallback) getActivity()).onResult(3);
      }
   }

   @Override
   public final void onPause() {
      // Hides the keyboard before pausing; this needs the fragment's view to still exist.
      final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
      super.onPause();
   }

}
