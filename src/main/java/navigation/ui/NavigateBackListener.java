/*
 * Sends a toolbar navigation click to the hosting activity's back handling, so the fragment is
 * left exactly as a back press would leave it.
 */
package navigation.ui;

import android.view.View;

/**
 * Click listener of the navigate back button.
 *
 */
final class NavigateBackListener implements View.OnClickListener {
  final TurnByTurnInstructionFragment owner;

  NavigateBackListener(TurnByTurnInstructionFragment fragment) {
    owner = fragment;
  }

  @Override
  public final void onClick(final View view) {
    // getActivity returns null once the fragment is detached.
    owner.getActivity().onBackPressed();
  }
}
