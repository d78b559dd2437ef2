package navigation.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener which consumes every touch event.
 */
final class ConsumeTouchListener2 implements View.OnTouchListener {
  final TurnbyTurnDescription_Mobile owner;

  ConsumeTouchListener2(TurnbyTurnDescription_Mobile descriptionView) {
    owner = descriptionView;
  }

  @Override
  public final boolean onTouch(final View view, final MotionEvent event) {
    // Returning true keeps the event from reaching the view's own touch handling and its parents.
    return true;
  }
}
