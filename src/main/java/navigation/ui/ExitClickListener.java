package navigation.ui;

import android.app.Activity;
import android.view.View;

/**
 * Click listener which notifies the map event listener and
 * goes back from the turn by turn description.
 *
 */
final class ExitClickListener implements View.OnClickListener {
  final TurnbyTurnDescription_Mobile owner;

  ExitClickListener(TurnbyTurnDescription_Mobile descriptionView) {
    owner = descriptionView;
  }

  @Override
  public final void onClick(final View view) {
    // The listener is notified before going back. owner.context must be an Activity.
    owner.mapEventListener.onFinish();
    ((Activity) owner.context).onBackPressed();
  }
}
