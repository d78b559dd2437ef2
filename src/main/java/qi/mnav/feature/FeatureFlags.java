package qi.mnav.feature;

/* Features a screen can ask ParkingDataChecker about */
public final class FeatureFlags {

	public static final int CAMERAS = 1;
	public static final int TRAFFIC = 2;
	public static final int PARKING = 3;

	private FeatureFlags() {
	}
}
