package navigation.ui;

import android.view.View;

/**
 * Click handler which hides the turn by turn description view.
 *
 */
final class HideDescriptionListener implements View.OnClickListener {
  final TurnbyTurnDescription description;

  HideDescriptionListener(TurnbyTurnDescription descriptionView) {
    description = descriptionView;
  }

  @Override
  public final void onClick(final View view) {
    // GONE also gives up the view's layout space, unlike INVISIBLE.
    description.setVisibility(View.GONE);
  }
}
