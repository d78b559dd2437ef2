package app.search.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import qi.navigation.MapData;
import qi.mnav.search.SearchPageState;

/**
 * Returns the selected location to the caller with the save-only action.
 */
final class SaveOnlyClickListener implements DialogInterface.OnClickListener {
	final SearchMainActivity activity;
	final MapData searchLocation;

	/**
	 * Instantiates a new save only click listener.
	 *
	 * @param activity the activity
	 * @param mapData the map data
	 */
	SaveOnlyClickListener(SearchMainActivity activity, MapData mapData) {
		this.activity = activity;
		searchLocation = mapData;
	}

	/**
	 * Sets the save-only result, stores the selected location in
	 * {@link SearchPageState} and finishes the activity.
	 *
	 * @param dialog the dialog
	 * @param id the id
	 */
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("qi.mnav.search_action_extra",
				"qi.mnav.search.action_save_only");
		intent.putExtras(bundle);
		// setResult must come before finish() for the caller to get RESULT_OK with the save-only
		// action.
		activity.setResult(Activity.RESULT_OK, intent);

		// The location goes through the SearchPageState singleton; the intent carries only the
		// action string.
		SearchPageState.getInstance().pickMeUpStore = searchLocation;
		activity.finish();

	}
}
