/*
 * A window-sized activity that shows only the registration view at start and makes itself that
 * view's regListener. A successful registration therefore hides the form and closes the activity
 * through setLoginEnabled. showProgress and hideProgress toggle the registration view and
 * null-check the sign-in and logout views before changing them.
 */
package app.auth;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.norvetia.mobile.th.R;

import qi.navigation.RequestHandler;

/**
 * This is the activity showing the Sign Up page.
 * 
 */
public class SignUpActivity extends Activity implements View.OnClickListener,
        AuthProgressView, RequestHandler {

    public final int MODE_SIGN_UP = 0;

    SigninView signInView;
    LogoutView logoutView;
    RegView regView;
    AuthSession authSession;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oauth_signup);
        // The window is sized to its content rather than filling the screen.
        getWindow().setLayout(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        authSession = AuthSession.getInstance(this);

        /* start in reg mode */
        regView = (RegView) findViewById(R.id.reg);
        // This must be set before a registration response arrives, since RegView.handleResponse
        // calls it.
        regView.regListener = this;
        regView.setVisibility(View.VISIBLE);
    }

    @Override
    public void makeRequest(int request) {

    }

    @Override
    public void handleResponse(int request) {

    }

    /* this is called when the sign in view button it clicked */
    @Override
    public void onClick(final View v) {
        System.out.println("View clicked : " + v);
        if (v == signInView) {
            regView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setLoginEnabled(final boolean enable) {
        // false does nothing, so a failed registration keeps the form open for another try.
        if (enable) {
            regView.setVisibility(View.GONE);
            finish();
        }
    }

    @Override
    public final void setSignUpEnabled(final boolean enable) {
        if (enable) {
            finish();
        }
    }

    @Override
    public final void showProgress() {
        // showProgress shows the registration view and hides the others; hideProgress reverses
        // this for the registration and sign-in views but keeps the logout view hidden in both.
        regView.setVisibility(View.VISIBLE);
        if (signInView != null) {
            signInView.setVisibility(View.GONE);
        }
        if (logoutView != null) {
            logoutView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideProgress() {
        regView.setVisibility(View.GONE);
        if (signInView != null) {
            signInView.setVisibility(View.VISIBLE);
        }
        if (logoutView != null) {
            logoutView.setVisibility(View.GONE);
        }
    }
}
