/*
 * Runs one check of the pushed places for PushToCarCheckReceiver, on its own thread. When the
 * fetch stored new places, it adds their number to the stored notification count and notifies
 * observers of the pushed-places uri. In every case, including a failed fetch, the finally block
 * finishes the receiver's pending result.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.norvetia.pushtocarlocationreceiver.providers.PushLocationProvider;

/**
 * Fetches the pushed places; new ones raise the notification count and notify the observers of
 * PushLocationProvider.CONTENT_URI.
 */
final class PushToCarCheckTask implements Runnable {

	final Context context;
	final BroadcastReceiver.PendingResult result;

	PushToCarCheckTask(Context context, BroadcastReceiver.PendingResult result) {
		this.context = context;
		this.result = result;
	}

	@Override
	public void run() {
		try {
			PlacesResponse response = new PlacesClient().fetchPlaces(context);
			if (response != null && response.added > 0) {
				PushToCarManager.setNotificationCount(context,
						PushToCarManager.getNotificationCount(context) + response.added);
				context.getContentResolver().notifyChange(PushLocationProvider.CONTENT_URI, null);
			}
		} finally {
			if (result != null) {
				result.finish();
			}
		}
	}
}
