package app.auth;

/**
 * Told which account page to show next: 1 the login form, 2 registration, 3 the account page.
 */
public interface ResultCallback {

   void onResult(int typeRequest);

}
