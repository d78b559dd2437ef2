/*
 * Base activity that ties each screen's lifecycle to shared app services. onStart binds the GPS
 * location service and onStop unbinds it, with mBounded as the guard. onResume registers this
 * activity with DownloadNotifier, logs app activation, checks connectivity, starts the ad
 * inactivity timer, schedules the prayer alarm and registers a prayer alert receiver. onPause
 * undoes the listener, timer, alarm and receiver. Connectivity checks from onResume and from the
 * listener callback both go through isInternetAvailable, which applies an offline policy chosen by
 * a boolean resource. Subclasses supply connectToGpsService and may override the empty GPS and
 * download hooks.
 */
package navigation.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
import qi.mnav.customui.GpsStatusView;
import app.prayerTime.PrayerAlarmManager;
import app.prayerTime.PrayerAlertActions;
import app.prayerTime.PrayerAlertReceiver;

public abstract class QiFragmentActivity extends AppCompatActivity implements GpsListener,NetworkDownloadListener
{
	private static final String TAG = "QiFragmentActivity";
    protected LocationService mGpsService;
    protected boolean isSatelliteLocked;
    private PrayerAlertReceiver mPrayerReceiver;

    /**
     * When true, the last block of isInternetAvailable shows a blocking not-logged-in dialog on
     * lost connectivity on any screen but the dashboard. Subclasses can turn it off with
     * setShouldQuitIfNoNetwork.
     */
    private boolean shouldQuitOnNoInternet = true;

    protected void setShouldQuitIfNoNetwork(boolean value) {
        this.shouldQuitOnNoInternet = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.v(TAG, getClass() + "  onCreate()");
        // Runs before super.onCreate, so it is in place before the base class restores any saved
        // fragments. onStart calls it again.
        AppLifecycle.initialize(getApplicationContext());
        super.onCreate(savedInstanceState);
        PoiLicenseHelper.isLicensed();
    }

    @Override
    protected void onRestart() {
        Log.v(TAG, getClass() + "  onRestart()");
        super.onRestart();
    }

