/*
 * Base activity that ties its subclasses to app-wide services across the lifecycle. onStart binds
 * the GPS service and onStop unbinds it, with serviceBound preventing a repeated bind or unbind.
 * onResume registers the download listener, ad timer, prayer alarm and prayer alert receiver, and
 * onPause undoes each of them. handleInternetState runs on every resume and on each connectivity
 * change reported through isInternetAvailable. It chooses between sending the user to the
 * dashboard, showing the offline popup or showing a login alert.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.norvetia.ad.AdScheduler;
import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.appstartup.PoiLicenseHelper;
import com.norvetia.mobile.th.R;
import com.norvetia.settings.PreferenceStore;

import qi.navigation.ActivityClasses;
import qi.navigation.DownloadNotifier;
import qi.navigation.GpsListener;
import qi.navigation.LocationService;
import qi.navigation.NetworkDownloadListener;
import qi.navigation.UpdateReceiverInternet;
import app.auth.AuthSession;
import app.prayerTime.PrayerAlarmManager;
import app.prayerTime.PrayerAlertActions;
import app.prayerTime.PrayerAlertReceiver;

public abstract class QiActivity extends AppCompatActivity implements
        GpsListener, NetworkDownloadListener {

    protected LocationService callback;
    private PrayerAlertReceiver alertReceiver;
    private boolean adsEnabled = true;
    private boolean showLoginAlert = true;
    boolean serviceBound = false;
    ServiceConnection serviceConnection = new NavServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLifecycle.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        PoiLicenseHelper.isLicensed();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onPause() {
        DownloadNotifier.removeListener(this);
        AdScheduler.getInstance(this).stopTimer();
        PrayerAlarmManager.cancelAlarm(this.getApplicationContext());
        // The null check pairs this with onResume: the receiver is unregistered once, then
        // dropped, so a second pause does not unregister it again.
        if (alertReceiver != null) {
            unregisterReceiver(alertReceiver);
            alertReceiver.clearViews();
            alertReceiver = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DownloadNotifier.addListener(this);
        AppEventsLogger.activateApp(this, getResources().getString(R.string.app_id));
        // Passing showThreshold as false means returning to the screen never increments the
        // offline threshold; only isInternetAvailable does.
        handleInternetState(UpdateReceiverInternet.isConnected(this), false);
        if (adsEnabled)
            AdScheduler.getInstance(this).startTimer();
        PrayerAlarmManager.scheduleAlarm(getApplicationContext());
        alertReceiver = new PrayerAlertReceiver();
        alertReceiver.setActivity(this);
        // One receiver is registered for both the show and the close prayer alert actions, and the
        // single unregisterReceiver in onPause removes both.
        registerReceiver(alertReceiver, new IntentFilter(
                PrayerAlertActions.showAction));
        registerReceiver(alertReceiver, new IntentFilter(
                PrayerAlertActions.closeAction));
    }


    @Override
    protected void onStop() {
        if (serviceBound) {
            this.unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onStop();
    }

    @Override
    protected void onStart() {
        AppLifecycle.initialize(getApplicationContext());
        // serviceBound is set right after bindService, without waiting for the connection
        // callback, so onStop unbinds whenever a bind was requested.
        if (!serviceBound) {
            Intent svcIntent = new Intent(this.getApplicationContext(),
                    ActivityClasses.GPS_SERVICES);
            this.bindService(svcIntent, serviceConnection,
                    Context.BIND_AUTO_CREATE);
            serviceBound = true;
        }

        super.onStart();
    }

    protected abstract void onLayoutReady();

    @Override
    public void isInternetAvailable(boolean status) {
        handleInternetState(status, true);
    }

    private void handleInternetState(boolean status, boolean showThreshold) {
        // With the offline feature off, losing the connection shows a toast and returns to the
        // dashboard; FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing dashboard
        // instead of stacking another one.
        if (!getResources().getBoolean(R.bool.enable_offline_feature_if_logged_in)) {
            if (status == false) {
                Toast.makeText(this, R.string.no_internet_toast_text,
                        Toast.LENGTH_LONG).show();
                Intent dashboardIntent = new Intent(this, ActivityClasses.DASHBOARD_ACTIVITY);
                dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(dashboardIntent);
                overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
            }
        }
        if (getResources().getBoolean(R.bool.enable_offline_feature_if_logged_in)) {

            PreferenceStore store = new PreferenceStore(this);
            if (status) store.setDismissOffline(false);

            // A user who has logged in once is never shown the offline popup or, since this
            // returns, the login alert below.
            if (store.hasLoggedInOnce())
                return;

            // A pending remind-me request takes priority: the popup is shown as soon as the
            // connection is back, and both the threshold and the reminder are reset.
            if (!AuthSession.getInstance(this).success && status && store.isRemindMeOffline()) {
                store.showOfflinePopup(this);
                store.resetThreshold();
                store.setRemindMeOffline(false);
                return;
            } else if (!AuthSession.getInstance(this).success) {

                // Example: two offline events from isInternetAvailable add two to the threshold;
                // the next online event shows the popup only if isThresholdReached then holds, and
                // resets the count.
                if (!status && showThreshold)
                    store.incrementThreshold();

                if (status && store.isThresholdReached()) {
                    store.showOfflinePopup(this);
                    store.resetThreshold();
                    return;
                }
            }


        }

        // Reached only when no branch above returned: the alert appears off the dashboard, while
        // offline, with the feature on and no successful login.
        if (!(ActivityClasses.DASHBOARD_ACTIVITY.isInstance(this)) && !status && showLoginAlert && getResources().getBoolean(R.bool.enable_offline_feature_if_logged_in)
                && !AuthSession.getInstance(this).success) {
            AlertDialog alert = new AlertDialog.Builder(this)
                    .setPositiveButton(R.string.string_ok, new DialogLaunchListener(this))
                    .setMessage(R.string.not_logged_in_alert_message)
                    .setTitle(R.string.not_logged_in_alert_title)
                    .create();
            // The dialog cannot be dismissed by back or by touches outside it, so the OK button,
            // handled by DialogLaunchListener, is the only way out.
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.setOnCancelListener(null);
            alert.show();

        }

    }

    @Override
    public void qiOnLocationChanged(Location location, boolean isNew) {
    }

    @Override
    public void qiOnGpsStatusChanged(int type, boolean isNew) {
    }


    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Each user interaction restarts the ad timer while ads are enabled.
        if (adsEnabled)
            AdScheduler.getInstance(this).restartTimer();
    }


}
