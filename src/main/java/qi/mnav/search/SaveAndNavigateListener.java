/*
 * Full-name search screen variant that saves the shared selected place as home (favoriteMode 4) or
 * office (5), with no toast and no recents entry, then starts the given intent.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.content.Intent;

import com.norvetia.mobile.th.R;

import qi.navigation.PlaceType;

final class SaveAndNavigateListener
    implements android.content.DialogInterface.OnClickListener {

    SaveAndNavigateListener(SearchPageFullNameActivity_Mobile searchpagefullname, Intent intent) {
        super();
        activity = searchpagefullname;
        intent1 = intent;
    }

    public final void onClick(DialogInterface dialogInterface, int n) {
        if (activity.favoriteMode == 4) {
            activity.settings.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.HOME);
        } else if (activity.favoriteMode == 5) {
            activity.settings.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.OFFICE);
        }
        activity.startActivity(intent1);
        // This must follow startActivity to apply: the new screen stays still while this one
        // slides out to the right.
        activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }

    final SearchPageFullNameActivity_Mobile activity;
    final Intent intent1;
}
