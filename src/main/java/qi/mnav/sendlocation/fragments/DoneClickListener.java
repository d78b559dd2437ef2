/*
 * Click handler for the done button: it removes the send-location fragment it was built with, then
 * pops the activity's fragment back stack.
 */
package qi.mnav.sendlocation.fragments;

import android.view.View;

final class DoneClickListener implements View.OnClickListener {
	final SendLocationFragment fragment;

	DoneClickListener(SendLocationFragment loc) {
		fragment = loc;
	}

	@SuppressWarnings("deprecation")
	@Override
	public final void onClick(View v) {
		fragment.getActivity().getSupportFragmentManager().beginTransaction()
				.remove(fragment).commit();
		fragment.getActivity().getSupportFragmentManager()
				.popBackStack();
	}
}
