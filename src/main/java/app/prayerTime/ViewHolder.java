/*
 * Caches one alert row's label and checkbox; PrayerAlertAdapter stores it as the row view's tag
 * for reuse.
 */
package app.prayerTime;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * View holder for
 * prayer alert adapter.
 *
 */
final class ViewHolder {
    final PrayerAlertAdapter owner;
    TextView nameText;
    CheckBox checkBox;

    ViewHolder(PrayerAlertAdapter owner) {
        this.owner = owner;
    }


}
