package navigation.ui;

/**
 * Posted by BackButtonClickListener to call redoDetour after 100 ms.
 */
final class DelayedDetourRunnable implements Runnable {
  final BackButtonClickListener listener;

  DelayedDetourRunnable(BackButtonClickListener l) {
    listener = l;
  }

  @Override
  public void run() {
    listener.activity.redoDetour();
  }
}
