package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.norvetia.mobile.th.R;

import qi.mnav.search.SearchAction;

/**
 * The Class StartLocationSearchListener.
 */
final class StartLocationSearchListener implements DialogInterface.OnClickListener {

	/**
	 * Only one of activity and fragment is used, chosen by useActivity; the other may be null.
	 */
	final Context context;
	final int requestCode;
	final Class targetClass;
	final Activity activity;
	final Fragment fragment;
	final boolean useActivity;
	
	/**
	 * Instantiates a new start location search listener.
	 *
	 * @param context the context
	 * @param targetClass the target class
	 * @param requestCode the request code
	 * @param useActivity the use activity
	 * @param activity the activity
	 * @param fragment the fragment
	 */
	StartLocationSearchListener(Context context, Class targetClass,
			int requestCode, boolean useActivity, Activity activity,
			Fragment fragment) {
		this.context = context;
		this.targetClass = targetClass;
		this.requestCode = requestCode;
		this.useActivity = useActivity;
		this.activity = activity;
		this.fragment = fragment;
	}

	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param id the id
	 */
	@Override
	public final void onClick(DialogInterface dialog, int id) {

		dialog.cancel();
		Intent startSearch = new Intent(context, targetClass);
		// The action and extra keys are literal strings, so anything that reads this intent must
		// spell them exactly the same.
		startSearch.setAction("qi.mnav.search.action_get_location_from_search");
		// Code 4 gets the home save prompt; every other code, including 5, gets the office one.
		startSearch
				.putExtra(
						"qi.mnav.search.extra_search_save_prompt_text",
						requestCode == 4 ? context
								.getString(R.string.save_home_prompt_text)
								: context
										.getString(R.string.save_office_prompt_text));
		startSearch.putExtra("SEARCH_FOR_FROM_OR_TO",
				SearchAction.SaveLocation.value);
		// Launching through the fragment sends the result to the fragment's onActivityResult, and
		// requestCode tells home apart from office.
		if (useActivity) {
			activity.startActivityForResult(startSearch, requestCode);
		} else {
			fragment.startActivityForResult(startSearch, requestCode);
		}

	}
}
