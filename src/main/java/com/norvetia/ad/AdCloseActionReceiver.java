package com.norvetia.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives com.norvetia.ad.FullScreenAdFragment.AD_CLOSE_ACTION, sent when the full-screen ad
 * closes, and marks the ad as no longer showing.
 */
final class AdCloseActionReceiver extends BroadcastReceiver {

	final AdDisplayState state;

	AdCloseActionReceiver(AdDisplayState state) {
		this.state = state;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		state.showing = false;
	}
}
