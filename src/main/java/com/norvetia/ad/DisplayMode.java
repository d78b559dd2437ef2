package com.norvetia.ad;

/**
 * Display modes of the full-screen ad screen. Mode 1 shows the nearby ads fetched fresh from the
 * first page (the timed ad, started without extras); mode 2 shows the ads handed over with
 * setAds, from a list offset (the ad list and coupons). The names are the ones each caller uses
 * for the same mode. Modes travel as index mode-1 into values().
 */
public final class DisplayMode {

	public static final int DEFAULT = 1;
	public static final int AD = DEFAULT;
	public static final int FIRST = DEFAULT;

	public static final int LIST = 2;
	public static final int COUPON = LIST;
	public static final int OFFSET = LIST;

	private static final int[] VALUES = { DEFAULT, LIST };

	private DisplayMode() {
	}

	public static int[] values() {
		return VALUES.clone();
	}
}
