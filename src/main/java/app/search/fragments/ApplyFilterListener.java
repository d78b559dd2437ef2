package app.search.fragments;

import android.content.DialogInterface;

/**
 * Cancels the dialog and shows the home/office menu for the chosen option.
 */
final class ApplyFilterListener implements DialogInterface.OnClickListener {

	final SearchOptionsFragment fragment;
	final SearchOption filter;
	
	/**
	 * Instantiates a new apply filter listener.
	 *
	 * @param fragment the fragment
	 * @param filter the filter
	 */
	ApplyFilterListener(SearchOptionsFragment fragment,SearchOption filter){
		this.fragment=fragment; this.filter=filter;
	}
	
	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param id the id
	 */
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// The current dialog is cancelled first, then the home or office menu for the chosen
		// option opens.
		dialog.cancel();
		fragment.showHomeOfficeMenu(filter);
	}
}
