package com.norvetia.pushtocarlocationreceiver.providers;

import android.net.Uri;

/**
 * Uri of the pushed places; PushToCarCheckTask notifies it when new places arrive.
 */
public final class PushLocationProvider {

	public static final String AUTHORITY = "com.norvetia.mobile.th.pushlocations";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/places");

	private PushLocationProvider() {
	}
}
