package app.search.fragments;

import android.os.Bundle;

/**
 * The Interface SearchActionListener.
 */
interface SearchActionListener{
	
	/**
	 * Handle action.
	 *
	 * @param actionId the action id
	 * @param params the params
	 */
	void handleAction(int actionId, Bundle params);
}
