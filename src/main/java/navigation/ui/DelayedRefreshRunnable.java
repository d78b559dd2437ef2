package navigation.ui;

/**
 * Posted 100 ms after the guidance-frequency command to refresh the guidance summaries.
 */
final class DelayedRefreshRunnable implements Runnable {
  final IncidentBroadcastReceiver receiver;

  DelayedRefreshRunnable(IncidentBroadcastReceiver r) {
    receiver = r;
  }

  @Override
  public void run() {
    GraphicsActivity_Mobile.updateGuidanceSummaries(receiver.activity);
  }
}
