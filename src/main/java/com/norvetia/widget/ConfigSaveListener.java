/*
 * Runs when the widget configuration screen's save button is clicked. It reads the widget ID from
 * the activity's launching intent into the activity's widgetId field and asks every placed
 * NorvetiaWidget to redraw. It then returns RESULT_OK with that ID and closes the activity.
 */
package com.norvetia.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class ConfigSaveListener implements View.OnClickListener
{
    final WidgetConfigurationActivity activity;

    ConfigSaveListener(WidgetConfigurationActivity activty)
    {
        this.activity = activty;
    }

    @Override
    public final void onClick(View v)
    {
        // Starts from the invalid ID so the check at the end closes the activity when the intent
        // carries no extras.
        activity.widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        Intent intent = activity.getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null)
        {
            activity.widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Intent widgetUpdateIntent = new Intent(activity, NorvetiaWidget.class);
            widgetUpdateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // The update broadcast names every instance of the provider, not only the one being
            // configured.
            widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, NorvetiaWidget.class)));
            activity.sendBroadcast(widgetUpdateIntent);
            Intent result = new Intent();
            result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.widgetId);
            result.setAction("FROM CONFIGURATION ACTIVITY");
            // Replaces the RESULT_CANCELED set in onCreate, so the host keeps the widget.
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
        if (activity.widgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
        {
            activity.finish();
        }
    }
}
