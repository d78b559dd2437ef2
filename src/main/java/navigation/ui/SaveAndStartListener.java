/*
 * Dialog button handler that may first save the currently selected search place as home or office,
 * depending on the activity's pendingState. It always then starts the intent it was given, with a
 * slide-out transition.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.PlaceType;
import qi.mnav.search.SearchPageState;

final class SaveAndStartListener
        implements DialogInterface.OnClickListener
{
    final FavPlaceActivity_Mobile activity;
    final Intent intent;

    SaveAndStartListener(FavPlaceActivity_Mobile activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // pendingState 4 saves the selected place as HOME and 5 as OFFICE. Any other value saves
        // nothing, but the intent still starts.
        if (this.activity.pendingState == 4)
        {
            // The place comes from the SearchPageState singleton, so that state must hold the
            // chosen place before this button is clicked.
            this.activity.homeOfficeStore.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.HOME);
            Toast.makeText(this.activity.context, R.string.saved_to_home, Toast.LENGTH_SHORT).show();
        }
        else if (this.activity.pendingState == 5)
        {
            this.activity.homeOfficeStore.setPlace(SearchPageState.getInstance().selectedPlace, PlaceType.OFFICE);
            Toast.makeText(this.activity.context, R.string.saved_to_office, Toast.LENGTH_SHORT).show();
        }
        this.activity.startActivity(this.intent);
        // Overriding the transition right after startActivity applies these animations to this
        // switch.
        this.activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
    }
}
