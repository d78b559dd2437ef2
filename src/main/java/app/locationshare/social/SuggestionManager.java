/*
 * Picks at most one suggestion card per showSuggestion call and reports it through
 * listener.onSuggestion. When the store resource is on, RateApp and then ShareApp come first,
 * based on counters in the ShareCounter preferences. Otherwise it reads a string array of type
 * names and picks one by suggestionKey modulo the array length. An entry whose feature is off or
 * already done is skipped: suggestionKey goes up by one and the loop tries again, for at most one
 * full pass over the array. context must be set before calling.
 */
package app.locationshare.social;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvetia.mobile.th.R;
import com.norvetia.settings.PreferenceStore;

import app.auth.AuthSession;
import qi.mnav.downloader.DownloadFragment;

public final class SuggestionManager {
    /**
     * Receives the chosen type; while null, showSuggestion returns without choosing.
     */
    public SuggestionCallback listener;

    public Context context;

    /**
     * When false, showSuggestion returns at once.
     */
    public boolean enabled = true;

    /**
     * Only skipped entries move suggestionKey here; when a card is shown, the rotation is left as
     * it is.
     */
    public final void showSuggestion() {
        // A skipped suggestion advances the rotation and the next one is tried
        int passes = 0;
        while (true) {
            new StringBuilder("Suggestion: Decide: ").append(enabled);

            if (listener == null || !enabled) {
                return;
            }

            if (context.getResources().getBoolean(R.bool.enable_app_in_google_play)) {
                SharedPreferences sP = context.getSharedPreferences("ShareCounter", Context.MODE_PRIVATE);
                int counterL = sP.getInt("counterKey", 0);

                // Example: counterKey 15 with the hide flag unset gives RateApp; counterKey 14
                // moves on to the share check.
                boolean rate = !sP.getBoolean("hideRateAndReviewKey", false) && (counterL >= 15);

                if (rate) {
                    listener.onSuggestion(SuggestionType.RateApp);
                    return;
                } else if (context.getSharedPreferences("ShareCounter", Context.MODE_PRIVATE).getInt("counterKeyShare", 5) <= 0) {
                    listener.onSuggestion(SuggestionType.ShareApp);
                    return;
                }

            }

            String[] suggestionsSetup = context.getResources().getStringArray(R.array.inapp_promotions_key);

            final int len = suggestionsSetup.length;
            // An empty array shows nothing, and neither does a rotation whose every entry was skipped.
            if (len <= 0 || passes++ >= len) return;

            int suggestionKey = context.getSharedPreferences("ShareCounter", Context.MODE_PRIVATE)
                    .getInt("suggestionKey", 0);
            // Each array entry must be exactly an enum constant name, or valueOf throws
            // IllegalArgumentException. Example: suggestionKey 7 with 5 entries picks index 2.
            SuggestionType suggestion = SuggestionType.valueOf(suggestionsSetup[suggestionKey % len]);

            new StringBuilder("Suggestion: nextSuggestion: ").append(suggestionKey)
                    .append(", Size:").append(len).append(", Suggestion:").append(suggestion);

            switch (suggestion) {
                case UseOffline:
                    if (!context.getResources().getBoolean(R.bool.enable_offline_feature_if_logged_in)) {
                        skipSuggestion();
                        continue;
                    }
                    AuthSession session = AuthSession.getInstance(context);
                    // Offered only to users without a successful session who have never logged in.
                    boolean logged_in = session.success || (new PreferenceStore(context)).hasLoggedInOnce();
                    if (logged_in) {
                        skipSuggestion();
                        continue;
                    }
                    listener.onSuggestion(SuggestionType.UseOffline);
                    break;
                case IncidentsList:
                    listener.onSuggestion(SuggestionType.IncidentsList);
                    break;
                case CameraList:
                    listener.onSuggestion(SuggestionType.CameraList);
                    break;
                case ParkingList:
                    listener.onSuggestion(SuggestionType.ParkingList);
                    break;
                case FuelList:
                    listener.onSuggestion(SuggestionType.FuelList);
                    break;
                case Accounts:
                    listener.onSuggestion(SuggestionType.Accounts);
                    break;
                case SysSettings:
                    listener.onSuggestion(SuggestionType.SysSettings);
                    break;
                case CalendarList:
                    if (!context.getResources().getBoolean(R.bool.enable_calendar_feature)) {
                        skipSuggestion();
                        continue;
                    }
                    listener.onSuggestion(SuggestionType.CalendarList);
                    break;
                case PositionShareApp:
                    listener.onSuggestion(SuggestionType.PositionShareApp);
                    break;
                case UpgradeMaps:
                    // Skipped once maps are installed.
                    if (DownloadFragment.mapsInstalled()) {
                        skipSuggestion();
                        continue;
                    }
                    listener.onSuggestion(SuggestionType.UpgradeMaps);
                    break;
                case Gamification:
                    if (!context.getResources().getBoolean(R.bool.enable_gamification_lollipop)) {
                        skipSuggestion();
                        continue;
                    }
                    listener.onSuggestion(SuggestionType.Gamification);
                    break;
                case Referral:
                    if (!context.getResources().getBoolean(R.bool.enable_referral)) {
                        skipSuggestion();
                        continue;
                    }
                    listener.onSuggestion(SuggestionType.Referral);
                    break;
                case ReportIncident:
                    if (!context.getResources().getBoolean(R.bool.enable_incident_reporting)) {
                        skipSuggestion();
                        continue;
                    }
                    listener.onSuggestion(SuggestionType.ReportIncident);
                    break;
                case POISync:
                    if (!context.getResources().getBoolean(R.bool.enable_sync_poi)) {
                        skipSuggestion();
                        continue;
                    }
                    listener.onSuggestion(SuggestionType.POISync);
                    break;
                // ShareApp or RateApp in the array land here, show nothing and end the call
                // without moving the rotation.
                default:
                    break;
            }
            // Reached after a card is sent or after default; the skip paths leave through continue
            // and never get here.
            return;
        }
    }

    /**
     * Moves the rotation on by one. commit writes at once, so the next pass reads the new value.
     */
    public final void skipSuggestion() {
        SharedPreferences settings = context.getSharedPreferences("ShareCounter", Context.MODE_PRIVATE);
        int suggestionKey = settings.getInt("suggestionKey", 0) + 1;
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("suggestionKey", suggestionKey);
        editor.commit();
    }
}
