/*
 * Variant of the history-screen confirm action that starts the given intent instead of finishing;
 * it saves the shared selected place as home or office when searchFav is 4 or 5, but unlike the
 * finish variant it does not add the place to recents.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.PlaceType;

final class HistorySaveAndNavigateListener
    implements android.content.DialogInterface.OnClickListener {

    HistorySaveAndNavigateListener(SearchPageHistoryActivity searchpagehistoryactivity, Intent intent) {
        super();
        activity = searchpagehistoryactivity;
        intent1 = intent;
    }

    public final void onClick(DialogInterface dialogInterface, int n) {
        if (activity.searchFav == 4) {
            activity.searchState.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.HOME);
            Toast.makeText(activity.activity, R.string.saved_to_home, Toast.LENGTH_SHORT).show();
        } else if (activity.searchFav == 5) {
            activity.searchState.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.OFFICE);
            Toast.makeText(activity.activity, R.string.saved_to_office, Toast.LENGTH_SHORT).show();
        }
        activity.startActivity(intent1);
        // This call follows startActivity so it applies to that transition: the new screen stays
        // still while this one slides out to the right.
        activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    final Intent intent1;
    final SearchPageHistoryActivity activity;
}
