/*
 * Sign-up screen that collects names, email, password, birth date and gender and validates them
 * when the sign-up button is pressed. Valid input starts request id 1 on a RequestLoader set up
 * with this fragment as its RequestHandler. makeRequest passes the fields to
 * AuthSession.createProfile, and handleResponse reads authManager.result to show an error dialog
 * or send code 1 to the host. An optional Facebook login button pre-fills the form through
 * FbProfileCallback, and FbTokenTracker clears it when the token is removed. The birth date is
 * chosen through DobTouchListener and onDateSet, kept in the field as dd MMM yyyy and sent as
 * dd/MM/yyyy.
 */
package app.auth;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import qi.navigation.EmptyUtils;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.mnav.util.DeviceUtils;

public class RegistrationFragment extends Fragment implements DatePickerDialog.OnDateSetListener,
        View.OnClickListener, FacebookCallback, AuthResultListener, RequestHandler {

   private final int mode = 1;
   /**
    * Routes Facebook login results to this fragment's FacebookCallback methods; onActivityResult
    * feeds it.
    */
   private CallbackManager callbackManager;

   EditText firstNameField;
   EditText lastNameField;
   EditText emailField;
   EditText passwordField;
   /**
    * Holds the date as dd MMM yyyy text; keyboard entry is disabled, so only the picker sets it.
    */
   EditText dobField;
   RadioGroup genderGroup;
   RadioButton maleButton;
   RadioButton femaleButton;
   /**
    * EditText used to carry the gender error message. It is cleared when either radio button is
    * clicked or when a profile gender arrives.
    */
   EditText genderErrorField;
   Button signUpButton;
   private LoginButton facebookButton;

   TextView termsLink;

   private LoadingDialog progressDialog;

   private EmptyUtils sessionHelper;

   /**
    * Session whose result handleResponse reads after the account request.
    */
   private AuthSession authManager;

   public RequestLoader requestLoader;

   /**
    * Parses dd MMM yyyy text with English month names, for example 05 Mar 2001. On ParseException
    * it prints the stack trace and returns the current date and time.
    */
   static Calendar parseDate(String date) {
      final Calendar calendar = Calendar.getInstance();
      final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
      try {
         Date dob = dateFormatter.parse(date);
         calendar.setTime(dob);
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return calendar;
   }

   /**
    * Same parsing as parseDate; makeRequest uses it before reformatting the date for the request.
    */
   private static Calendar parseDobDate(String date) {
      final Calendar calendar = Calendar.getInstance();
      final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
      try {
         Date dob = dateFormatter.parse(date);
         calendar.setTime(dob);
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return calendar;
   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      return inflater.inflate(R.layout.create_account_layout, container, false);
   }

   @Override
   public void onActivityCreated(final Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      final View view = getView();

      final Resources resources = getResources();
      // A boolean resource decides whether the Facebook button and its divider are visible.
      boolean isFacebookEnabled = resources.getBoolean(R.bool.enable_fb);

      facebookButton = (LoginButton) view.findViewById(R.id.autoFillWithFbButton);
      facebookButton.setVisibility(DeviceUtils.isAtLeastApi14() ? View.VISIBLE : View.GONE);
      facebookButton.setText(getString(R.string.autofill_using_facebook));
      facebookButton.setVisibility(isFacebookEnabled ? View.VISIBLE : View.GONE);
      callbackManager = CallbackManager.Factory.create();
      // Requests profile, birthday and email read permissions, so the Graph request can return
      // those fields.
      facebookButton.setReadPermissions(Arrays.asList("public_profile", "user_birthday", "email"));
      // With the fragment set, the login result arrives in this fragment's onActivityResult, which
      // passes it on to callbackManager.
      facebookButton.setFragment(this);
      facebookButton.registerCallback(callbackManager, this);
      // The tracker registers itself when constructed and holds this fragment, so no reference is
      // kept here.
      new FbTokenTracker(this);
      // An existing token pre-fills the form right away, without a new login.
      if (AccessToken.getCurrentAccessToken() != null) {
         final AccessToken currentAccessToken = AccessToken.getCurrentAccessToken();
         loadFacebookProfile(currentAccessToken);
      }
      view.findViewById(R.id.login_option_divider).setVisibility(isFacebookEnabled ? View.VISIBLE : View.GONE);

      signUpButton = (Button) view.findViewById(R.id.signnupWithEmailButton);
      firstNameField = (EditText) view.findViewById(R.id.firstNameText);
      lastNameField = (EditText) view.findViewById(R.id.lastNameText);
      dobField = (EditText) view.findViewById(R.id.dobText);
      // TYPE_NULL blocks keyboard input, so the date comes only from the picker that
      // DobTouchListener opens.
      dobField.setInputType(InputType.TYPE_NULL);
      dobField.setOnTouchListener(new DobTouchListener(this));
      genderGroup = (RadioGroup) view.findViewById(R.id.radioButtonGroup);
      maleButton = (RadioButton) view.findViewById(R.id.radioButtonMale);
      femaleButton= (RadioButton) view.findViewById(R.id.radioButtonFemale);
      genderErrorField = (EditText) view.findViewById(R.id.radioErrorViewDummy);
      // Watchers clear the name errors as soon as text is typed.
      firstNameField.addTextChangedListener(new FirstNameWatcher(this));
      lastNameField.addTextChangedListener(new LastNameWatcher(this));
      // Clicking either gender button clears the gender error in onClick.
      maleButton.setOnClickListener(this);
      femaleButton.setOnClickListener(this);
      emailField = (EditText) view.findViewById(R.id.emailText);
      passwordField = (EditText) view.findViewById(R.id.passwordText);
      signUpButton.setOnClickListener(this);

      progressDialog = new LoadingDialog(getActivity());
      // The loading dialog cannot be dismissed by the user.
      progressDialog.setCancelable(false);
      progressDialog.setTitle(getActivity().getString(R.string.loading));
      progressDialog.setMessage(getActivity().getString(R.string.please_wait_title));

      termsLink = (TextView) view.findViewById(R.id.termConditionLinkText);
      termsLink.setOnClickListener(this);


      passwordField.setTypeface(Typeface.DEFAULT);
      passwordField.setTransformationMethod(new PasswordTransformationMethod());

      sessionHelper = new EmptyUtils();
      authManager = AuthSession.getInstance(getActivity());

      // Registers this fragment as the handler for the loader's requests.
      requestLoader = new RequestLoader();
      requestLoader.setup(getActivity(), this);
   }

   @Override
   public void onResume() {
      super.onResume();
      ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.create_new_account_title);
   }

   @Override
   public void onClick(final View v) {
      final int viewId = v.getId();

      // Each check runs on its own, so every invalid field is flagged in one pass.
      if (viewId == R.id.signnupWithEmailButton) {
         boolean error = false;

         final String firstName = firstNameField.getText().toString().trim();
         if (firstName.isEmpty()) {
            firstNameField.setError(getString(R.string.field_cannot_be_empty));
            error = true;
         }

         final String lastName = lastNameField.getText().toString().trim();
         if (lastName.isEmpty()) {
            lastNameField.setError(getString(R.string.field_cannot_be_empty));
            error = true;
         }

         // The email is not trimmed. An empty email fails both checks and ends up with the
         // invalid-email message, because that message is set last.
         final String email = emailField.getText().toString();
         if (email.isEmpty()) {
            emailField.setError(getString(R.string.field_cannot_be_empty));
            error = true;
         }
         if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError(getString(R.string.enter_valid_email));
            error = true;
         }

         // The password is trimmed only for the emptiness check; makeRequest sends the untrimmed
         // text.
         final String password = passwordField.getText().toString().trim();
         if (password.isEmpty()) {
            passwordField.setError(getString(R.string.field_cannot_be_empty));
            error = true;
         }



         int checkedgender = genderGroup.getCheckedRadioButtonId();
         // When no gender is selected set error
         if (checkedgender <= 0) {
            genderErrorField.setError(getString(R.string.field_cannot_be_empty));
            error = true;
         }


         if (!error) {
            // Id 1 is the account request, handled in makeRequest and handleResponse.
            requestLoader.startRequest(1);
         }
      } else if (viewId == R.id.termConditionLinkText) {
         // Opens the terms page in whatever app handles web links.
         Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://cms.example/eula"));
         startActivity(intent);
      } else if( viewId == R.id.radioButtonMale) {
         // Picking a gender removes the error set by validation.
         genderErrorField.setError(null);
      } else if( viewId == R.id.radioButtonFemale) {
         genderErrorField.setError(null);
      }
   }


   @Override
   public void makeRequest(int id) {
      switch (id) {
         case 1:
            // Fields are read again here without trimming. The email is passed twice, as both the
            // address and its confirmation.
            String username = firstNameField.getText().toString();
            String lastName = lastNameField.getText().toString();
            String email = emailField.getText().toString();
            String emailConfirm = emailField.getText().toString();
            String password = passwordField.getText().toString();
            // Gender is m only when male is checked; any other state sends f.
            String gender = maleButton.isChecked() ? "m" : "f";
            String birthday = "";

            // The birth date is optional, and empty text sends an empty string. Otherwise, for
            // example, 05 Mar 2001 is reformatted to 05/03/2001.
            String dobText = dobField.getText().toString().trim();
            if(dobText.length() > 0) {
               Calendar calendar = parseDobDate(dobText);
               SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
               birthday = dateFormatter.format(calendar.getTime());
            }
            final FragmentActivity context = this.getActivity();
            AuthSession session = AuthSession.getInstance(context);
            // handleResponse later reads the outcome from authManager.result.
            session.createProfile(username, lastName, email, emailConfirm, password, gender, birthday);
            break;
      }
   }

   @Override
   public void handleResponse(int id) {
      switch (id) {
         case 1:
            // On failure the result message goes to onResult's dialog; success needs no message.
            AuthResult result = authManager.result;
            final boolean success = result.success;
            if(!success) {
               onResult(success, result.message);
            } else {
               System.out.println("SUCCESS");
               onResult(success, null);
            }
            break;
      }
   }

   @Override
   public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Forwards activity results so the Facebook login flow can finish and reach onSuccess.
      callbackManager.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onSuccess(final Object o) {
      // The raw FacebookCallback type delivers an Object, so it is cast to LoginResult.
      LoginResult loginResult = (LoginResult) o;
      if (loginResult != null) {
         AccessToken accessToken = loginResult.getAccessToken();
         loadFacebookProfile(accessToken);
      }
   }

   /**
    * A cancelled or failed Facebook login leaves the form as it is.
    */
   @Override
   public void onCancel() {}

   @Override
   public void onError(final FacebookException exception) {}

   @Override
   public final void onResult(final boolean success, final String message) {
      // Failure shows the message in an alert that only the OK button closes.
      if (!success) {
         final android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(getActivity());
         alertDialog.setMessage(message);
         alertDialog.setTitle(R.string.registration_failed);
         alertDialog.setPositiveButton(R.string.ok_title, new RegistrationErrorDismissListener(this));
         alertDialog.show();
      } else {
         System.out.println("SUCCESS");
         // Success shows a toast and sends code 1 to the host, which must implement
         // ResultCallback.
         final String success_msg = getString(R.string.oauth_reg_succ);
         Toast.makeText(getActivity(), success_msg, Toast.LENGTH_SHORT).show();
         ((ResultCallback) getActivity()).onResult(1);
      }
   }

   @Override
   public void onPause() {
      // Hides the keyboard before pausing; this needs the fragment's view to still exist.
      final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
      super.onPause();
   }

   @Override
   public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
      // Writes the date only while the picker is on screen.
      if (view.isShown()) {
         final Calendar calendar = Calendar.getInstance();
         // The month is 0-based, so (2001, 2, 5) formats as 05 Mar 2001, the form that parseDate
         // reads back.
         calendar.set(year, month, day);
         final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
         dobField.setText(dateFormatter.format(calendar.getTime()));
      }
   }

   /**
    * Requests the profile fields asynchronously, and FbProfileCallback fills the form when the
    * response arrives. A null token does nothing.
    */
   private void loadFacebookProfile(final AccessToken token) {
      if (token != null) {
         final GraphRequest request = GraphRequest.newMeRequest(token, new FbProfileCallback(this));

         final Bundle parameters = new Bundle();
         parameters.putString("fields", "id,first_name,last_name,email,gender,birthday");
         request.setParameters(parameters);
         request.executeAsync();
      }
   }


}
