package app.prayerTime;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Listener to open the settings page.
 *
 */
final class OpenSettingsListener implements DialogInterface.OnClickListener {
    final PrayerAlertReceiver receiver;

    /**
     * Constructs new {@link OpenSettingsListener} for the
     * given {@link PrayerAlertReceiver}.
     *
     * @param receiver  The {@link PrayerAlertReceiver} this listener belongs to.
     */
    OpenSettingsListener(PrayerAlertReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Opens page 2 of PrayerTimeActivity. CLEAR_TOP reuses an instance already in the task and
     * drops anything above it.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(receiver.context, PrayerTimeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("prayerFragmentPage", 2);
        receiver.activityRef.startActivity(intent);
    }
}
