package app.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.norvetia.mobile.th.R;

/**
 * The Class SearchPromptDialogs.
 */
public final class SearchPromptDialogs {

	/**
	 * Show prompt.
	 *
	 * @param activity the activity
	 * @param fragment the fragment
	 * @param useActivity the use activity
	 * @param cls the cls
	 * @param rid the request code, 4 for home and 5 for office
	 */
	private static void showPrompt(Activity activity, Fragment fragment,
			boolean useActivity, Class<?> cls, int rid) {
		// Request code 4 keeps the home title and home prompt, and 5 switches both to office. Any
		// other code keeps the home title with an empty prompt.
		int title = R.string.home_title;
		String prompt = "";
		// Only the reference chosen by useActivity is used. A fragment must still be attached
		// here, or getActivity() gives null.
		Context context = useActivity ? activity : fragment.getActivity();
		if (rid == 4) {
			prompt = context.getString(R.string.qi_text_home_address_not_set);
		} else if (rid == 5) {
			title = R.string.office_title;
			prompt = context
					.getString(R.string.qi_text_office_address_not_set);
		}

		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
				context);
		builder.setMessage(prompt)
				.setCancelable(false)
				.setTitle(title)
				.setPositiveButton(context.getString(R.string.qi_text_yes),
						new StartLocationSearchListener(context, cls, rid, useActivity, activity,
								fragment))
				.setNegativeButton(context.getString(R.string.qi_text_no),
						new CancelDialogListener());
		android.support.v7.app.AlertDialog alert = builder.create();
		// A touch outside the dialog cancels it, the same as pressing No.
		alert.setCanceledOnTouchOutside(true);
		alert.show();
	}

	/**
	 * Prompt for address.
	 *
	 * @param activity the fragment
	 * @param cls the cls
	 * @param id the id
	 */
	public static void promptForAddress(Fragment activity, Class<?> cls, int id) {
		showPrompt(null, activity, false, cls, id);
	}

	/**
	 * Prompt for address.
	 *
	 * @param activity the activity
	 * @param cls the cls
	 * @param id the id
	 */
	public static void promptForAddress(Activity activity, Class<?> cls, int id) {
		showPrompt(activity, null, true, cls, id);
	}
}