    @Override
    protected void onPause() {
        Log.v(TAG, getClass() + "  onPause()");
        // Each step here undoes one made in onResume, so the listener, ad timer, prayer alarm and
        // receiver exist only while the screen is in the foreground.
        DownloadNotifier.removeListener(this);
        AdScheduler.getInstance(this).stopTimer();
        PrayerAlarmManager.cancelAlarm(getApplicationContext());
        // One unregisterReceiver call removes both filter registrations made in onResume. Nulling
        // the field means this block is skipped until onResume registers a fresh receiver.
        if(mPrayerReceiver != null) {
            unregisterReceiver(mPrayerReceiver);
            mPrayerReceiver.clearViews();
            mPrayerReceiver = null;
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        Log.v(TAG, getClass() + "  onResume()");
        super.onResume();
        DownloadNotifier.addListener(this);
        AppEventsLogger.activateApp(this, getResources().getString(R.string.app_id));
        // Passes false as the second argument, so a check made on resume never counts toward the
        // offline threshold. Only listener callbacks, which pass true, count.
        isInternetAvailable(UpdateReceiverInternet.isNetworkAvailable(this), false);

        // Starts the timer that onUserInteraction restarts. Setting the flag to false takes effect
        // at the next resume; it does not stop a timer that is already running, which only onPause
        // stops.
        if(mIsAdsEnabledForUserInactivity) {
            AdScheduler.getInstance(this).startTimer();
        }
        PrayerAlarmManager.scheduleAlarm(getApplicationContext());
        // A new receiver is created on each resume and given this activity. The same instance is
        // registered for both the show and the close action.
        mPrayerReceiver = new PrayerAlertReceiver();
        mPrayerReceiver.setActivity(this);
        registerReceiver(mPrayerReceiver, new IntentFilter(PrayerAlertActions.showAction));
        registerReceiver(mPrayerReceiver, new IntentFilter(PrayerAlertActions.closeAction));
    }

    @Override
    protected void onStop() {
        Log.v(TAG, getClass() + "  onStop()");
        stopLocationManager();
        super.onStop();
    }

    @Override
    protected void onStart() {
        Log.v(TAG, getClass() + "  onStart()");
        AppLifecycle.initialize(getApplicationContext());
        // Binding here and unbinding in onStop keeps the service connection alive whenever the
        // screen is visible, including while it is paused.
        startLocationManager();
        super.onStart();
    }

    /**
     * True between a bindService call and its matching unbind. It makes startLocationManager and
     * stopLocationManager safe to repeat, since unbinding a connection that is not bound throws
     * IllegalArgumentException.
     */
    boolean mBounded = false;

    /**
     * One connection object is reused for every bind and unbind, because unbindService must
     * receive the same instance that bindService got.
     */
    ServiceConnection mConnection = new FragmentServiceConnection(QiFragmentActivity.this);

    private void startLocationManager() {
        Log.v(TAG, getClass() + "  startLocationManager(), mBounded" + mBounded);
        if (!mBounded) {
            mBounded = true;
            // BIND_AUTO_CREATE creates the service if it is not running. The flag is set before
            // binding, so it stays true even if bindService returns false.
            bindService(new Intent(getApplicationContext(), ActivityClasses.GPS_SERVICES), mConnection, BIND_AUTO_CREATE);
        }
    }

    private void stopLocationManager() {
        Log.v(TAG, getClass() + "  stopLocationManager(), mBounded" + mBounded);
        if (mBounded) {
            Log.v(TAG, getClass() + "  stopLocationManager(), mBounded" + mBounded);
            unbindService(mConnection);
            mBounded = false;
        }
    }

    @Override
	public void onDownloadComplete(int pID) {
        Log.v(TAG, getClass() + "  onDownloadComplete()" + pID);
	}

    /**
     * Listener callback. It passes true, so a reported loss of connectivity can count toward the
     * offline popup threshold.
     */
    @Override
    public void isInternetAvailable(boolean pStatus) {
        isInternetAvailable(pStatus, true);
    }
    /**
     * Applies one of two offline policies, chosen by the enable_offline_feature_if_logged_in
     * resource. With the resource off, losing connectivity shows a toast and sends the user to the
     * dashboard. With it on, connectivity drives an offline popup for users who are not
     * authenticated. A restored connection clears the dismiss flag. Users who have logged in once
     * are skipped. The popup shows either when the remind-me flag is set or once enough drops have
     * been counted. pIsFirstComparison marks the calls that may count a drop.
     */
    protected void isInternetAvailable(boolean pStatus, boolean pIsFirstComparison) {
        if((!getResources().getBoolean(R.bool.enable_offline_feature_if_logged_in))){
            if (!pStatus) {
                Toast.makeText(this,R.string.no_internet_toast_text,Toast.LENGTH_LONG).show();
                Intent i = new Intent(this, ActivityClasses.DASHBOARD_ACTIVITY);
                // CLEAR_TOP closes any activities above an existing dashboard in the task,
                // including this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                this.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
            }
        }
        if(getResources().getBoolean(R.bool.enable_offline_feature_if_logged_in)){
            PreferenceStore preferenceStore = new PreferenceStore(this);
            if (pStatus){
                preferenceStore.setDismissOffline(false);
            }
            // Returning here also skips the not-logged-in dialog at the end for anyone who has
            // logged in before.
            if(preferenceStore.hasLoggedInOnce()){
                return;
            }
            // Remind-me path: once connectivity returns, the popup shows at once, the drop count
            // restarts and the flag is cleared, so the popup fires only once.
            if ((!AuthSession.getInstance(this).success) && pStatus && preferenceStore.isRemindMeOffline()) {
                preferenceStore.showOfflinePopup(this);
                preferenceStore.resetThreshold();
                preferenceStore.setRemindMeOffline(false);
                return;
            }
            if (!AuthSession.getInstance(this).success){
                // Example: three listener callbacks reporting no connectivity raise the count by
                // three, while an onResume check adds nothing. When a later call reports
                // connectivity and isThresholdReached is true, the popup shows and the count
                // restarts.
                if(!pStatus && pIsFirstComparison){
                    preferenceStore.incrementThreshold();
                }
                if(pStatus && preferenceStore.isThresholdReached())
                {
                    preferenceStore.showOfflinePopup(this);
                    preferenceStore.resetThreshold();
                    return;
                }
            }
        }

        // Runs only when the offline feature is on, the user is unauthenticated, connectivity is
        // gone, quitting is allowed and the screen is not the dashboard. The dialog cannot be
        // cancelled by Back or by an outside touch, so only the OK button, handled by
        // FragmentDialogListener, closes it.
        if((!ActivityClasses.DASHBOARD_ACTIVITY.isInstance(this)) && !pStatus && shouldQuitOnNoInternet && getResources().getBoolean(R.bool.enable_offline_feature_if_logged_in) && (!AuthSession.getInstance(this).success)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog alert11 = builder.setPositiveButton(R.string.string_ok, new FragmentDialogListener(this))
                    .setMessage(R.string.not_logged_in_alert_message)
                    .setTitle(R.string.not_logged_in_alert_title)
                    .create();
            alert11.setCancelable(false);
            alert11.setCanceledOnTouchOutside(false);
            alert11.setOnCancelListener(null);
            alert11.show();
        }
    }

	/**
	 * Empty GPS hooks. Subclasses override the ones they need.
	 */
	@Override
	public void qiOnLocationChanged(Location pLocation,boolean pIsFixed) {

	}

	/**
	 * Subclasses implement this; nothing in this class calls it.
	 */
	protected abstract void connectToGpsService();

	@Override
	public void qiOnGpsStatusChanged(int pGpsStatus,boolean pIsFixed) {

	}
    protected void setGpsStatusView(GpsStatusView gpsStatusView){

    }

    private boolean mIsAdsEnabledForUserInactivity = true;

    /**
     * The framework calls this for every key, touch or trackball event. Restarting the ad
     * scheduler's timer here makes it measure time since the last interaction.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if(mIsAdsEnabledForUserInactivity) {
            AdScheduler.getInstance(QiFragmentActivity.this).restartTimer();
        }
    }

    public void setEnableAdsForUserInteraction(boolean pEnable) {
        this.mIsAdsEnabledForUserInactivity = pEnable;
    }
    private boolean shouldDisplayNotification = false;

    protected void setShouldDisplayNotification(boolean value) {
        this.shouldDisplayNotification = value;
    }

}
