/*
 * Dialog button handler that adds the shared selected place to recents in every case, also saves
 * it as home or office when the activity is in that save mode, then returns OK_NAVIGATE to the
 * caller and closes the page. The result code is set before finish so the caller receives it.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.ActivityResult;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;

final class SaveRecentsListener implements DialogInterface.OnClickListener {

	final SearchPageAllActivity activity;

	SaveRecentsListener(SearchPageAllActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		new NavigationUtils(activity);
		NavigationUtils.addPlace(activity, SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);
		// 4: save as home, 5: save as office
		if (activity.searchFavorite == 4) {
			activity.prefs.setPlace(SearchPageState.getInstance().selectedPlace,
					PlaceType.HOME);
			Toast.makeText(activity.context, R.string.saved_to_home, Toast.LENGTH_SHORT).show();
		} else if(activity.searchFavorite == 5) {
			activity.prefs.setPlace(SearchPageState.getInstance().selectedPlace,
					PlaceType.OFFICE);
			Toast.makeText(activity.context, R.string.saved_to_office, Toast.LENGTH_SHORT).show();
		}
		activity.setResult(ActivityResult.OK_NAVIGATE.code);
		activity.finish();
	}
}
