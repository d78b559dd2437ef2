package app.prayerTime;

import android.content.DialogInterface;

/**
 * Listener to dismiss the alert dialog and
 * unregister related objects.
 *
 */
final class DismissAlertListener implements DialogInterface.OnClickListener {
    final PrayerAlertReceiver receiver;

    /**
     * Constructs new {@link DismissAlertListener} for the
     * given {@link PrayerAlertReceiver}.
     *
     * @param receiver  The {@link PrayerAlertReceiver} this listener belongs to.
     */
    DismissAlertListener(PrayerAlertReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Stops the compass updates and the countdown for this receiver's views before closing, so
     * neither keeps running after the dialog goes away.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        receiver.directionHelper.unregisterView(receiver.qiblaDirectionImage);
        receiver.countdownController.stopCountdown(receiver.remainingTimeView);
        dialog.cancel();
    }
}
