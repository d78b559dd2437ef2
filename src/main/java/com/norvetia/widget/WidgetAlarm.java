/*
 * Receives the repeating alarm that NorvetiaWidget schedules and turns each one into an
 * ACTION_APPWIDGET_UPDATE broadcast to every placed instance, so the provider rebuilds its views.
 */
package com.norvetia.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class WidgetAlarm extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent)
	{
		PowerManager.WakeLock wl;
		PowerManager manager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		
		// A partial wake lock keeps the CPU on while the broadcast is sent. It is released right
		// after sendBroadcast, which only queues the update.
		wl = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "NORVETIA WIDGET ");
		wl.acquire();
		// Ask the widget to update itself on every alarm.
		Intent updateIntent = new Intent(context,NorvetiaWidget.class);
		updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, NorvetiaWidget.class)));
		context.sendBroadcast(updateIntent);
		wl.release();

	}

}
