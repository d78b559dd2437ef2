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
    // Runs updateGuidanceSummaries on the activity that owns the receiver.
    SystemSettingsActivityPreference.updateGuidanceSummaries(owner.owner);
  }
}
