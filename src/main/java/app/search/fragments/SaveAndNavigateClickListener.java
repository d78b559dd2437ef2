package app.search.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.mnav.search.SearchPageState;

/**
 * This listener is activated when the user wishes to save the
 * selected location as well as start navigation.
 */
final class SaveAndNavigateClickListener implements DialogInterface.OnClickListener {
	final SearchMainActivity activity;

	final MapData location;

	/**
	 * Instantiates a new save and navigate click listener.
	 *
	 * @param activity the activity
	 * @param mapData the map data
	 */
	SaveAndNavigateClickListener(SearchMainActivity activity, MapData mapData) {
		this.activity = activity;
		location = mapData;
	}

	/**
	 * Adds the selected location to the recents, sets the save-and-navigate
	 * result, stores the location in {@link SearchPageState} and finishes the
	 * activity.
	 *
	 * @param dialog the dialog
	 * @param id the id
	 */
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		NavigationUtils helper = new NavigationUtils(activity);
		// The place is added to recents before the result is set, so it is recorded even though
		// the activity finishes right after.
		NavigationUtils.addPlace(activity, location, PlaceType.RECENTS);
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("qi.mnav.search_action_extra",
				"qi.mnav.search.search_action_save_and_navigate");
		intent.putExtras(bundle);
		// The result must be set before finish(). The intent holds only the action string; the
		// location goes through pickMeUpStore.
		activity.setResult(Activity.RESULT_OK, intent);
		SearchPageState.getInstance().pickMeUpStore = location;
		activity.finish();
	}
}
