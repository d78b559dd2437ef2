/*
 * Dialog button handler that, when the activity is in home or office save mode, stores the shared
 * selected place under that type with a confirmation toast, then starts the supplied intent with a
 * slide-out exit animation. Any other searchFavorite value saves nothing and only starts the
 * intent.
 */
package qi.mnav.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.PlaceType;

final class SaveAndStartListener implements DialogInterface.OnClickListener {

	final SearchPageAllActivity activity;

	final Intent intent;

	SaveAndStartListener(SearchPageAllActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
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
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right);
	}
}
