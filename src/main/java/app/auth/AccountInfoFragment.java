/*
 * Shows the signed-in account page: the login name, a logout button, an optional register-car link
 * and car list, and a POI sync switch with its last-sync time. Logout takes one of three paths.
 * When sync is unavailable it goes straight to the host's onLoginRequested. When sync is off it
 * opens confirmLogout. When sync is on, startSync(true) shows a non-cancelable progress dialog and
 * arms a 30-second timer. MyBroadcastReceiver_Update is registered in onCreateView and
 * unregistered in onDestroyView; it cancels that timer and continues the logout when the sync
 * update arrives. The receiver and listener classes read the package-private fields directly.
 */
package app.auth;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;
import com.norvetia.sendtodevice.CarListFragment;
import com.norvetia.sendtodevice.RegisterCarActivity;
import com.norvetia.syncdata.SyncManager;
import com.norvetia.syncdata.SyncRecentIntentService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

import qi.navigation.HomeOfficeStore;
import qi.navigation.UserDataHelper;
import qi.navigation.PlaceType;

public final class AccountInfoFragment extends Fragment implements View.OnClickListener {

	// view items
	Button logoutButton;
	Switch syncSwitch;
	TextView loginNameText, lastSyncText, syncTitleText, registerCarText;

	// member variables
	private String accountId;
	/**
	 * Cleared by confirmLogout each time the confirmation dialog is built.
	 */
	boolean logoutPending = false;
	private boolean autoSyncEnabled = true;
	/**
	 * startSync replaces this with a fresh timer whose task runs after 30 seconds; the sync-update
	 * receiver and onDestroyView cancel it.
	 */
	Timer syncTimer;
	/**
	 * Non-cancelable, so the user cannot dismiss it while a sync runs; the receiver dismisses it
	 * when a logging-out sync reports back.
	 */
	LoadingDialog progressDialog;
	/**
	 * Registered on the activity in onCreateView and unregistered in onDestroyView, so each view
	 * creation must be paired with one destruction.
	 */
	private BroadcastReceiver syncReceiver;

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {

		// Inflated without attaching, because the fragment framework adds the returned view to the
		// container itself.
		final View view = inflater.inflate(R.layout.account_page_layout,
				container, false);

		syncTimer = new Timer();

		progressDialog = new LoadingDialog(getActivity());
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getActivity().getString(R.string.sync_status_progress_loader));

		// Only ACTION_SYNC_UPDATE broadcasts reach the receiver, which holds this fragment so it
		// can update the views and continue a logout.
		syncReceiver = new MyBroadcastReceiver_Update(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(SyncRecentIntentService.ACTION_SYNC_UPDATE);
		getActivity().registerReceiver(syncReceiver, intentFilter);
		return view;

	}

