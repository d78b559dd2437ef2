package com.norvetia.sendtodevice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.IOException;
import java.net.URISyntaxException;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import app.auth.AccountInfoFragment;
import qi.navigation.TrafficParkingApi;

/**
 * Screen that registers a new car, or edits and deletes an existing one when started with
 * "need_edit" true and the car as JSON in "data". The same request codes run through
 * showWithMessage, makeRequest and handleResponse: 0 register, 1 update, 2 delete.
 */
public class RegisterCarActivity extends AppCompatActivity implements View.OnClickListener,
                                                                      RequestHandler
{
    /**
     * This will be the CarInfo to be saved
     */
    CarInfo carData;

    /**
     * This CarInfo is used for editing car
     */
    CarInfo editingCar;

    /**
     * Have the initial popup buttons
     */
    private TextView scanButton, letsStartedText, descriptionText;

    /**
     * registration button in the layout
     */
    private Button registerButton, cancelButton;

    /**
     * Custom manager to handle register api request and response call
     */
    protected RequestLoader requestManager;

    /**
     * UUID edittext
     */
    EditText uuidField;

    /**
     * Carname edit text
     */
    EditText carNameField;

    /**
     * Car model edit text.
     */
    EditText carModelField;

	/**
	 * Action bar of the screen
	 */
	ActionBar actionBar;

    /**
     * Resultant value of the HTTP request
     */
    boolean requestSucceeded;

    @Override
    protected void onCreate(Bundle sis) {
        super.onCreate(sis);
        setContentView(R.layout.register_car_layout);

        //ACTIONBAR CONFIG STARTS HERE
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        //ACTIONBAR CONFIG ENDS HERE

        //initializing xml views
        scanButton = (TextView)findViewById(R.id.scanButton);
        letsStartedText = (TextView)findViewById(R.id.tv_lets_started);
        descriptionText = (TextView)findViewById(R.id.tv_description);
        uuidField = (EditText)findViewById(R.id.uuidText);
        carNameField = (EditText)findViewById(R.id.ed_car_name);
        carModelField = (EditText)findViewById(R.id.ed_car_model);
        //setting text watches
        uuidField.addTextChangedListener( new UuidTextWatcher(RegisterCarActivity.this));
        carNameField.addTextChangedListener(new CarNameTextWatcher( RegisterCarActivity.this));
        carModelField.addTextChangedListener(new CarModelTextWatcher( RegisterCarActivity.this));
        registerButton = (Button)findViewById(R.id.registerButton);
        cancelButton =  (Button)findViewById(R.id.bt_cancel);
        //setting registerButton on click listener
        registerButton.setOnClickListener(RegisterCarActivity.this);
        scanButton.setOnClickListener(RegisterCarActivity.this);
        cancelButton.setOnClickListener(RegisterCarActivity.this);
        //initializing custom manager for register api request
        requestManager = new RequestLoader();
        // This activity is passed as the RequestHandler, so a later showWithMessage(code, ...)
        // comes back through makeRequest and then handleResponse with the same code.
        requestManager.setup(this, this);

        //Editing an existing car: show its data and adapt the layout
        if (getIntent().getBooleanExtra("need_edit", false)) {
            //getting data from intent and setting in views
            editingCar = new Gson().fromJson(getIntent().getStringExtra("data"), CarInfo.class);
            // The UUID field shows carId, not carUuid, and is disabled so an update sends back the
            // id it was loaded with.
            carNameField.setText(editingCar.carName);
            carModelField.setText(editingCar.carModel);
            uuidField.setText(editingCar.carId);
            uuidField.setEnabled(false);
            //hiding initial popup views
            scanButton.setVisibility(View.GONE);
            letsStartedText.setVisibility(View.GONE);
            descriptionText.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            //title change to Update car in action bar while editing
            actionBar.setTitle(getResources().getString(R.string.update_car));
            registerButton.setText(getResources().getString(R.string.update_car));
        }
    }
    /**
     * Handling action bar menu clicks
     *
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

			case android.R.id.home:
                //back button click in action bar
                closeScreen();
                break;

            case R.id.delete:
                //car deletion
                //delete button click in action bar
                ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), 0);
                // Deletion only starts from DeleteConfirmListener, which issues request code 2 for
                // editingCar.carId.
                AlertDialog.Builder carDeleteAlertBuilder = new AlertDialog.Builder(RegisterCarActivity.this);
                carDeleteAlertBuilder.setPositiveButton(R.string.ok_title, new DeleteConfirmListener(RegisterCarActivity.this));
                carDeleteAlertBuilder.setNegativeButton(R.string.cancel, null);
                carDeleteAlertBuilder.setTitle(R.string.confirm_car_deletion);
                carDeleteAlertBuilder.show();
                break;

            default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //closing the screen when pressed back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through closeScreen so it uses the same slide-out animation as the other
            // exits; returning true consumes the key.
            closeScreen();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onClick(View ref_view) {
        switch (ref_view.getId())
        {
            case R.id.scanButton:
                //Launching camera when clicked on scan button initial popup.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
                integrator.setPrompt("Scan Car QR Code");
                // Only QR formats are accepted, and the scan opens in this package's
                // CaptureActivity subclass.
                integrator.setCaptureActivity(QRScanCaptureActivityPotraitOrientation.class);
                integrator.initiateScan();
                break;

            case R.id.bt_cancel:
                //finishing the screen when pressed cancel button
                closeScreen();
                break;

            case R.id.registerButton:
                //closing the soft keyboard while pressed register button
                ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), 0);
                //checking validation of three edit field
                //checking for UUID field is empty
                int errorFlag = 0;
                if (uuidField.getText().length() == 0) {
                    uuidField.setError(getResources().getString(R.string.enter_uuid));
                    errorFlag = 1;
                }
                //checking for CarName field is empty
                if (carNameField.getText().length() == 0) {
                    carNameField.setError(getResources().getString(R.string.enter_car_name));
                    errorFlag = 1;
                }
                //checking for carname contains only spaces
                else if( carNameField.getText().toString().trim().length()==0) {
                    carNameField.setError(getResources().getString(R.string.space_not_allowed));
                    errorFlag = 1;
                }
                //checking for CarModel field is empty
                if (carModelField.getText().length() == 0) {
                    carModelField.setError(getResources().getString(R.string.enter_car_model));
                    errorFlag = 1;
                }
                //checking for CarModel contains only space
                else if( carModelField.getText().toString().trim().length()==0) {
                    carModelField.setError(getResources().getString(R.string.space_not_allowed));
                    errorFlag = 1;
                }
                if (errorFlag == 0) {
                    //passing car data to car info class
                    carData = new CarInfo();
                    // Name and model are stored trimmed; the UUID is taken as typed, already
                    // without spaces.
                    carData.carName = carNameField.getText().toString().trim();
                    carData.carModel = carModelField.getText().toString().trim();

                    // Edit mode sends the value as carId for an update; register mode sends it as
                    // carUuid. The other field stays null.
                    if (getIntent().getBooleanExtra("need_edit", false)) {
                        //passing uuid to car data class in update condition
                        carData.carId = uuidField.getText().toString();
                        requestManager.showWithMessage(1,
                                getResources().getString(R.string.updating));
                    }
                    else {
                        //passing uuid to car data class in register condition
                        carData.carUuid = uuidField.getText().toString();
                        requestManager.showWithMessage(0,
                                getResources().getString(R.string.registering));
                    }
                }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //getting the UUID after scanning the QR
        IntentResult scanner_result = IntentIntegrator.parseActivityResult(requestCode,
                resultCode, intent);
        // parseActivityResult returns null for results that are not from the scanner, so those go
        // on to super.
        if (scanner_result != null)
        {
            // handle scan result
            if (scanner_result.getContents()!=null) {
                // Null contents, as after a cancelled scan, leave the field as it was. Setting
                // text runs UuidTextWatcher, which strips spaces and clears the error.
                uuidField.setText(scanner_result.getContents());
            }
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void makeRequest(int reqCode){
        //making api request for register/update/delete
        switch (reqCode){
            //register car
            case 0:
                // Only the returned flag reaches handleResponse. If the call throws, the stack
                // trace is printed and requestSucceeded is not assigned.
                try {
                    //calling add vehicle api with the car data
                    requestSucceeded = new TrafficParkingApi().addVehicle(carData);
                } catch (IOException e) {
                    //while Exception printing stack trace
                    e.printStackTrace();
                } catch (URISyntaxException e) {
                    //while Exception printing stack trace
                    e.printStackTrace();
                }
                break;
            //Update car
            case 1:
                try {
                    //calling update vehicle api with the car data
                    requestSucceeded = new TrafficParkingApi().updateVehicle(carData);
                } catch (IOException e) {
                    //while Exception printing stack trace
                    e.printStackTrace();
                } catch (URISyntaxException e) {
                    //while Exception printing stack trace
                    e.printStackTrace();
                }
            break;
            //Delete car
            case 2:
                try {
                    //calling delete vehicle api with the carId
                    requestSucceeded = new TrafficParkingApi().deleteVehicle(editingCar.carId);
                } catch (IOException | URISyntaxException e) {
                    //while Exception printing stack trace
                    e.printStackTrace();
                }
            break;
        }
    }

    /**
     * Reads requestSucceeded set by makeRequest for the same code. Success closes the screen;
     * failure keeps the form open so the user can retry.
     */
    @Override
    public void handleResponse(int success){

        //displaying toast message based on the success of api response
        switch (success) {

            case 0:
                if (requestSucceeded) {
                    Toast.makeText(RegisterCarActivity.this, getResources().getString(R.string.registration_success),
                            Toast.LENGTH_LONG).show();
                    closeScreen();
                }
                else {
                    Toast.makeText(RegisterCarActivity.this, getResources().getString(R.string.registration_fail),
                            Toast.LENGTH_LONG).show();
                }
                break;

            case 1:
                if (requestSucceeded) {
                    Toast.makeText(RegisterCarActivity.this, getResources().getString(R.string.update_success),
                            Toast.LENGTH_LONG).show();
                    closeScreen();
                }
                else {
                    Toast.makeText(RegisterCarActivity.this, getResources().getString(R.string.update_fail),
                                                                                 Toast.LENGTH_LONG).show();
                }
                break;

            case 2:
                if (requestSucceeded) {
                    Toast.makeText(RegisterCarActivity.this, getResources().getString(R.string.deletion_success),
                                                                                       Toast.LENGTH_LONG).show();
                    closeScreen();
                }
                else {
                    Toast.makeText(RegisterCarActivity.this, getResources().getString(R.string.deletion_fail),
                            Toast.LENGTH_LONG).show();
                }
                break;
        }
        // After any response, if an "account_info_fragment" is found, its car list is replaced
        // with a fresh CarListFragment, which reloads the cars in onStart.
        CarListFragment carListFragment;
        AccountInfoFragment accountInfoFragment = ((AccountInfoFragment)getSupportFragmentManager()
                                                        .findFragmentByTag("account_info_fragment"));
        if (accountInfoFragment != null) {
            //if account info fragment is present we need to show the updated car list
            carListFragment = new CarListFragment(null);
            //passing val to fragment to hide the layout which displayed when called from send to device
            Bundle bundle = new Bundle();
            // With false, CarListFragment leaves needsLocationShare false, so tapping a car opens
            // this edit screen again.
            bundle.putBoolean("need_location_share", false);
            carListFragment.setArguments(bundle);
            accountInfoFragment.getActivity().getSupportFragmentManager().beginTransaction().replace(
                    R.id.carListfragmentContainer, carListFragment, "send_location").commit();
        }
    }

    /**
     * closing the current activity
     */
    private void closeScreen(){
        //closing the screen
        finish();
        //Slide out to the right side
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    /**
     * hiding the delete icon while take the car list view or registration to save the car.
     *
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.car_delete, menu);
        // Delete is offered only in edit mode, since deletion needs editingCar.
        if (!getIntent().getBooleanExtra("need_edit", false)) {
            menu.findItem(R.id.delete).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }
}
