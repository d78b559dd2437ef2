package com.norvetia.ad;

import android.content.Context;
import android.content.IntentFilter;

/**
 * A single process-wide instance. Its close-action receiver is registered once, when the instance
 * is first created.
 */
public final class AdDisplayState {
	boolean registered = false;
	/**
	 * True while the full-screen ad is on screen; the close action sets it back to false.
	 */
	boolean showing = false;
	
	Context context;
	private AdCloseActionReceiver closeReceiver;
	
	private static AdDisplayState instance;

	/**
	 * The first caller's context is kept; contexts passed on later calls are ignored.
	 */
	public static final AdDisplayState getInstance(Context context) {
		if (instance == null) {
			instance = new AdDisplayState(context);
		}
		
		return instance;
	}
	
	private AdDisplayState(Context context) {
		this.context = context;
		// Register receiver to be called on close action when ad is displayed.
		this.closeReceiver = new AdCloseActionReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.norvetia.ad.FullScreenAdFragment.AD_CLOSE_ACTION");
		// Registered on the application context, so the receiver's lifetime is not tied to the
		// caller's activity.
		context.getApplicationContext().registerReceiver(closeReceiver, intentFilter);
	}
}
