package navigation.ui;

/**
 * Calls the activity's redoDetour when run through a handler.
 */
final class ActivityUpdateRunnable implements Runnable {
  final GraphicsActivity_Mobile activity;

  ActivityUpdateRunnable(GraphicsActivity_Mobile act) {
    activity = act;
  }

  @Override
  public void run() {
    activity.redoDetour();
  }
}
