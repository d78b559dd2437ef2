package app.search.fragments;

import android.content.DialogInterface;

import qi.navigation.HomeOfficeStore;
import qi.navigation.PlaceType;

/**
 * Clears the stored home (type 5) or office place and refreshes the options list.
 */
final class SetAddressClickListener implements DialogInterface.OnClickListener {

	final SearchOptionsFragment fragment;
	final int type;
	
	/**
	 * Instantiates a new sets the address click listener.
	 *
	 * @param fragment the fragment
	 * @param i the i
	 */
	SetAddressClickListener(SearchOptionsFragment fragment, int i){
		this.fragment=fragment;
		this.type=i;
	}
	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param id the id
	 */
	@Override
	public final void onClick(DialogInterface dialog, int id) {
		HomeOfficeStore helper=HomeOfficeStore.getInstance(fragment.getActivity());
		// Type 5 clears HOME, matching the adapter's row id 5; any other value clears OFFICE.
		helper.clearPlace(type==5?PlaceType.HOME:PlaceType.OFFICE);
		// Refreshes the list so the rows read homeSet and officeSet again and can show the not-set
		// text.
		fragment.adapter.notifyDataSetChanged();
	}
}
