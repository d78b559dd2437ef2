package app.search.fragments;

import android.content.DialogInterface;

/**
 * The Class SelectChoiceListener.
 */
final class SelectChoiceListener implements DialogInterface.OnClickListener {
	/**
	 * This must be the same array, in the same order, that the dialog lists, because the clicked
	 * index reads from it. An index outside it throws.
	 */
	final CharSequence[] choices;
	final SearchMainActivity activity;
	
	/**
	 * Instantiates a new select choice listener.
	 *
	 * @param activity the activity
	 * @param sequences the sequences
	 */
	SelectChoiceListener(SearchMainActivity activity,final CharSequence[] sequences){
		this.activity=activity;
		this.choices=sequences;
	}
	
	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param item the item
	 */
	@Override
	public final void onClick(DialogInterface dialog, int item) {
		activity.searchController.searchFor(choices[item].toString());
		dialog.dismiss();
	}
}
