/*
 * Dialog button handler that records the selected search place in recents and, for pendingState 4
 * or 5, also saves it as home or office. It then finishes the activity with the OK_NAVIGATE
 * result.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityResult;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.mnav.search.SearchPageState;

final class SaveRecentsListener
        implements DialogInterface.OnClickListener
{
    final FavPlaceActivity_Mobile activity;

    SaveRecentsListener(FavPlaceActivity_Mobile activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        new NavigationUtils(this.activity);
        // The place is added to recents on every click, before and regardless of the home or
        // office check below.
        NavigationUtils.addPlace(this.activity, SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);

        // pendingState 4 stores the place as HOME and 5 as OFFICE, each with a toast. Any other
        // value only adds the place to recents.
        if (this.activity.pendingState == 4)
        {
            this.activity.homeOfficeStore.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.HOME);
            Toast.makeText(this.activity.context, R.string.saved_to_home, Toast.LENGTH_SHORT).show();
        }
        else if (this.activity.pendingState == 5)
        {
            this.activity.homeOfficeStore.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.OFFICE);
            Toast.makeText(this.activity.context, R.string.saved_to_office, Toast.LENGTH_SHORT).show();
        }
        // The result code is set before finish, so the calling activity receives OK_NAVIGATE when
        // this one closes.
        this.activity.setResult(ActivityResult.OK_NAVIGATE.code);
        this.activity.finish();
    }
}
