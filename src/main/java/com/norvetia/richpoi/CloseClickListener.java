/*
 * Click handler for the close button of a RichPoiFragment. It forwards the click to the fragment's
 * PoiCloseListener, which the fragment sets from its host activity in onAttach.
 */
package com.norvetia.richpoi;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

	// ================================================================================================================
	// FIELDS
	// ================================================================================================================

	final RichPoiFragment fragment;

	// ================================================================================================================
	// CONSTRUCTORS
	// ================================================================================================================

	CloseClickListener (RichPoiFragment fragment) {
		this.fragment = fragment;
	}
	
	// ================================================================================================================
	// METHODS
	// ================================================================================================================

	@Override
	public void onClick(View v) {
		// The listener is read at click time and is null until onAttach has run, so clicks before
		// then do nothing.
		if (this.fragment.listener != null) { 
			this.fragment.listener.onClose2();
		}
	}

}
