/*
 * Runs phone-number verification by SMS. onCreate builds phoneNumber from the code and Number
 * extras, starts SmsCountdownTimer and issues request type 0. Type 0 calls sendVerificationCode
 * and then sends expectedCode to that number through SmsManager. The static setCodeAndSubmit
 * stores a received code and issues request type 1, which calls verifyCode and posts
 * SmsVerificationCheckTask to the main thread. setCodeAndSubmit uses the static loader, so it
 * works only after onCreate has created it.
 */
package navigation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.json.JSONException;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;

public class SmsVerificationActivity extends AppCompatActivity implements
                                                               RequestHandler {
    static String verificationCode;
    TextView timerTextView;
    ProgressBar progressBar;
    String responseMessage = "";
    String phoneNumber, expectedCode;
    /**
     * Type 1 means verify a received code. Any other type sends the code, and onCreate uses 0.
     */
    static int codeRequestType = 1;
    Context context;
    Button continueButton, retryButton;
    boolean isWaiting = true;
    CountDownTimer countdownTimer;
    static RequestLoader requestSender;
    ImageView successIcon;
    ImageView failedIcon;

    /**
     * If onCreate has not yet created requestSender, show3 throws a NullPointerException, which
     * the catch logs. The code is still stored either way.
     */
    public static void setCodeAndSubmit(String message) {
        verificationCode = message;
        try {
            requestSender.show3(codeRequestType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.setContentView(R.layout.sms_verification);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        timerTextView = (TextView) findViewById(R.id.timerTextView);
        successIcon = (ImageView) findViewById(R.id.success);
        failedIcon = (ImageView) findViewById(R.id.failed);
        retryButton = (Button) findViewById(R.id.retryButton);
        continueButton = (Button) findViewById(R.id.continueButton);
        final TextView textView = (TextView) findViewById(R.id.number_entered);
        Intent i = getIntent();
        String number = i.getStringExtra("Number");
        String code = i.getStringExtra("code");
        // Example: code +1 and Number 5550100 give +15550100, and the label shows them with a
        // space between. Both extras must be present, since a missing one makes this line throw.
        phoneNumber = code.concat(number);
        Log.v("number= ", "" + phoneNumber);
        textView.setText(code + " " + number);
        continueButton.setOnClickListener(new OpenActivateInviteListener(this));
        retryButton.setOnClickListener(new OpenSmsListener(this));

        // start() returns the timer itself, which is kept so onDestroy can cancel it.
        countdownTimer = new SmsCountdownTimer(this).start();

        try {
            requestSender = new RequestLoader();
            requestSender.setup(this, this);
            requestSender.show3(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void makeRequest(int requestType) throws JSONException {
        if (requestType == codeRequestType) {

            TrafficParkingApi smsVerify = new TrafficParkingApi();
            Log.v("verify numbersend = ", ""+phoneNumber);

            responseMessage = smsVerify.verifyCode(phoneNumber, verificationCode);
        } else {
            expectedCode = "12345678";

            // Within this branch, this local name shadows the static verificationCode field.
            TrafficParkingApi verificationCode = new TrafficParkingApi();

            String error = verificationCode.sendVerificationCode(phoneNumber);
            // An error is only logged; the method continues normally.
            if (error.length() != 0) {
                Log.v("error:",error);
            }
        }
    }

    @Override
    public void handleResponse(int requestType) {
        // Posting through a main-looper Handler runs the check on the UI thread, whichever thread
        // delivers this callback.
        Handler handler = new Handler(context.getMainLooper());
        if (requestType == codeRequestType)
            handler.post(new SmsVerificationCheckTask(this));
        else {
            String text = expectedCode;
            // Sends expectedCode as a plain SMS with no sent or delivery intents, so send and
            // delivery results are not reported back.
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNumber, null, text, null, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops SmsCountdownTimer from ticking after the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

}
