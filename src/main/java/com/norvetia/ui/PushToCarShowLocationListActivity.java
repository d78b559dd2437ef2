/*
 * Screen that lists places pushed to the car; its single container swaps between a location list
 * fragment and a QR code fragment. Server work goes through a RequestLoader with two request
 * codes: 0 fetches places, and 1 deletes the place held in the static selectedPlace. makeRequest
 * does the network call and leaves its result in statusResponse or deleteResponse. handleResponse
 * for the same code then reads that field to update the list or show a toast. A fetch runs on
 * creation when notifications are pending, on refresh, and when connectivity returns after the
 * no-internet snackbar was shown.
 */
package com.norvetia.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.norvetia.pushtocarlocationreceiver.PlaceItem;
import com.norvetia.pushtocarlocationreceiver.PlaceLabel;
import com.norvetia.pushtocarlocationreceiver.PlaceList;
import com.norvetia.pushtocarlocationreceiver.PlaceListOwner;
import com.norvetia.pushtocarlocationreceiver.PlacesClient;
import com.norvetia.pushtocarlocationreceiver.PlacesResponse;
import com.norvetia.pushtocarlocationreceiver.PushToCarLocationListFragment;
import com.norvetia.pushtocarlocationreceiver.PushToCarManager;
import com.norvetia.pushtocarlocationreceiver.QrCodeFragment;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Hashtable;

import qi.navigation.AppConfig;
import qi.navigation.DownloadNotifier;
import qi.navigation.MapData;
import qi.navigation.NetworkDownloadListener;
import qi.navigation.PlaceType;
import qi.navigation.QiResponse;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.SortOrder;
import qi.navigation.UpdateReceiverInternet;
import qi.navigation.UserDataHelper;
import qi.navigation.WebClient;
import qi.mnav.util.DeviceIdUtil;

public class PushToCarShowLocationListActivity extends AppCompatActivity implements RequestHandler, NetworkDownloadListener {

    /**
     * Place that request 1 deletes; request 1 does nothing while this is null.
     */
    public static MapData selectedPlace = null;
    /**
     * Result of the last fetch, written by makeRequest(0) and read by handleResponse(0).
     */
    PlacesResponse statusResponse;

