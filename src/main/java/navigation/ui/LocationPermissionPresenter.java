/*
 * Decides whether a location source can be used and reports the outcome through a
 * LocationCallback, asking the user in a dialog when none can. attach must run first, because
 * every check reads the stored context and callback. refresh and reset run the GPS check, while
 * onLocationSettingsResult and showCurrentLocation run the fuller location check. Each dialog
 * button is a small listener class that calls back into the callback held here and then dismisses
 * the dialog.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;

import qi.navigation.FormatUtils;
import qi.mnav.jni.NavigationSystem;

public class LocationPermissionPresenter implements FragmentCallback {

    Context context;
    LocationCallback callback;

    @Override
    public final void attach(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void checkGps() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // The render type is set on every check, before the GPS state is known.
        NavigationSystem.getInstance().setRenderType(2);
        if (gpsEnabled) {
            //gps is enabled, early exit
            callback.onLocationReady();
        } else {
            // The context is cast to Activity here, and no dialog is shown once that activity is
            // finishing.
            if (context != null && !((Activity) context).isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.gps_dialog_title);
                // The dialog is not cancelable, so back or a touch outside it cannot close it
                // without an answer from the yes or no button.
                builder.setMessage(FormatUtils.getFormattedString(context, R.string.gps_dialog, new String[]{context.getString(R.string.app_name)})).setCancelable(false)

                .setPositiveButton(R.string.yes_title, new GpsPositiveListener(this)).setNegativeButton(R.string.no_title, new GpsNegativeListener(this))
                ;
                builder.create().show();
            }
        }
    }

    @Override
    public final void checkLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // This resource flag decides whether network location or a prompt is tried. When it is
        // false, every case without a usable GPS fix goes straight to useDefaultLocation.
        boolean enableAgpsForLocation = context.getResources().getBoolean(R.bool.enable_agps_for_location);

        boolean networkLocationEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (gpsEnabled) {
            // a usable last GPS fix is enough to go on
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // A missing fix, or one at exactly 0 latitude or exactly 0 longitude, counts as
            // unusable and falls through to the checks below.
            if (gpsLocation !=null && gpsLocation.getLatitude() != 0 && gpsLocation.getLongitude() != 0)
            {
                callback.onLocationReady();
                return;
            }
        }

        if(!enableAgpsForLocation)
        {
            callback.useDefaultLocation();
        }
        else
        {
            // When network location is off as well, the user is asked to enable location: yes goes
            // to openLocationSettings2 and no goes to onFallbackDeclined.
            if(networkLocationEnable)
                callback.useNetworkLocation();
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.gps_dialog_title);
                builder.setMessage(FormatUtils.getFormattedString(context, R.string.gps_dialog, new String[]{context.getString(R.string.app_name)})).setCancelable(false)
                .setPositiveButton(R.string.yes_title, new LocationEnableListener(this)).setNegativeButton(R.string.no_title, new LocationFallbackListener(this));
                builder.create().show();
            }
        }
    }

    @Override
    public final void refresh() {
        checkGps();
    }

    @Override
    public final void reset() {
        checkGps();
    }

    @Override
    public final void onLocationSettingsResult() {
        checkLocation();
    }

    @Override
    public final void showCurrentLocation() {
        checkLocation();
    }
}
