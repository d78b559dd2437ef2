package app.search.fragments;

import android.content.DialogInterface;

import qi.mnav.search.SearchOption;

/**
 * Cancels the dialog and opens the location search for a new home/office address.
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
		// The current dialog is cancelled first, then the search for the new address opens.
		dialog.cancel();
		fragment.startChangeAddressSearch(filter);
	}
}