	@Override
	public final void onResume() {
		// The title is set again on every resume, so it is restored when this fragment comes back
		// to the front.
		super.onResume();
		((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.account_info);
	}

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// LoginActivity puts the identity under this key; without arguments accountId stays null
		// and the login name is set to null.
		final Bundle b = this.getArguments();
		if (b != null) {
			accountId = b.getString("qi.mnav.auth.account_id");
		}

		this.setHasOptionsMenu(true);

		// getView() is usable here because onActivityCreated runs after onCreateView has returned
		// the view.
		loginNameText = (TextView) this.getView().findViewById(
				R.id.accountLoginName);
		loginNameText.setText(accountId);

		logoutButton = (Button) this.getView()
				.findViewById(R.id.logoutButton);
		logoutButton.setOnClickListener(this);

		// If enabled, register a car
		if (getResources().getBoolean(R.bool.enable_send_to_device_location_share)) {
			// The register-car text is bound only when the feature flag is on, so the
			// tv_register_car case in onClick is reachable only then.
			registerCarText = (TextView) this.getView().findViewById(
					R.id.tv_register_car);
			registerCarText.setOnClickListener(this);
		}

		// init registered car list
		LinearLayout registeredCarsLayout = (LinearLayout) this.getView().findViewById(
				R.id.ll_registered_cars);
		if (getResources().getBoolean(R.bool.enable_send_to_device_location_share)) {

			registeredCarsLayout.setVisibility(View.VISIBLE);

			// The car list is shown with location sharing turned off and tagged "send_location"
			// inside this page's container.
			CarListFragment cf = new CarListFragment(null);
			Bundle bundle = new Bundle();
			bundle.putBoolean("need_location_share", false);
			cf.setArguments(bundle);
			FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
			ft.replace(R.id.carListfragmentContainer, cf, "send_location");
			ft.commit();

		}

		/* poi sync */
		if (SyncManager.isPoiSyncAvailable(getActivity())) {
			// The last-sync text and sync title are looked up through the activity rather than
			// through this fragment's view.
			syncSwitch = (Switch) this.getView().findViewById(R.id.enableSync);
			lastSyncText = (TextView) getActivity().findViewById(R.id.last_sync_text);
			syncTitleText = (TextView) getActivity().findViewById(R.id.enableSyncTitle);

			/* enable sync button */
			syncSwitch.setVisibility(View.VISIBLE);
			syncTitleText.setVisibility(View.VISIBLE);
			boolean poiSyncEnabled = SyncManager.isPoiSyncEnabled(getActivity());
			syncSwitch.setChecked(poiSyncEnabled);
			// The last-sync line is shown only while sync is enabled, and updateLastSyncText also
			// hides it when no sync time is stored.
			int visibility = poiSyncEnabled ? View.VISIBLE : View.GONE;
			updateLastSyncText(visibility);

			// The listener is attached after setChecked, so setting the initial state does not
			// trigger a toggle.
			syncSwitch.setOnCheckedChangeListener(new PoiSyncToggleListener(this));

		}
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
			case R.id.logoutButton:

				// The cast assumes the host activity implements AuthHost, as LoginActivity does.
				if (!SyncManager.isPoiSyncAvailable(getActivity())) {
					((AuthHost) getActivity()).onLoginRequested();
				} else {
					// With sync on, local data is synced first with the logout tag, and the
					// receiver resumes the logout when the update arrives.
					if (SyncManager.isPoiSyncEnabled(getActivity())) {
						//do sync
						startSync(true);
					} else {
						confirmLogout();
					}
				}

				break;

			case R.id.tv_register_car:
				// Opens car registration for a new car rather than for editing one.
				Intent regIntent = new Intent(getActivity(), RegisterCarActivity.class);
				regIntent.putExtra("need_edit", false);
				startActivity(regIntent);
				break;

		}
	}

	/**
	 * Builds the logout confirmation with one checkbox whose changes go to MultiChoiceListener, a
	 * confirm button handled by LogoutDialogListener, and a cancel button that only closes the
	 * dialog.
	 */
	final void confirmLogout() {
		logoutPending = false;

		android.support.v7.app.AlertDialog.Builder builder = null;
		final CharSequence boxLabels[] = new CharSequence[] {getResources().getString(R.string.logout_confirm_check_option)};

		builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
		builder.setPositiveButton(R.string.logout_confirm_logout, new LogoutDialogListener(this));
		builder.setNegativeButton(R.string.logout_confirm_cancel, null);
		/* boolean array sets state for all boxes */
		builder.setMultiChoiceItems(boxLabels, null, new MultiChoiceListener(this));
		builder.setTitle(R.string.logout_title);
		builder.show();

	}

	/**
	 * Formats the stored sync time as day/month/year with a 12-hour clock in the configured
	 * locale; for example, 14:05 is rendered as 2:05 PM.
	 */
	void updateLastSyncText(int visibility){
		long lastSyncTime = SyncManager.getLastSyncTimeDeviceTime(getActivity());
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy h:mm a", getResources().getConfiguration().locale);
		Date date = new Date(lastSyncTime);

		//if no last sync time, hide this view
		if (lastSyncTime == 0L) {
			// A zero time means no sync has been recorded, so the line is hidden even when the
			// caller passed VISIBLE; its text is still set.
			visibility = View.GONE;
		}

		lastSyncText.setText(getResources().getString(R.string.last_synced_on) + " " + formatter.format(date));
		lastSyncText.setVisibility(visibility);
	}

	@Override
	public final void onDestroyView() {
		// The receiver is unregistered before super.onDestroyView so it no longer calls into this
		// fragment's views.
		if(syncReceiver != null){
			getActivity().unregisterReceiver(syncReceiver);
		}
		if (syncTimer != null) {
			syncTimer.cancel();
		}
		super.onDestroyView();
	}

	void startSync(boolean clearAccount) {
		progressDialog.show();
		// A cancelled Timer cannot schedule again, so the old one is cancelled and a new one is
		// created for each sync.
		if (syncTimer != null) {
			syncTimer.cancel();
		}
		syncTimer = new Timer();
		syncTimer.schedule(new UiRefreshTask(this), 30000L);
		// The receiver matches "LoggingOut" ignoring case to continue the logout; null starts a
		// plain sync.
		SyncManager.syncNow(getActivity(), clearAccount ? "LoggingOut" : null);
	}

	// clears the locally stored recents, favourites, home and office entries
	void clearLocalData() {
		// Constructed with the activity ahead of the static deleteByType calls; the instance itself
		// is not kept.
		new UserDataHelper(getActivity());
		// Recents, favourites, home and office entries are deleted one type at a time, and the
		// home/office store is refreshed afterwards so its cached entries follow the deletion.
		UserDataHelper.deleteByType(PlaceType.RECENTS);
		UserDataHelper.deleteByType(PlaceType.FAVOURITES);
		UserDataHelper.deleteByType(PlaceType.HOME);
		UserDataHelper.deleteByType(PlaceType.OFFICE);
		HomeOfficeStore.getInstance(getActivity()).refresh();
	}

	/**
	 * Non-cancelable, so the only way to close it is its single yes button, handled by
	 * ProcessTooLongListener.
	 */
	void showProcessTooLongDialog() {
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.app_name);
		builder.setMessage(R.string.process_too_long);
		builder.setCancelable(false);
		builder.setNegativeButton(R.string.yes_title, new ProcessTooLongListener(this));
		builder.show();
	}
}
