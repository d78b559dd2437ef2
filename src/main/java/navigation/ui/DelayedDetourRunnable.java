package navigation.ui;

/**
 * Posted by BackButtonClickListener to refresh the guidance summaries after 100 ms.
 */
final class DelayedDetourRunnable implements Runnable {
  final BackButtonClickListener listener;

  DelayedDetourRunnable(BackButtonClickListener l) {
    listener = l;
  }

  @Override
  public void run() {
    GraphicsActivity_Mobile.updateGuidanceSummaries(listener.activity);
  }
}
