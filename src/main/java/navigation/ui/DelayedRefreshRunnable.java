package navigation.ui;

/**
 * Posted 100 ms after the guidance-frequency command to call redoDetour.
 */
final class DelayedRefreshRunnable implements Runnable {
  final IncidentBroadcastReceiver receiver;

  DelayedRefreshRunnable(IncidentBroadcastReceiver r) {
    receiver = r;
  }

  @Override
  public void run() {
    receiver.activity.redoDetour();
  }
}
