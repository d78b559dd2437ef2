/*
 * Confirm action for the full-name search screen: it adds the shared selected place to recents,
 * saves it as home when favoriteMode is 4 or as office when it is 5, with a toast, then finishes
 * with the navigate result.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityResult;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;

final class SaveAndFinishListener
    implements android.content.DialogInterface.OnClickListener {

    SaveAndFinishListener(SearchPageFullNameActivity_Mobile searchpagefullnamemobile) {
        super();
        activity = searchpagefullnamemobile;
    }

    public final void onClick(DialogInterface dialogInterface, int n) {
        new NavigationUtils(activity);
        NavigationUtils.addPlace(activity, SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);
        if (activity.favoriteMode == 4) {
            activity.settings.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.HOME);
            Toast.makeText(activity.context, R.string.saved_to_home, Toast.LENGTH_SHORT).show();
        } else if (activity.favoriteMode == 5) {
            activity.settings.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.OFFICE);
            Toast.makeText(activity.context, R.string.saved_to_office, Toast.LENGTH_SHORT).show();
        }
        // The result is set before finish so the calling activity gets the navigate code; any
        // other favoriteMode simply skips the home/office save.
        activity.setResult(ActivityResult.OK_NAVIGATE.code);
        activity.finish();
    }

    final SearchPageFullNameActivity_Mobile activity;
}
