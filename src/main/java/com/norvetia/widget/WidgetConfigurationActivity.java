package com.norvetia.widget;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.Button;

import com.norvetia.mobile.th.R;

public class WidgetConfigurationActivity extends PreferenceActivity
{
    /**
     * Set by ConfigSaveListener from the launching intent's extras.
     */
    int widgetId;

    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.widget_settings_pref);
        setContentView(R.layout.widget_configuration_activity);

        /* When the user hits the back button in the widget selection window,
        * this activity should not create a widget.*/
        setResult(RESULT_CANCELED);

        ((Button)findViewById(R.id.saveConfig)).setOnClickListener(new ConfigSaveListener(this));
    }

}
