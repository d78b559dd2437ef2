/*
 * Confirms a place picked on the history screen: the shared selected place is added to recents,
 * saved as home or office if requested, and the activity finishes with a navigate result for its
 * caller.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityResult;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;

final class HistorySaveAndFinishListener
    implements android.content.DialogInterface.OnClickListener {

    HistorySaveAndFinishListener(SearchPageHistoryActivity searchpagehistoryactivity) {
        super();
        activity = searchpagehistoryactivity;
    }

    public final void onClick(DialogInterface dialogInterface, int n) {
        new NavigationUtils(activity);
        NavigationUtils.addPlace(activity, SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);
        // searchFav 4 saves the place as home and 5 saves it as office, each with a toast; any
        // other value skips the save.
        if (activity.searchFav == 4) {
            activity.searchState.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.HOME);
            Toast.makeText(activity.activity, R.string.saved_to_home, Toast.LENGTH_SHORT).show();
        } else if (activity.searchFav == 5) {
            activity.searchState.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.OFFICE);
            Toast.makeText(activity.activity, R.string.saved_to_office, Toast.LENGTH_SHORT).show();
        }
        // The result is set before finish so the caller receives it.
        activity.setResult(ActivityResult.OK_NAVIGATE.code);
        activity.finish();
    }

    final SearchPageHistoryActivity activity;
}
