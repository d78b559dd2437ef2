/*
 * Closes the incident list when its toolbar navigation icon is tapped. The host must be a
 * GraphicsActivity_Mobile, as the cast requires.
 */
package navigation.ui;

import android.view.View;

final class ToolbarClickListener implements View.OnClickListener {
	
	final IncidentListFragment fragment;

	ToolbarClickListener(IncidentListFragment inFragment) {
		fragment = inFragment;
	}
	@Override
  public void onClick(View view) {
    GraphicsActivity_Mobile activity = (GraphicsActivity_Mobile)fragment.getActivity();
    activity.closeCurrentFragment();
  }
	
}
