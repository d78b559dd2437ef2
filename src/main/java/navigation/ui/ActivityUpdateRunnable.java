package navigation.ui;

/**
 * Refreshes the guidance distance summaries of the settings pages when run through a handler.
 */
final class ActivityUpdateRunnable implements Runnable {
  final GraphicsActivity_Mobile activity;

  ActivityUpdateRunnable(GraphicsActivity_Mobile act) {
    activity = act;
  }

  @Override
  public void run() {
    GraphicsActivity_Mobile.updateGuidanceSummaries(activity);
  }
}
