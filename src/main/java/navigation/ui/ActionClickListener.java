package navigation.ui;

import android.view.View;

/**
 * Click listener which switches the description view to its overview.
 */
final class ActionClickListener implements View.OnClickListener {
  final TurnbyTurnDescription_Mobile owner;

  ActionClickListener(TurnbyTurnDescription_Mobile descriptionView) {
    owner = descriptionView;
  }

  /**
   * Shows the overview.
   *
   * @param view Clicked view
   */
  @Override
  public final void onClick(final View view) {
    owner.showOverview();
  }
}
