package com.norvetia.pushtocarlocationreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Alarm target of PushToCarManager.scheduleRepeatingCheck: fetches the pushed places off the main thread.
 */
public final class PushToCarCheckReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		new Thread(new PushToCarCheckTask(context.getApplicationContext(), goAsync())).start();
	}
}
