/*
 * A LinearLayout that inflates the registration form and sends its fields to
 * AuthSession.createProfile as REQUEST_REGISTER through its own RequestLoader. handleResponse
 * reads the session's registration result and shows either the session message or a success string
 * in a toast. It then reports the outcome to regListener through setLoginEnabled, so regListener
 * must be set before a response arrives; SignUpActivity assigns it.
 */
package app.auth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;

/**
 * The registration view.
 * 
 */
public class RegView extends LinearLayout implements RequestHandler {
    /**
     * Only REQUEST_REGISTER has a case in makeRequest and handleResponse.
     */
    public final int REQUEST_REGISTER = 0;
    public final int REQUEST_RETRY = 1;
    AuthSession authSession;
    EditText firstNameField;
    EditText lastNameField;
    EditText emailField;
    EditText passwordField;
    Button regButton;
    AuthProgressView regListener;
    RequestLoader requestDispatcher;
    Context context;

    public RegView(final Context context) {
        super(context);
        // context is stored first because setUpViews reads it.
        this.context = context;
        setUpViews();
    }

    public RegView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpViews();
    }

    /**
     * The dispatcher is set up with this view as its handler before the click listener is
     * attached, so a click can already dispatch a request.
     */
    private void setUpViews() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = layoutInflater.inflate(R.layout.oauth_reg, this);
        requestDispatcher = new RequestLoader();
        requestDispatcher.setup(context, this);

        /* set up fields and the listener on the reg button */
        regButton = (Button) rootView.findViewById(R.id.regButton);
        firstNameField = (EditText) rootView.findViewById(R.id.firstText);
        lastNameField = (EditText) rootView.findViewById(R.id.lastText);
        emailField = (EditText) rootView.findViewById(R.id.emailText);
        passwordField = (EditText) rootView.findViewById(R.id.passwordText);
        authSession = AuthSession.getInstance(context);
        regButton.setOnClickListener(new RegClickListener(this));
    }

    @Override
    public void makeRequest(int request) {
        // The field values are read when the request runs, so the text present at that moment is
        // what gets sent.
        switch (request) {
        case REQUEST_REGISTER:
            System.out.println("Pressed Login...");
            authSession.createProfile(firstNameField.getText().toString(),
                    lastNameField.getText().toString(), emailField.getText().toString(),
                    emailField.getText().toString(), passwordField.getText().toString(), "", "");
            break;
        }
    }

    @Override
    public void handleResponse(int request) {
        switch (request) {
        case REQUEST_REGISTER:
            // The outcome is the session's registration result, since registering does not sign in.
            // The session message is shown on failure.
            boolean isSuccess = authSession.result.success;
            if (!isSuccess) {
                System.out.println("NO SUCCESS");
                String str = authSession.message;
                System.out.println("NO SUCCESS1" + str);
                Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
                System.out.println("NO SUCCESS2" + str);
                toast.show();
                System.out.println("NO SUCCESS3");
            } else {
                System.out.println("SUCCESS");
                // On success a fixed resource string is shown instead of the session message.
                String str = context.getString(R.string.oauth_reg_succ);
                Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
                toast.show();
            }
            /* signal the listener which handles visibility etc */
            regListener.setLoginEnabled(isSuccess);
            break;
        }
    }

}
