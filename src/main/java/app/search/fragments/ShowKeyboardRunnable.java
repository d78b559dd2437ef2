package app.search.fragments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
	final SearchController searchController;

	ShowKeyboardRunnable(SearchController searchController) {
		this.searchController = searchController;
	}

	@Override
	public final void run() {
		// Focus is requested first because showSoftInput only works for the view that has input
		// focus.
		searchController.searchText.requestFocus();
		InputMethodManager imm = (InputMethodManager) searchController.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(searchController.searchText, 0);
	}
}
