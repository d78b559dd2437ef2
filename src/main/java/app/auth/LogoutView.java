/*
 * A LinearLayout that inflates the logged-in panel, showing the session identity with a logout
 * button and a service-pack button. Logout runs as REQUEST_LOGOUT through the panel's own
 * RequestLoader. makeRequest clears the referral link when referrals are enabled and unregisters
 * the device with the stored key. handleResponse logs out of AuthSession and calls hideProgress on
 * logoutListener, so that field must be assigned before a logout response arrives.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.norvetia.settings.PreferenceStore;

import java.io.IOException;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;

/**
 * This is the View visible to the user when logged in
 * 
 */
public class LogoutView extends LinearLayout implements RequestHandler {
	public final int REQUEST_LOGOUT = 1;
	Button logoutButton;
	Button servicePackButton;
	TextView usernameText;
	AuthSession authSession;
	RequestLoader requestDispatcher;
	Context context;
	AuthProgressView logoutListener;
	/**
	 * Told code 1 (show the login form) when the logout button is pressed.
	 */
	ResultCallback resultCallback;

	public LogoutView(final Context context) {
		super(context);
		// context is stored before setUpViews, which uses it for the inflater, the dispatcher and
		// the session.
		this.context = context;
		setUpViews();
	}

	public LogoutView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setUpViews();
	}

	private void setUpViews() {
		final LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with this view as its root, so its children are attached to this
		// LinearLayout.
		final View rootView = layoutInflater.inflate(R.layout.oauth_logout,
				this);
		requestDispatcher = new RequestLoader();
		requestDispatcher.setup(context, this);

		logoutButton = (Button) rootView.findViewById(R.id.logoutButton);
		servicePackButton = (Button) rootView
				.findViewById(R.id.servicePackButton);
		usernameText = (TextView) rootView.findViewById(R.id.usernameText);
		authSession = AuthSession.getInstance(context);
		usernameText.setText(authSession.identity);
		logoutButton.setOnClickListener(new LogoutClickListener(this));
		servicePackButton.setOnClickListener(new NoOpLogoutClickListener(this));
	}

	@Override
	public void makeRequest(int request) {
		switch (request) {
		case REQUEST_LOGOUT:

			System.out.println("Pressed logout...");

			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(context);
			// The device key is read from the "authentication" preference, with "n/a" when it is
			// missing.
			String regKey = preferences.getString("authentication", "n/a");

			// remove all referral objects
			if( getResources().getBoolean(R.bool.enable_referral)) {
				PreferenceStore ps = new PreferenceStore(context);
				ps.clearReferralLink();
			}

			TrafficParkingApi driver = new TrafficParkingApi();
			TrafficParkingApi.unregisterDevice(regKey);
			break;
		}
	}

	@Override
	public void handleResponse(int request) {
		switch (request) {
		case REQUEST_LOGOUT:
			try {
				// An IOException from logout is only printed; hideProgress runs either way.
				AuthSession.getInstance(context).logout();
			} catch (IOException e) {
				e.printStackTrace();
			}
			logoutListener.hideProgress();
			break;
		}
	}
}