    Context context;
    /**
     * Parsed server reply to the last delete; null when the PUT did not succeed.
     */
    private PlaceLabel deleteResponse;
    Snackbar noInternetSnackbar;
    RequestLoader locationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_to_car_location_holder);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.location_list));

        context = this;



        // Each creation puts a new list fragment into the container, replacing whatever was there.
        PushToCarLocationListFragment locationListFragment = new PushToCarLocationListFragment();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.locationListFragment, locationListFragment);
        fragmentManager.commit();

        // Fetches on its own only when the stored notification count is above zero; handleResponse
        // resets the count to 0 after a successful fetch.
        if (PushToCarManager.getNotificationCount(this)>0)
        {
            locationRequest = new RequestLoader();
            locationRequest.setup(this, this);
            locationRequest.startRequest(0);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The listener is registered only while resumed, and onPause removes it. The current
        // connectivity is applied at once, and the menu is rebuilt so it matches the fragment now
        // shown.
        DownloadNotifier.addListener(this);
        isInternetAvailable(UpdateReceiverInternet.isConnected(this));
        invalidateOptionsMenu();

    }

    @Override
    protected void onPause() {
        super.onPause();
        DownloadNotifier.removeListener(this);

    }


    @Override
    public void isInternetAvailable(boolean status) {

        // Offline case: builds an indefinite snackbar whose action opens settings through
        // OpenSettingsClickListener. An empty action string hides the action button instead;
        // otherwise the action text is tinted with the accent colour.
        if (!status) {
            noInternetSnackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.no_internet_push_to_car), Snackbar.LENGTH_INDEFINITE);
            Snackbar mSnackbar = noInternetSnackbar;
            String actionText = getString(R.string.configure);
            OpenSettingsClickListener settingsListener = new OpenSettingsClickListener(this);
            TextView actionButton = (TextView) mSnackbar.getView().findViewById(android.support.design.R.id.snackbar_action);
            if (TextUtils.isEmpty(actionText)) {
                actionButton.setVisibility(View.GONE);
                actionButton.setOnClickListener(null);
            } else {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(actionText);
                mSnackbar.setAction(actionText, settingsListener);
            }

            Snackbar mSnackbar1 = noInternetSnackbar;
            int i = getResources().getColor(R.color.accent);
                TextView actionView = (TextView) mSnackbar1.getView().findViewById(android.support.design.R.id.snackbar_action);
                actionView.setTextColor(i);
            Snackbar noInternetSnackbar=this.noInternetSnackbar;
            // Shows the snackbar
            noInternetSnackbar.show();

        }
        else
        {
            // Online case: acts only if a snackbar was built earlier. The field is never cleared,
            // so after the first offline period every call with true dismisses it and starts
            // another fetch.
            if(noInternetSnackbar!=null) {
                noInternetSnackbar.dismiss();
                locationRequest = new RequestLoader();
                locationRequest.setup(this, this);
                locationRequest.startRequest(0);
            }

        }
    }

    @Override
    public void makeRequest(int requestCode) throws URISyntaxException, IOException {
        switch (requestCode){
            case 0:
                // The fetched response is kept for handleResponse; this branch does no UI work.
                PlacesClient locationSyncer = new PlacesClient();
                statusResponse = locationSyncer.fetchPlaces(this);
                break;
            case 1:
                // Removes the selected place on the server and, on success, locally
                if (selectedPlace!=null){
                    // Builds a one-item place list holding the place id as a string, so id 42
                    // becomes "42". The list is sent as JSON in a PUT to the send_to_car places
                    // URL, with client credential headers and the preferred device id.
                    PlaceListOwner plist = new PlaceListOwner();
                    MapData p = selectedPlace;
                    WebClient.getInstance();
                    QiResponse qiResponse = new QiResponse();
                    String url = AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/places";

                    PlaceLabel deleteLabel = null;

                    PlaceList placeList = new PlaceList(plist);
                    placeList.places = new ArrayList(1);
                    placeList.places.add(new PlaceItem(plist, "" + p.getId()));


                    Hashtable<String, String> headers = new Hashtable<String, String>();
                    headers.put("client_id", "YOUR_CLIENT_ID");
                    headers.put("client_secret", "YOUR_CLIENT_SECRET");
                    headers.put("uuid", DeviceIdUtil.getPreferredDeviceId(this));

                    Gson gson =new Gson();
                    String json =new Gson().toJson(placeList);
                    WebClient.putJsonWithHeaders(qiResponse, url, json, headers);
                    new StringBuilder("qiResponse.status: ").append(qiResponse.status);
                    // Only a successful PUT is parsed. The place is removed from the local
                    // PUSHTOCAR places only when the reply label equals OK, ignoring case.
                    if (qiResponse.status){
                        deleteLabel = gson.fromJson(qiResponse.responseText, PlaceLabel.class);
                        if (deleteLabel.label.equalsIgnoreCase("OK"))
                            new UserDataHelper(this).removePlace(p, PlaceType.PUSHTOCAR);
                    }
                    // Stays null when the PUT failed, which handleResponse reports as a failure.
                    deleteResponse = deleteLabel;
                }
                break;
        }
    }

    @Override
    public void handleResponse(int requestCode){
        switch (requestCode){
            case 0:
                // A fetch counts as successful only with a non-null response whose status is OK,
                // ignoring case. The list fragment is updated only if it is still the one in the
                // container, since the QR code fragment may have replaced it.
                if (statusResponse!=null && statusResponse.status.equalsIgnoreCase("OK")) {
                    if(getSupportFragmentManager().findFragmentById(R.id.locationListFragment) instanceof PushToCarLocationListFragment) {
                        PushToCarLocationListFragment locationFragment =
                                (PushToCarLocationListFragment) getSupportFragmentManager()
                                        .findFragmentById(R.id.locationListFragment);

                        // The list is reloaded from local storage sorted by timestamp and a new
                        // adapter is set; the response contents are not used directly.
                        locationFragment.locations = new UserDataHelper(locationFragment.getActivity()).getPlaces(PlaceType.PUSHTOCAR, SortOrder.TIMESTAMP);
                        locationFragment.adapter = new PlaceListAdapter(locationFragment.getActivity(), locationFragment.locations);
                        locationFragment.listView.setAdapter(locationFragment.adapter);
                        locationFragment.updateEmptyState();
                        locationFragment.showSyncResult(1);
                    }
                    // Clearing the count stops the next onCreate from fetching again on its own.
                    PushToCarManager.setNotificationCount(context,0);

                } else {
                    if (getSupportFragmentManager().findFragmentById(R.id.locationListFragment) instanceof PushToCarLocationListFragment) {
                        ((PushToCarLocationListFragment) (getSupportFragmentManager().findFragmentById(R.id.locationListFragment))).showSyncResult(0);
                    }
                    Toast.makeText(getApplicationContext(), "Request Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // A null reply and a label other than OK both show the failure message.
                if (deleteResponse==null || !deleteResponse.label.equalsIgnoreCase("OK"))
                    Toast.makeText(getApplicationContext(), getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(getApplicationContext(), getString(R.string.location_deleted), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Settings swaps in the QR code fragment and retitles the bar. Refresh starts a new
            // fetch. Up is routed to onBackPressed so it behaves like Back.
            case R.id.settings:
                QrCodeFragment settingsFragment = new QrCodeFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.locationListFragment, settingsFragment);
                transaction.commit();
                getSupportActionBar().setTitle(getString(R.string.vehicle_registration_info));
                break;
            case R.id.refresh:
                locationRequest = new RequestLoader();
                locationRequest.setup(this, this);
                locationRequest.startRequest(0);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The location menu is inflated only while the list fragment is in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.locationListFragment) instanceof PushToCarLocationListFragment) {
            getMenuInflater().inflate(R.menu.location, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDownloadComplete(int totalBytes) {

    }


    @Override
    public void onBackPressed() {

        // From the QR code screen, Back returns to a new list fragment and restores the title
        // instead of closing; otherwise the activity finishes.
        if(getSupportFragmentManager().findFragmentById(R.id.locationListFragment) instanceof QrCodeFragment){
            PushToCarLocationListFragment locationListFragment = new PushToCarLocationListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.locationListFragment, locationListFragment);
            transaction.commit();
            getSupportActionBar().setTitle(getString(R.string.location_list));
        } else {
            finish();
        }
    }
}
