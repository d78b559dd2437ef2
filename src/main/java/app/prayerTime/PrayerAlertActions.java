/*
 * Defines the show and close broadcast actions for prayer alerts, both prefixed with the app
 * package name, and wraps a SharedPreferences to clear the per-window shown flags.
 */
package app.prayerTime;

import android.content.SharedPreferences;

import qi.navigation.MobileNavApplication;

/**
 * PrayerAlertActions will have intent action strings
 */
public final class PrayerAlertActions {
    private SharedPreferences preferences;
    public static final String showAction = MobileNavApplication.packageName + ".prayer.alarm.alert.intent.action."+
            "SHOWPRAYERNOTIFICATION";
    public static final String closeAction = MobileNavApplication.packageName + ".prayer.alarm.alert.intent.action."+
            "CLOSEPRAYERNOTIFICATION";

    private PrayerAlertActions(SharedPreferences prefs){
        this.preferences = prefs;
    }


    public static PrayerAlertActions of(SharedPreferences preferences){
        return new PrayerAlertActions(preferences);
    }

    /**
     * Clears the three keys PrayerAlertIntentService sets when it first broadcasts a 30, 10 or 5
     * minute alert, so the next entry into a window shows full info again.
     */
    public final void resetShownFlags(){
        //mark back shown flags to false
        preferences.edit().putBoolean("isFivMinShown", false).apply();
        preferences.edit().putBoolean("isTenMinShown", false).apply();
        preferences.edit().putBoolean("isThirtyMinShown", false).apply();
    }

}
