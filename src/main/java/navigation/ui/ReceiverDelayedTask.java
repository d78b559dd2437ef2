package navigation.ui;

/**
 * Delayed task posted by {@link ModeChangeReceiver}.
 */
final class ReceiverDelayedTask implements Runnable {
  final ModeChangeReceiver owner;

  ReceiverDelayedTask(ModeChangeReceiver receiver) {
    owner = receiver;
  }

  @Override
  public final void run() {
    // Runs access$3200 on the activity that owns the receiver.
    SystemSettingsActivityPreference.access$3200(owner.owner);
  }
}
