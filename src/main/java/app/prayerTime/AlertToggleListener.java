/*
 * Persists one alert-setting row's checkbox. Each change writes the new state to the fragment's
 * preferences under alertOptions[position], so position must be a valid index into that array.
 */
package app.prayerTime;

import android.widget.CompoundButton;

/**
 * Listener to update the corresponding
 * alert toggle in shared preferences.
 *
 */
final class AlertToggleListener implements CompoundButton.OnCheckedChangeListener {
    final int position;
    final PrayerAlertAdapter adapter;

    AlertToggleListener(PrayerAlertAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
        adapter.fragment.prefs.edit().putBoolean(PrayerTimeAlertFragment.alertOptions[position], isChecked).apply();

    }
}
