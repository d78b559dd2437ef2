package com.norvetia.appstartup;

/**
 * Startup states returned by AppLifecycle.getStartupState. READY, the state after a successful
 * initialize, is the started state.
 */
public final class ServiceStateCode {
	public static final int NOT_STARTED = 0;
	public static final int STARTING = 1;
	public static final int STARTED = 2;
	public static final int READY = STARTED;
	public static final int MAP_SCHEMA_MISMATCH = 3;

	private ServiceStateCode() {
	}
}
