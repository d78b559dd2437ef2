/*
 * Phone number entry screen with a country spinner filled from the sms_array resource, a country
 * code field and a number field. CountrySelectionListener reacts to spinner choices, and
 * SendCodeClickListener handles the continue button, each receiving this activity. The
 * RequestHandler callbacks do nothing here.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.norvetia.mobile.th.R;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;

public class SmsActivity extends AppCompatActivity implements
                                                  RequestHandler {
    EditText countryCodeView;
    EditText phoneNumberInput;
    Activity activity;
    Button continueButton;
    String selectedCountry;
    RequestLoader requestSender;
    String countryCode;
    String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_phone_num_layout);
        requestSender = new RequestLoader();
        activity = this;

        Spinner dropDownMenuForCountrySelection = (Spinner) this.findViewById(R.id.sms_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.sms_array, R.layout.spinner_text_view);
        dropDownMenuForCountrySelection.setAdapter(adapter);

        countryCodeView = (EditText) this.findViewById(R.id.country_code);
        phoneNumberInput = (EditText) this.findViewById(R.id.input_number);

        // For hiding key
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for the number field when the screen is set up.
        imm.hideSoftInputFromWindow(phoneNumberInput.getWindowToken(), 0);
        dropDownMenuForCountrySelection.setOnItemSelectedListener(new CountrySelectionListener(this));
        // Same view as countryCodeView.
        EditText userNameEditText = ((EditText) this.findViewById(R.id.country_code));
        // Both values are read once during onCreate, so they hold the fields' initial text, not
        // anything typed later.
        countryCode = userNameEditText.getText().toString();
        phoneNumber = phoneNumberInput.getText().toString();
        continueButton = (Button) findViewById(R.id.continueButton);
        continueButton.setOnClickListener(new SendCodeClickListener(this));
    }

    /**
     * Both RequestHandler callbacks are required by the interface and left empty.
     */
    @Override
    public void makeRequest(int requestType) {

    }

    @Override
    public void handleResponse(int requestType) {

    }

}
