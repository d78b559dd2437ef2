/*
 * Modes held in renderType that decide how reroutes and guidance behave.
 */
package navigation.ui;

public enum NavigationMode {
	
	NONE,
	REAL_GPS_WITH_TURNBYTURN,
	REAL_GPS_WITHOUT_TURNBYTURN,
	SIMULATE,
	FILE
}
