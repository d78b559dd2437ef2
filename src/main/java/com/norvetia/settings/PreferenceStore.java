/*
 * Wraps the "user_pref" SharedPreferences file for offline-reminder, login, threshold, game-popup
 * and referral values, and builds the offline quick-tip dialog. Every write uses apply, which
 * updates the in-memory values at once and saves to disk in the background. The threshold is a
 * counter: incrementThreshold stores one more than the current value, resetThreshold stores 0, and
 * isThresholdReached is true from 5 upward. Missing keys read as false, 0 or null.
 */
package com.norvetia.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import com.norvetia.mobile.th.R;

public final class PreferenceStore
{
	public SharedPreferences prefs;
	private static final String REMIND_ME_OFFLINE = "remind_me_offline";
	private static final String DISMISS_OFFLINE = "dismiss_offline";
	private static final String THRESHOLD_VALUES = "threshold_values";
	private static final String LOGGED_IN_ONCE = "logged_in_once";
	private static final String USER_PREF = "user_pref";
	private static final String GAME_POPUP_DISPLAY_TIME = "game_popup_display_time";
	private static final String REFERRAL_REFERENCE_LINK = "referral_reference_link";

	public PreferenceStore(Context context)
	{
		// The application context is used, so the store keeps no reference to the caller's
		// activity, and every instance reads the same file.
		this.prefs = context.getApplicationContext().getSharedPreferences(USER_PREF, Context.MODE_PRIVATE);
	}

	public final boolean isRemindMeOffline()
	{
		// The literal key is the same string as REMIND_ME_OFFLINE, so this reads what
		// setRemindMeOffline writes.
		return this.prefs.getBoolean("remind_me_offline", false);
	}

	public final void setRemindMeOffline(boolean remind)
	{
		this.prefs.edit().putBoolean(REMIND_ME_OFFLINE, remind).apply();
	}

	public final void setDismissOffline(boolean dismiss)
	{
		this.prefs.edit().putBoolean(DISMISS_OFFLINE, dismiss).apply();
	}

	public final void showOfflinePopup(Context context)
	{
		final Dialog dialog = new Dialog(context);
		dialog.getWindow().requestFeature(1);
		dialog.setContentView(R.layout.offline_quick_tip_popup);
		Button button = (Button)dialog.findViewById(R.id.offline_popup_button_sign_in);
		// Both listeners get this store and the dialog, so either button can close it.
		button.setOnClickListener(new OfflinePromptSignInListener(this, dialog, context));
		Button button1 = (Button)dialog.findViewById(R.id.offline_popup_button_sign_dismiss);
		button1.setOnClickListener(new OfflinePromptDismissListener(this, dialog));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.show();
	}

	public final boolean hasLoggedInOnce()
	{
		return this.prefs.getBoolean("logged_in_once", false);
	}

	public final void resetThreshold()
	{
		this.prefs.edit().putInt(THRESHOLD_VALUES, 0).apply();
	}

	public final void incrementThreshold()
	{
		int threshold = getThreshold();
		// Example: from a stored 4 this writes 5, and isThresholdReached then returns true.
		this.prefs.edit().putInt(THRESHOLD_VALUES, threshold +1).apply();
	}

	public final boolean isThresholdReached()
	{
		int value = getThreshold();
		return value >= 5;
	}

	private int getThreshold()
	{
		return this.prefs.getInt(THRESHOLD_VALUES, 0);
	}

	public final long getGamePopupDisplayTime()
	{
		// Returns 0 when no time has been stored.
		return this.prefs.getLong(GAME_POPUP_DISPLAY_TIME, 0);
	}

	public final String getReferralLink()
	{
		// Returns null when no link is stored, including after clearReferralLink removes it.
		return this.prefs.getString(REFERRAL_REFERENCE_LINK, null);
	}

	public final void clearReferralLink()
	{
		this.prefs.edit().remove(REFERRAL_REFERENCE_LINK).apply();
	}
}
