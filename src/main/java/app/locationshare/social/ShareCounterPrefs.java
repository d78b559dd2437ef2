/*
 * Writes to the ShareCounter shared preferences: one method derives the counterKeyShare value from
 * the stored counterKey count, the other sets the hide flag.
 */
package app.locationshare.social;

import android.content.Context;
import android.content.SharedPreferences;

public final class ShareCounterPrefs {

	public static void updateShareCounter(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				cShareCounterName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		int recentPoints = preferences.getInt(cShareCounterKey, 0);
		// A stored counterKey above 30 gives 15; anything else, including a missing key read as 0,
		// gives 5. For example 31 yields 15 and 30 yields 5.
		if (recentPoints > 30) {
			editor.putInt(cShareCounterKeyShare, 15);
		} else {
			editor.putInt(cShareCounterKeyShare, 5);
		}
		editor.commit();
	}

	public static void hideRateAndReview(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				cShareCounterName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(cHideRateAndReviewKey, true);
		editor.commit();
	}

	static String cHideRateAndReviewKey = "hideRateAndReviewKey";
	static String cShareCounterKey = "counterKey";
	static String cShareCounterName = "ShareCounter";

	static String cShareCounterKeyShare = "counterKeyShare";
}
