/*
 * Base splash screen that chains the location checks, the GPS service start and the app startup
 * check before handing control to a subclass. onCreate inflates the layout, lets the subclass bind
 * its views, and creates the startup callback object by reflection, passing this activity to it.
 * The callback reports location outcomes through the LocationCallback methods, which start or
 * restart the GPS service or open the system location settings. onServicesStarted then reads the
 * startup state: a map schema mismatch shows a non-cancelable exit dialog, any other state calls
 * onSplashReady. Each onStart reruns checkStartup, and onStop releases the service binding.
 */
package navigation.ui;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.appstartup.AppLifecycle;
import com.norvetia.appstartup.ServiceStateCode;
import com.norvetia.mobile.th.R;

import qi.navigation.ActivityClasses;
import qi.navigation.LocationService;
import qi.navigation.MobileNavApplication;

/**
 * Splash screen base: subclasses decide what happens on startup through checkStartup and
 * onSplashReady. The actual startup steps run in the callback instance created from
 * ActivityClasses.PERMISSION_PRESENTER.
 */
public abstract class SplashscreenActivity extends AppCompatActivity implements SplashscreenListener, LocationCallback  {
   
   private static final String TAG = SplashscreenActivity.class.getSimpleName();
   
   protected FragmentCallback callback;
   LocationService locationService;
   boolean bound = false;
   protected LinearLayout loadingLayout;
   ServiceConnection serviceConnection = new SplashscreenServiceConnection(this);
   
   /**
    * Not cancelable, so the negative button is the only way out; its listener receives the
    * activity so it can stop and close it.
    */
   static void showMapSchemaIncorrectDialog(SplashscreenActivity activity) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(R.string.resource_downlaod_title);
      builder.setMessage(activity.getResources().getString(R.string.mapschema_incorrect_msg));
      builder.setCancelable(false);
      builder.setNegativeButton(R.string.mapschema_incorrect_exit, new ServiceStopExitListener(activity));
      builder.show();
   }
   
   /**
    * Same dialog shape as the map schema one, with a different message and a different exit
    * listener.
    */
   static void showSerialPortIncorrectDialog(SplashscreenActivity activity) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(R.string.resource_downlaod_title);
      builder.setMessage(activity.getResources().getString(R.string.serialport_incorrect_msg));
      builder.setCancelable(false);
      builder.setNegativeButton(R.string.mapschema_incorrect_exit, new ServiceStopAndExitListener(activity));
      builder.show();
   }
   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.splashscreen);
      bindViews();
      
      try {
         // newInstance needs an accessible no-argument constructor on the configured class; if it
         // fails, the exception is only printed and callback stays null.
         callback = (FragmentCallback) ActivityClasses.PERMISSION_PRESENTER.newInstance();
         // This activity is passed for both arguments, since it implements both
         // SplashscreenListener and LocationCallback.
         callback.attach(this,this);
      } catch (InstantiationException e) {
         e.printStackTrace();
      } catch (IllegalAccessException e) {
         e.printStackTrace();
      }
      
      MobileNavApplication.flag = true;
      ((TextView) findViewById(R.id.expiryText)).setVisibility(View.GONE);
      
      
      
   }
   
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Request code 100 is the one openLocationSettings passes to startActivityForResult; the
      // result code and data are ignored, and the callback re-examines the location state itself.
      switch (requestCode) {
         // returning from the location source settings opened in openLocationSettings()
         case 100:
            callback.onLocationSettingsResult();
            break;
         
         default:
            break;
      }
   }
   
   @Override
   protected void onStart() {
      super.onStart();
      
      // Runs on every start, including returning from the location settings screen, so subclasses
      // should expect checkStartup more than once.
      checkStartup();
      
   }
   
   @Override
   protected void onStop() {
      super.onStop();
      
      // Unbinds only when a binding is recorded, so a stop without a prior bind does not call
      // unbindService.
      if (bound) {
         unbindService(serviceConnection);
         bound = false;
      }
   }
   
   abstract void checkStartup();
   
   /** Looks up the views of the splash layout; runs right after setContentView. */
   protected abstract void bindViews();
   
   /** The GPS service is bound before the app's startup has run: run it now. */
   void startServices() {
      // Initialization must come before onServicesStarted, which reads the startup state this call
      // produces.
      AppLifecycle.initialize(getApplicationContext());
      onServicesStarted();
   }
   
   /** The app's startup is still running; the next connection picks up its result. */
   void waitForServices() {
   }
   
   /** Startup has finished: a map schema mismatch stops the app, otherwise the splash goes on. */
   void onServicesStarted() {
      if (AppLifecycle.getStartupState() == ServiceStateCode.MAP_SCHEMA_MISMATCH) {
         showMapSchemaIncorrectDialog(this);
      } else {
         onSplashReady();
      }
   }
   
   public abstract void onSplashReady();
   
   @Override
   public final void openLocationSettings() {
      // Uses request code 100 so the result is routed back through onActivityResult.
      startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 100);
   }
   
   @Override
   public final void startGpsService() {
      // startService keeps the service running independently of the binding that onStop later
      // drops; flag 1 on bindService is Context.BIND_AUTO_CREATE.
      startService(new Intent(this, ActivityClasses.GPS_SERVICES));
      bindService(new Intent(getApplicationContext(), ActivityClasses.GPS_SERVICES), serviceConnection, 1);
   }
   
   @Override
   public final void restartGpsService() {
      startService(new Intent(this, ActivityClasses.GPS_SERVICES));
      bindService(new Intent(getApplicationContext(), ActivityClasses.GPS_SERVICES), serviceConnection, 1);
   }
   
   // LocationCallback: the outcomes of the location checks map onto the startup steps above.
   @Override
   public final void onLocationReady() {
      // Both location outcomes and the fallbacks end in the same start-and-bind sequence.
      startGpsService();
   }
   
   @Override
   public final void useDefaultLocation() {
      restartGpsService();
   }
   
   @Override
   public final void useNetworkLocation() {
      restartGpsService();
   }
   
   @Override
   public final void openLocationSettings2() {
      openLocationSettings();
   }
   
   @Override
   public final void onGpsDeclined() {
      onStartupCancelled();
   }
   
   @Override
   public final void onFallbackDeclined() {
      onStartupCancelled();
   }
   
   @Override
   public final void onStartupIdle() {
   }
   
   @Override
   public final void onStartupPaused() {
   }
   
   @Override
   public final void onStartupResumed() {
   }
   
   @Override
   public final void onStartupCancelled() {
   }
}
