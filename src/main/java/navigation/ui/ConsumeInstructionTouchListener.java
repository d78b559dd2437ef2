/*
 * Touch listener that consumes every touch, so the view it is set on never passes touches on to
 * the views beneath it.
 */
package navigation.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener which consumes every touch event.
 */
final class ConsumeInstructionTouchListener implements View.OnTouchListener {
  final TurnbyTurnDescription_Mobile owner;

  ConsumeInstructionTouchListener(TurnbyTurnDescription_Mobile descriptionView) {
    owner = descriptionView;
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent event) {
    // Returning true marks each touch as handled, whatever its action.
    return true;
  }
}
