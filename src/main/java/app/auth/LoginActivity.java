/*
 * Hosts the sign-in screens in one fragment container. It starts with the account page when
 * AuthSession reports success and with the login form otherwise, and onResult later switches among
 * the login form, AUTH_FRAGMENT and the account page. Login and logout run as request codes handed
 * to requestDispatcher.show3. makeRequest does the network and storage work for a code, and
 * handleResponse acts on the session outcome. loginWithEmail must therefore set username, password
 * and loginCallback before a login code is handled. The launch extras set the mode: an initial
 * login outside the download flow shows a skip option and sends back, up and a finished login to
 * the dashboard.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.norvetia.mobile.th.R;
import com.norvetia.referral.GetReferenceLinkTask;
import com.norvetia.settings.PreferenceStore;
import com.norvetia.syncdata.SyncManager;

import java.io.IOException;
import java.util.ArrayList;

import qi.navigation.ActivityClasses;
import qi.navigation.EmptyUtils;
import qi.navigation.NavTextUtils;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import app.locationshare.social.LocationShareDatabase;
import app.locationshare.social.LocationShareInfo;
import app.locationshare.social.ShareApi;

/**
 * This is the main activity that handles all the oauth related stuff.
 * It shows the logged in view if the user is logged in.
 * Else it shows the log in page.
 * 
 */
