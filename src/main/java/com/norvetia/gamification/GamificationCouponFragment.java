/*
 * Shows the user's goodie balance and three voucher tiers, and lets a signed-in user redeem one.
 * After the activity is created, init binds the views and writes the required counts, then
 * setLoginStatus either shows the sign-in layout or starts a GetStatus task. setRedemptionStatus
 * applies a status response: it first recomputes every button from the balance, then overlays each
 * tier's remaining count and redeemed state. A voucher click passes through checkNredeem and a
 * confirmation dialog to a RedeemptionTask. setRedemptionResult reports a redemption response in a
 * dialog and asks for status again.
 */
package com.norvetia.gamification;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.gson.Gson;

import qi.navigation.UpdateReceiverInternet;
import app.auth.AuthSession;
import app.auth.LoginActivity;
import qi.mnav.wrap.GoodieStatus;

/**
 * Fragment to use Coupons.
 */
public class GamificationCouponFragment extends Fragment implements
		View.OnClickListener, IGamificationModel.IGamificationCallback {
	/**
	 * YES is compared case-insensitively with has_user_redeemed. REDEEMED is both a button label
	 * and a marker: updateUserGoddiesCount reads the label back, so it keeps a redeemed button
	 * disabled whatever the balance.
	 */
	public static final String YES = "y";
	public static final String NO = "n";
	public static final String REDEEMED = "Redeemed";
	/**
	 * These are all null until init runs in onActivityCreated, so methods that touch them must not
	 * run before then.
	 */
	TextView tvGotItemsCount, terms, vouchers_1_available_count_view,
			vouchers_2_available_count_view, vouchers_3_available_count_view,
			gamification_type1_goodies_required,
			gamification_type2_goodies_required,
			gamification_type3_goodies_required;
	Button redeem_button_voucher1, redeem_button_voucher2,
			redeem_button_voucher3, sign_in;

	/** New game view object. */
	TextView game_text;

	/**
	 * Goodies needed for tiers 1, 2 and 3. They are static and mutable, so every instance shares
	 * them, and the button checks, the dialogs and the deduction in setRedemptionResult all read
	 * them.
	 */
	public static int redeem_type1_required_lion = 20;
	public static int redeem_type2_required_lion = 30;
	public static int redeem_type3_required_lion = 50;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflate the layout for this fragment
		final View vi = inflater.inflate(R.layout.gamification_coupon_layout,
				container, false);
		// Matched by the deregistration in onDestroyView; the activity is passed along with the
		// fragment.
		GamificationModel.getInstance().registerCallbackForGoodieStatus(this,
				getActivity());
		
		
		return vi;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are found through the activity's hierarchy, so the lookups must wait until the
		// fragment's view has been attached, which is after onCreateView.
		init();

	}

	private void init() {
		// Tier 1 binds the vouchers_2 ids, tier 2 the vouchers_10 ids and tier 3 the vouchers_50
		// ids; onClick and updatePrizeCounts use the same mapping.
		vouchers_1_available_count_view = (TextView) getActivity()
				.findViewById(R.id.vouchers_2_available_count);
		vouchers_2_available_count_view = (TextView) getActivity()
				.findViewById(R.id.vouchers_10_available_count);
		vouchers_3_available_count_view = (TextView) getActivity()
				.findViewById(R.id.vouchers_50_available_count);
		/* New game object */
		game_text = (TextView) getActivity().findViewById(R.id.game_text);
		terms = (TextView) getActivity().findViewById(R.id.terms);
		terms.setOnClickListener(this);

		redeem_button_voucher1 = (Button) getActivity().findViewById(
				R.id.redeem_button_voucher2);
		redeem_button_voucher2 = (Button) getActivity().findViewById(
				R.id.redeem_button_voucher10);
		redeem_button_voucher3 = (Button) getActivity().findViewById(
				R.id.redeem_button_voucher50);
		gamification_type1_goodies_required = (TextView) getActivity()
				.findViewById(R.id.gamification_type1_goodies_required);
		gamification_type1_goodies_required
				.setText("" + redeem_type1_required_lion);

		gamification_type2_goodies_required = (TextView) getActivity()
				.findViewById(R.id.gamification_type2_goodies_required);
		gamification_type2_goodies_required
				.setText("" + redeem_type2_required_lion);

		gamification_type3_goodies_required = (TextView) getActivity()
				.findViewById(R.id.gamification_type3_goodies_required);
		gamification_type3_goodies_required
				.setText("" + redeem_type3_required_lion);
		tvGotItemsCount = (TextView) getActivity().findViewById(
				R.id.tv_got_items_count);

		// Must come after the lookups above, because updateUserGoddiesCount dereferences the three
		// buttons and tvGotItemsCount.
		setLoginStatus();
		updateUserGoddiesCount();
	}

	private void setLoginStatus() {
		AuthSession auth = AuthSession.getInstance(getActivity());
		// A user who is not signed in sees the sign-in layout, the game text is hidden, and no
		// status request is made.
		if (!auth.success) {
			getActivity().findViewById(R.id.sign_in_layout).setVisibility(
					View.VISIBLE);
			getActivity().findViewById(R.id.sign_in_layout).setOnClickListener(
					this);
			sign_in = (Button) getActivity().findViewById(R.id.sign_in_btn);
			sign_in.setOnClickListener(this);
			game_text.setVisibility(View.INVISIBLE);
		} else {
			getActivity().findViewById(R.id.sign_in_layout).setVisibility(
					View.GONE);
			// Signed-in users get a fresh status request each time this runs.
			GetStatus task = new GetStatus(this, getActivity());
			task.execute(new Void[0]);

			game_text.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-evaluates sign-in on every resume, so coming back from LoginActivity switches the
		// screen to the signed-in state and fetches status.
		setLoginStatus();

	}

	/**
	 * Updates one tier, chosen by redemption_type; values other than 1 to 3 change nothing.
	 * Example: type 2 with number_left 4 and has_user_redeemed "Y" shows "4" and the button, hides
	 * the fully-redeemed marker, and turns the button grey, disabled and labelled Redeemed. With
	 * number_left 0 the button and count are hidden and the marker is shown. Nothing in this class
	 * sets a Redeemed label back.
	 */
	public void updatePrizeCounts(Redemption mRedeem) {
		switch (mRedeem.redemption_type) {
		case 1:
			if (mRedeem.getNumber_left() > 0) {
				vouchers_1_available_count_view.setText(""
						+ mRedeem.getNumber_left());
				getActivity().findViewById(R.id.vouchers_2_fully_redeemed)
						.setVisibility(View.GONE);
				redeem_button_voucher1.setVisibility(View.VISIBLE);
				vouchers_1_available_count_view.setVisibility(View.VISIBLE);
				if (mRedeem.has_user_redeemed
						.equalsIgnoreCase(YES)) {
					redeem_button_voucher1.setEnabled(false);
					redeem_button_voucher1
							.setBackgroundResource(R.drawable.grey_dark_button_selector);
					redeem_button_voucher1.setText(REDEEMED);
				}
			} else {
				getActivity().findViewById(R.id.vouchers_2_fully_redeemed)
						.setVisibility(View.VISIBLE);
				redeem_button_voucher1.setVisibility(View.GONE);
				vouchers_1_available_count_view.setVisibility(View.GONE);
			}

			// The required count is rewritten for each tier that appears in the response.
			gamification_type1_goodies_required.setText(""
					+ redeem_type1_required_lion);
			break;
		case 2:
			if (mRedeem.getNumber_left() > 0) {
				vouchers_2_available_count_view.setText(""
						+ mRedeem.getNumber_left());
				getActivity().findViewById(R.id.vouchers_10_fully_redeemed)
						.setVisibility(View.GONE);
				redeem_button_voucher2.setVisibility(View.VISIBLE);
				vouchers_2_available_count_view.setVisibility(View.VISIBLE);
				if (mRedeem.has_user_redeemed
						.equalsIgnoreCase(YES)) {
					redeem_button_voucher2.setEnabled(false);
					redeem_button_voucher2
							.setBackgroundResource(R.drawable.grey_dark_button_selector);
					redeem_button_voucher2.setText(REDEEMED);
				}
			} else {
				getActivity().findViewById(R.id.vouchers_10_fully_redeemed)
						.setVisibility(View.VISIBLE);
				redeem_button_voucher2.setVisibility(View.GONE);
				vouchers_2_available_count_view.setVisibility(View.GONE);
			}

			gamification_type2_goodies_required.setText(""
					+ redeem_type2_required_lion);

			break;
		case 3:

			if (mRedeem.getNumber_left() > 0) {
				vouchers_3_available_count_view.setText(""
						+ mRedeem.getNumber_left());
				getActivity().findViewById(R.id.vouchers_50_fully_redeemed)
						.setVisibility(View.GONE);
				redeem_button_voucher3.setVisibility(View.VISIBLE);
				vouchers_3_available_count_view.setVisibility(View.VISIBLE);
				if (mRedeem.has_user_redeemed
						.equalsIgnoreCase(YES)) {
					redeem_button_voucher3.setEnabled(false);
					redeem_button_voucher3
							.setBackgroundResource(R.drawable.grey_dark_button_selector);
					redeem_button_voucher3.setText(REDEEMED);
				}
			} else {
				getActivity().findViewById(R.id.vouchers_50_fully_redeemed)
						.setVisibility(View.VISIBLE);
				redeem_button_voucher3.setVisibility(View.GONE);
				vouchers_3_available_count_view.setVisibility(View.GONE);
			}

			gamification_type3_goodies_required.setText(""
					+ redeem_type3_required_lion);
			break;

		}

	}

	@Override
	public void onClick(View v) {

		// Button ids map to redemption types: voucher2 to 1, voucher10 to 2, voucher50 to 3.
		switch (v.getId()) {
		case R.id.redeem_button_voucher2:
			checkNredeem(1);

			break;

		case R.id.redeem_button_voucher10:
			checkNredeem(2);
			break;

		case R.id.redeem_button_voucher50:
			checkNredeem(3);
			break;
		// Taps on the sign-in layout background are swallowed with no action; only the button
		// inside it starts login.
		case R.id.sign_in_layout:

			break;
		case R.id.sign_in_btn:
			// LoginActivity opens only when a connection is reported; otherwise a short toast is
			// shown.
			if (UpdateReceiverInternet.isConnected(getActivity()))
				startActivity(new Intent(getActivity(), LoginActivity.class));
			else
				Toast.makeText(getActivity(), R.string.no_internet_toast_text,
						Toast.LENGTH_SHORT).show();
			break;
		case R.id.terms:
			EasyTracker tracker = null;
	        // The analytics event is sent before the terms link is opened.
	        MapBuilder builder = MapBuilder.createEvent("About", "Terms And Conditions", null, null);
	        if(tracker == null) tracker = EasyTracker.getInstance(getActivity());
	            tracker.send(builder.build());
			tnc();
			break;
		}

	}

	private void notEnoughGoodies() {
		Toast.makeText(getActivity(), R.string.gamification_not_enough_goodies,
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Called from the confirmation dialog's positive button; the task receives this fragment along
	 * with the type.
	 */
	final void redeem(int type) {
		RedeemptionTask task = new RedeemptionTask(getActivity(), type, this);
		task.execute(new Void[0]);
	}

	public void setRedemptionStatus(GetStatus.StatusResponse result) {
		Gson gson = new Gson();
		new StringBuilder().append(gson.toJson(result));
		// Does nothing for a null result, a detached fragment, a status other than "ok" in any
		// case, or null data.
		if(result != null && getActivity() != null && result.status.equalsIgnoreCase("ok") &&  result.data!=null ){
			// Must run before updatePrizeCounts, because it sets buttons by count and updatePrizeCounts
			// then applies the per-type "Redeemed" state.
			updateUserGoddiesCount();
			// Tiers missing from data keep whatever state they were last given.
			for (Redemption mRedeem : result.data) {
				updatePrizeCounts(mRedeem);
			}
			
		}
	}

	/**
	 * Balance is collected minus redeemed. Example: 45 collected and 20 redeemed gives 25, so tier
	 * 1 (20) turns green and enabled, while tiers 2 (30) and 3 (50) turn grey and disabled. Every
	 * branch sets the listener, so only the enabled state decides whether a click reaches onClick.
	 */
	public void updateUserGoddiesCount() {
		GoodieStatus goodieStatus = GamificationModel.getInstance()
				.getGoodieStatus();
		int currentCollectedGoodies = goodieStatus.getICollectedGoodies()
				- goodieStatus.getIRedeemedGoodeis();
		// The formatted string is rendered as HTML, so the resource may carry markup around the
		// count.
		tvGotItemsCount.setText(Html.fromHtml(String.format(
				getString(R.string.gamification_lion_count),
				currentCollectedGoodies)));
		if (currentCollectedGoodies >= redeem_type1_required_lion
				&& !REDEEMED.equals(redeem_button_voucher1.getText().toString())) {
			redeem_button_voucher1.setEnabled(true);
			redeem_button_voucher1.setOnClickListener(this);
			redeem_button_voucher1
					.setBackgroundResource(R.drawable.green_dark_button_selector);
		} else {
			redeem_button_voucher1.setEnabled(false);
			redeem_button_voucher1.setOnClickListener(this);
			redeem_button_voucher1
					.setBackgroundResource(R.drawable.grey_dark_button_selector);
		}
		if (currentCollectedGoodies >= redeem_type2_required_lion
				&& !REDEEMED.equals(redeem_button_voucher2.getText().toString())) {
			redeem_button_voucher2.setEnabled(true);
			redeem_button_voucher2.setOnClickListener(this);
			redeem_button_voucher2
					.setBackgroundResource(R.drawable.green_dark_button_selector);
		} else {
			redeem_button_voucher2.setEnabled(false);
			redeem_button_voucher2.setOnClickListener(this);
			redeem_button_voucher2
					.setBackgroundResource(R.drawable.grey_dark_button_selector);
		}
		if (currentCollectedGoodies >= redeem_type3_required_lion
				&& !REDEEMED.equals(redeem_button_voucher3.getText().toString())) {
			redeem_button_voucher3.setEnabled(true);
			redeem_button_voucher3.setOnClickListener(this);
			redeem_button_voucher3
					.setBackgroundResource(R.drawable.green_dark_button_selector);
		} else {
			redeem_button_voucher3.setEnabled(false);
			redeem_button_voucher3.setOnClickListener(this);
			redeem_button_voucher3
					.setBackgroundResource(R.drawable.grey_dark_button_selector);
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Home is passed to the activity's back handling.
			getActivity().onBackPressed();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Method to check the lollipop count and show the redeem popup if there are enough.
	 * 
	 * @param type
	 *            - Type of redemption
	 */
	private void checkNredeem(final int type) {
		GoodieStatus goodieStatus = GamificationModel.getInstance()
				.getGoodieStatus();
		// Computes the balance the same way updateUserGoddiesCount does, so a check here matches
		// what the buttons show.
		int iCurrent = goodieStatus.getICollectedGoodies()
				- goodieStatus.getIRedeemedGoodeis();
		if (iCurrent < getRequiredLollipopCount(type)) {
			notEnoughGoodies();
		} else {
			showRedeemPopup(type);
		}
	}

	/**Set redemption status */
	public void setRedemptionResult(RedeemptionTask.StatusResponse result, int type) {
		// A null result asks the user to try again. Status "OK" or "SERVER_MESSAGE", in any case,
		// deducts the tier's required count through redeemGoodie; the first shows the success text
		// and the second shows the server's message. Any other status shows the failure text and
		// deducts nothing.
		AlertDialog.Builder builder;
		builder = new AlertDialog.Builder(getActivity());
		
		builder.setPositiveButton(R.string.ok_title, new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}

		});
		if (result == null) {
			builder.setMessage(R.string.try_again_title);
		} else {
			if (result.status.equalsIgnoreCase("OK")) {
				GamificationModel.getInstance().redeemGoodie(
						getRequiredLollipopCount(type));
				builder.setMessage(R.string.gamification_redemption_success_message);
			} else if ("SERVER_MESSAGE".equalsIgnoreCase(result.status)) {
				GamificationModel.getInstance().redeemGoodie(
						getRequiredLollipopCount(type));
				builder.setMessage(result.message);
			} else {
				builder.setMessage(R.string.gamification_redemption_fail_message);
			}
		}

		builder.setTitle(R.string.app_name);
		builder.show();
		// Status is requested again after every outcome, so tier counts and redeemed labels follow
		// the server.
		new GetStatus(this, getActivity()).execute(new Void[0]);
	}

	/** Show redeem popup */
	private void showRedeemPopup(final int type) {

		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Only the positive button leads to redeem; the negative one just closes the dialog.
		builder.setNegativeButton(R.string.gamification_redeem_warning_alert_continue, new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

			}
		});
		builder.setPositiveButton(R.string.gamification_redeem_warning_alert_yes, new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				redeem(type);

			}
		});
		builder.setMessage(R.string.gamification_redeem_warning_message);
		builder.show();

	}

	/** To show Term and Condition url in external browser. */
	private void tnc() {
		String url = getResources().getString(R.string.gamification_tnc_link);
		// ACTION_VIEW lets the system choose an app to open the terms URL.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);

	}

	/**
	 * Get the lolipo count based on the redemption type.
	 * 
	 * @param type
	 *            - type of the redemption
	 * @return - lolipop count.
	 */
	private int getRequiredLollipopCount(int type) {
		// Any type outside 1 to 3 requires 0.
		int requiredCount = 0;
		switch (type) {
		case 1:
			requiredCount = redeem_type1_required_lion;
			break;
		case 2:
			requiredCount = redeem_type2_required_lion;
			break;
		case 3:
			requiredCount = redeem_type3_required_lion;
			break;

		default:
			requiredCount = 0;
			break;
		}
		return requiredCount;
	}

	@Override
	public void onDestroyView() {
		// Deregistering before the view goes away stops callbacks from touching view references
		// that are about to go stale.
		GamificationModel.getInstance().deRegisterCallbackForGoodieStatus(this);
		super.onDestroyView();

	}

	@Override
	public void updateGoodieStatus(GoodieStatus pGoodieStatus) {
		// A goodie change recomputes the balance and the button states only; tier counts wait for
		// the next status response.
		updateUserGoddiesCount();

	}
	
	/*For Test*/
	private void toAddDummyGuddies() {
		// Makes a tap on the voucher1 image add one goodie through forceCollectGoodiesForTest.
		ImageView voucher1=(ImageView)getActivity().findViewById(R.id.voucher1);
		voucher1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				GamificationModel.getInstance().forceCollectGoodiesForTest(1);
				GoodieStatus pGoodieStatus=new GoodieStatus();
				pGoodieStatus.setINewGoodies(1);
				
			}
		});
	}

}
