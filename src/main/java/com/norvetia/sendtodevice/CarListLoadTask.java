/*
 * Fetches the account's vehicle list on a background thread and hands it to the owning
 * CarListFragment. onPreExecute shows a progress dialog only in share mode, doInBackground
 * downloads and parses the list into fragment.cars, and onPostExecute dismisses the dialog and, if
 * the fragment is still added to a live activity, either fills the adapter or, when share mode
 * found no cars, offers retry or close. A failure while loading yields an empty list instead of an
 * exception.
 */
package com.norvetia.sendtodevice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;

import app.auth.AuthSession;
import qi.navigation.AppConfig;
import qi.navigation.FormatUtils;
import qi.navigation.QiResponse;
import qi.navigation.SendToDeviceListType;
import qi.navigation.TrafficParkingApi;
import qi.navigation.WebClient;

final class CarListLoadTask  extends AsyncTask {

    /**
     * progressDialog
     */

    ProgressDialog progressDialog;

    @Override
    protected final Object doInBackground( Object[] ignored ) {
        return loadCars( );
    }

    @Override
    protected final void onPostExecute( final Object cars) {
        super.onPostExecute( cars );
        // The dialog exists only when onPreExecute made it in share mode, so in edit mode this
        // step is skipped.
        if( progressDialog != null ) {
            try {
                progressDialog.dismiss( );
            } catch( IllegalArgumentException e ) {
                // The window went away with its destroyed activity.
                e.printStackTrace( );
            }
        }
        // Results are dropped when the fragment has no context, is no longer added, or its
        // activity is finishing, since a dialog or list update would then act on a screen that is
        // going away.
        if( fragment.context != null && fragment.isAdded( ) &&
                !(( Activity)fragment.context).isFinishing( ) ) {
            ArrayList<CarInfo> carList = (ArrayList<CarInfo>)cars;
            // An empty list counts as no devices only in share mode; in edit mode an empty list is
            // simply shown as an empty screen.
            if (fragment.needsLocationShare && carList.size() == 0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.context);
                alertDialogBuilder.setTitle(R.string.send_to_device);
                alertDialogBuilder.setMessage(R.string.unable_to_find_devices);
                alertDialogBuilder.setNeutralButton(R.string.retry_title, new CarListRetryListener(this));
                alertDialogBuilder.setNegativeButton(R.string.close_title, new CloseClickListener(this));
                alertDialogBuilder.show();
            } else {
                // The adapter gets the very list stored in fragment.cars, so click positions index
                // the same data the rows show.
                fragment.carAdapter.cars = carList;
                fragment.carAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The fragment.
     */
    final CarListFragment fragment;

    /**
     * Sole constructor.
     */
    CarListLoadTask( final CarListFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    protected final void onPreExecute( ) {
        super.onPreExecute( );
        if( fragment.needsLocationShare){ // not showing while getting car list from account info page
            progressDialog = new ProgressDialog( fragment.getActivity( ) );
            progressDialog.setMessage( fragment.getResources( ).getString( R.string.getting_car_list ));
            progressDialog.setCanceledOnTouchOutside( false );
            progressDialog.show( );
        }
    }

    /**
     * Loads the registered vehicles from the web server.
     * @return list of CarInfo, empty if nothing could be loaded.
     */
    private ArrayList<CarInfo> loadCars(){
        TrafficParkingApi trafficParkingApi = new TrafficParkingApi();
        // fragment.cars is reset first so that an exception below still leaves an empty list to
        // return.
        fragment.cars = new ArrayList<>( );
        try{
            ArrayList<CarInfo> carList = new ArrayList<>( );
            WebClient.getInstance( );
            String url = FormatUtils.formatUrl( AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/vehicles" );
            Hashtable<String, String> headers = AuthSession.getHeaders( );
            headers.put( "Content-Type", "application/json" );
            QiResponse response = new QiResponse( );
            WebClient.getWithHeaders( response, url, headers );
            // On a failed status carList stays the empty list made above, and that is what gets
            // stored and returned.
            if( response.status ) {
                Gson gson = new Gson( );
                // the vehicles list is wrapped in the 'data' object of the response
                VehiclesResponse vehiclesResponse = gson.fromJson(
                        gson.fromJson( response.responseText, ResponseEnvelope.class ).data, VehiclesResponse.class );
                // The vehicles array is turned back into JSON text and parsed again with the Type
                // that SendToDeviceListType supplies.
                Type listType = new SendToDeviceListType( ).getType( );
                carList = gson.fromJson( vehiclesResponse.vehicles.toString( ), listType );
            }
            fragment.cars = carList;
        } catch (IOException e) {
            // Both catches only print the trace; since fragment.cars is assigned only after
            // parsing completes, a failed request or bad JSON returns the empty list set at the
            // top.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment.cars;
    }
}
