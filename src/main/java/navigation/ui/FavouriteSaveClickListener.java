/*
 * Handles the save button of the favourite-naming dialog. The trimmed text from the name field
 * becomes the place's custom name, and the place is then rejected as empty, treated as an existing
 * favourite, or added to favourites. Only a successful add refreshes the options menu and closes
 * the dialog, so after an empty or duplicate name the dialog stays open for another try. The
 * analytics event is sent after every branch, including the rejected ones.
 */
package navigation.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.UserDataHelper;

final class FavouriteSaveClickListener implements View.OnClickListener {
    final android.support.v7.app.AlertDialog dialog;
    final MapViewActivity_Mobile activity;
    final EditText nameInput;
    final MapData poi;
    FavouriteSaveClickListener(final MapViewActivity_Mobile activity, final EditText nameInput, final MapData poi, final android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.poi = poi;
        this.dialog = dialog;
    }

    public final void onClick(final View view) {
        // Surrounding whitespace is trimmed, so a name made only of spaces counts as empty below.
        final String name = this.nameInput.getText().toString().trim();
        // The custom name is written to the place before any check, so an empty or duplicate name
        // is still stored on the object.
        this.poi.setCustomName(name);
        final String tag = MapViewActivity_Mobile.LOG_TAG;
        new StringBuilder("selected poi name:").append(this.poi.getName()).append("selected poi custom name:").append(this.poi.getCustomName()).append(" selected poi add:").append(this.poi.getAddress());
        final UserDataHelper userDataHelper = new UserDataHelper(this.activity);
        if (name.length() == 0) {
            Toast.makeText(this.activity, R.string.fav_empty_msg, Toast.LENGTH_SHORT).show();
        }
        else if (UserDataHelper.existsByAlias(this.poi, PlaceType.FAVOURITES)) {
            // An existing favourite is touched through touchPlace rather than added a second time.
            UserDataHelper.touchPlace(this.poi, PlaceType.FAVOURITES);
            Toast.makeText(this.activity, R.string.fav_duplicate, Toast.LENGTH_SHORT).show();
        }
        else {
            final NavigationUtils navigationUtils = new NavigationUtils(this.activity);
            NavigationUtils.addPlace(this.activity, this.poi, PlaceType.FAVOURITES);
            Toast.makeText(this.activity, R.string.saved_to_favourites, Toast.LENGTH_SHORT).show();
            this.activity.invalidateOptionsMenu();
            this.dialog.dismiss();
        }
        EasyTracker.getInstance(this.activity).send(MapBuilder.createEvent("Map View", "Favourite Added", null, null).build());
    }
}
