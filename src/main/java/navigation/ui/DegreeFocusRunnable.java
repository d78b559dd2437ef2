/*
 * Posted from LatLonDegreeFragment.onCreateView to run once the view is attached; it focuses the
 * latitude-degree field and asks the input method to show the keyboard.
 */
package navigation.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class DegreeFocusRunnable implements Runnable
{
	final LatLonDegreeFragment	fragment;
	
	DegreeFocusRunnable(LatLonDegreeFragment latlondegreefragment)
	{
		super();
		fragment = latlondegreefragment;
	}
	
	public final void run()
	{
		fragment.latDegreeEdit.requestFocus();
		((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
			.showSoftInput(fragment.latDegreeEdit, InputMethodManager.SHOW_IMPLICIT);
	}
}
