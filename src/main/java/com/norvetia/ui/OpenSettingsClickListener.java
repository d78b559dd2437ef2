/*
 * Click listener that opens the device's top-level system Settings screen, using the given
 * PushToCarShowLocationListActivity to start it.
 */
package com.norvetia.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {
    final PushToCarShowLocationListActivity activity;

    OpenSettingsClickListener(PushToCarShowLocationListActivity pushToCarShowLocationListActivity) {
        this.activity = pushToCarShowLocationListActivity;
    }

    @Override
    public final void onClick(View v) {
        // Settings.ACTION_SETTINGS targets the main settings page.
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        activity.startActivity(intent);
    }
}