public class LoginActivity extends AppCompatActivity implements ResultCallback, AuthHost,
        RequestHandler {
    /**
     * These are the codes makeRequest and handleResponse switch on, separate from the 1–3 codes
     * that onResult takes; REQUEST_REGISTER has no work in either.
     */
    public final int REQUEST_LOGIN = 0;
    public final int REQUEST_LOGOUT = 1;
    public final int REQUEST_REGISTER = 2;
    public final int REQUEST_ACCOUNT_INFO = 3;

    public String message = "";
    AuthSession authSession;
    RequestLoader requestDispatcher;
    /**
     * Held from loginWithEmail until the login request and its response are handled.
     */
    String username;
    String password;
    AuthResultListener loginCallback;
    /**
     * Both mode flags default to false and are set only from launch extras.
     */
    boolean initLogin = false;
    boolean downloadFlow = false;
    LinearLayout skipLayout;
    android.support.v4.app.FragmentManager fragmentManager;
    EmptyUtils sessionTracker;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        NavTextUtils.applyLanguage(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        // Get the message from the intent
        Bundle extras = getIntent().getExtras();
        // Each flag is read only when its key is present, so a missing key keeps the false
        // default.
        if (extras != null && extras.containsKey("qi.mnav.auth.LoginActivity.extra_init_login")) {
            initLogin = extras.getBoolean("qi.mnav.auth.LoginActivity.extra_init_login");
        }
        if (extras != null && extras.containsKey("qi.mnav.auth.LoginActivity.extra_is_download_flow")) {
            downloadFlow = extras.getBoolean("qi.mnav.auth.LoginActivity.extra_is_download_flow");
        }

        // enable up button if app was not opened for log in
        if( !initLogin || downloadFlow) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        getSupportActionBar().setDisplayShowCustomEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setTitle(R.string.title_login);
        getSupportActionBar().show();

        setContentView(R.layout.login_main_layout);


        // Set listener to the skip button
        skipLayout = (LinearLayout) findViewById(R.id.skipForNowLayout);
        skipLayout.setOnClickListener(new LoginButtonListener(this));

        // The dispatcher is set up with this activity as its handler, so the codes it is given
        // come back to makeRequest and handleResponse here.
        requestDispatcher = new RequestLoader();
        requestDispatcher.setup(this, this);
        authSession = AuthSession.getInstance(this);

        // Now get the fragment manager and see what we have to do.
        fragmentManager = getSupportFragmentManager();

        // Show the skip for now button for the initial login
        if ( initLogin && !downloadFlow) {
            skipLayout.setVisibility(View.VISIBLE);
        }

        // pop the main login page
        if (authSession.success) {
            AccountInfoFragment accountInfoFragment = new AccountInfoFragment();
            Bundle bundle = new Bundle();
            // The identity is passed under the key AccountInfoFragment reads, and the tag
            // "account_info_fragment" marks this initial page.
            bundle.putString("qi.mnav.auth.account_id", authSession.identity);
            accountInfoFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.fragmentContainer, accountInfoFragment, "account_info_fragment").commit();
        } else {
            // The login form replaces the container without a tag.
            fragmentManager.beginTransaction().replace(R.id.fragmentContainer,new LoginFragment()).commit();
        }

        sessionTracker = new EmptyUtils();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {

        // On an initial login outside the download flow, back leads to the dashboard and closes
        // this activity instead of returning to an earlier screen.
        if ( initLogin && !downloadFlow) {
            goToHome();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * finish() removes the login screen, so back from the dashboard does not return to it.
     */
    final void goToHome() {
        startActivity(new Intent(this, ActivityClasses.DASHBOARD_ACTIVITY));
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // Use the back button to take us to dashboard activity
            onBackPressed();
            break;
        }
        // Returns false in every case, including after handling the up button.
        return false;
    }

    @Override
    public void makeRequest(int request) {
        TrafficParkingApi driver = new TrafficParkingApi();
        switch (request) {
        case REQUEST_LOGIN:
            SharedPreferences preferences = PreferenceManager
                    .getDefaultSharedPreferences(this);
            // The device key comes from the "authentication" preference with an "n/a" fallback,
            // and all whitespace is stripped; for example, "ab c\n" becomes "abc".
            String regKey = preferences.getString("authentication", "n/a");
            regKey = regKey.replaceAll("\\s+", "");

            // Signs in with the credentials stored by loginWithEmail, then registers the device
            // with the stripped key.
            AuthSession.getInstance(this).signIn(username, password);
            TrafficParkingApi.registerDevice(regKey);
            break;
        case REQUEST_LOGOUT:

            // Logout clears three offline preferences, removes active shares from the server and
            // from the device, drops the referral link when referrals are enabled, and unregisters
            // the device.
            System.out.println("Pressed logout...");
            PreferenceStore ps = new PreferenceStore(this);
            ps.prefs.edit().remove("remind_me_offline")
                    .remove("dismiss_offline")
                    .remove("threshold_values")
                    .apply();

            // delete sharings from device
            LocationShareDatabase stDB = LocationShareDatabase.getInstance(this);
            // Each share returned by getShares(true) is deleted through ShareApi and then locally
            // by its token; deleteStopped runs only when at least one such share existed.
            ArrayList<LocationShareInfo> locStatusList = stDB.getShares(true);
            if (locStatusList.size() > 0) {
                for (LocationShareInfo locStatus : locStatusList) {
                    ShareApi.deleteShare(locStatus);
                    stDB.deleteByToken(locStatus.token);
                }

                stDB.deleteStopped();
            }

            SharedPreferences preferences1 = PreferenceManager
                    .getDefaultSharedPreferences(this);
            String regKey1 = preferences1.getString("authentication", "n/a");

            // remove all referral objects
            if( getResources().getBoolean(R.bool.enable_referral)) {
                new PreferenceStore(this).clearReferralLink();
            }

            TrafficParkingApi.unregisterDevice(regKey1);
            break;
        case REQUEST_REGISTER:

            break;
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void handleResponse(int request) {
        switch (request) {
        case REQUEST_LOGIN:
            boolean isSuccess = authSession.success;
            // On failure the session's message goes to the listener unchanged.
            if (!isSuccess) {
                String str = authSession.message;
                loginCallback.onResult(isSuccess, str);
            } else {
                // The soft keyboard is hidden using the window token of the currently focused
                // view.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                try {
                    // "logged_in_once" is written only when saving the login succeeds; an
                    // IOException is printed, and sync setup and the success callback still run.
                    authSession.saveLoginJson();

                    //register login succ
                    PreferenceStore ps = new PreferenceStore(getApplicationContext());
                    ps.prefs.edit().putBoolean("logged_in_once", true).apply();
                    System.out.println("LOGGED in token saved**");
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // poi sync
                SyncManager.enablePoiSync(this, getResources().getBoolean(R.bool.poi_sync_default));
                loginCallback.onResult(isSuccess, null);

                // Perform the referral call
                if( getResources().getBoolean(R.bool.enable_referral)) {
                    PreferenceStore preferenceStore = new PreferenceStore(this);
                    String storedLink = preferenceStore.getReferralLink();
                    // The referral link is fetched only when none is stored; a blank link such as
                    // "  " trims to "" and counts as none.
                    if (storedLink == null || storedLink.trim().equalsIgnoreCase("")) {
                        GetReferenceLinkTask referralTask = new GetReferenceLinkTask(this);
                        referralTask.execute();
                    }
                }
            }
            break;
        case REQUEST_LOGOUT:
            try {
                // onResult(1) runs only when logout does not throw; on IOException the current
                // fragment stays.
                AuthSession.getInstance(this).logout();
                // show the login form again
                onResult(1);

            } catch (IOException e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * Code 1 shows the login form. Code 2 shows the fragment from AUTH_FRAGMENT and tags the
     * change "LOGIN". Code 3 shows the account page, or the dashboard on the initial login.
     */
    @Override
    public final void onResult(final int typeRequest) {
        Fragment fragment = null;
        // Only the AUTH_FRAGMENT case is put on the back stack, so back from it returns to the
        // previous fragment.
        boolean addToStack = false;
        switch (typeRequest) {
        case 1:
            fragment = new LoginFragment();
            getSupportActionBar().setTitle(R.string.title_login);
            break;
        case 2:
            try {
                // The fragment class is created reflectively; if that fails, fragment stays null
                // and no transaction is committed.
                fragment = (Fragment) ActivityClasses.AUTH_FRAGMENT.newInstance();
                addToStack = true;
            } catch (InstantiationException | IllegalAccessException e2) {
                e2.printStackTrace();
            }
            break;
        case 3:
            // On an initial login outside the download flow the activity goes to the dashboard,
            // and no fragment is committed.
            if (initLogin && !downloadFlow) {
                goToHome();
            } else {
                fragment = new AccountInfoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("qi.mnav.auth.account_id", authSession.identity);
                fragment.setArguments(bundle);
            }
            break;
        }
        // Codes other than 1–3, and cases that leave fragment null, change nothing.
        if (fragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.fragmentContainer, fragment);
            if (addToStack) {
                ft.addToBackStack("LOGIN");
            }
            ft.commit();
        }
    }

    /* Implementation of the AuthHost Interface:START */
    @Override
    public final void loginWithEmail(String email, String pass, AuthResultListener listener) {
        // The credentials and listener are kept in fields for makeRequest and handleResponse to
        // use, then the login request is dispatched.
        username = email;
        password = pass;
        loginCallback = listener;

        requestDispatcher.show3(REQUEST_LOGIN);
    }

    @Override
    public final void onLoginRequested() {
        // if there are shares exist, user needs to stop them before logging
        // out.
        LocationShareDatabase stDB = LocationShareDatabase.getInstance(this);
        // While active shares exist, logout waits for a yes from the user, handled by
        // SocialLogoutListener; no only closes the dialog.
        ArrayList<LocationShareInfo> locStatusList = stDB.getShares(true);
        if (locStatusList.size() > 0) {
            android.support.v7.app.AlertDialog.Builder builder = null;
            builder = new android.support.v7.app.AlertDialog.Builder(this);
            builder.setPositiveButton(R.string.yes_title, new SocialLogoutListener(this));
            builder.setNegativeButton(R.string.no_title, null);
            builder.setMessage(R.string.shares_exist_logout_warning);
            builder.setTitle(R.string.app_name);
            builder.show();
        } else {
            // With no active shares, the logout request is dispatched at once.
            requestDispatcher.show3(REQUEST_LOGOUT);
        }

    }

}
