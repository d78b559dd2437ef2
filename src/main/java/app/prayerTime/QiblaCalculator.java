package app.prayerTime;

import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

/**
 * Simple utility class to calculate the direction of Qibla.
 *
 */
public final class QiblaCalculator {
	/**
	 * Calculates the bearing in degrees from the last known position
	 * towards the Qibla. Returns 0 for an invalid position or when the
	 * position matches the reference point.
	 * 
	 * @return The bearing in degrees.
	 */
	public final static float calculateQiblaDirection() {
		LatLonBasic kaabaLat = navigation_system.GetLastKnownPosition();
		double dLongitude = kaabaLat.getLongitude();
		double dLatitude = kaabaLat.getLatitude();
		double fRotationAngleDeg = 0;
		double fLatc = 21.4166667;
		double fLong = 39.816667;
		double fLatBc, fLongBc, y, x, fAsiDeg;

		// Longitudes at or beyond ±180 and latitudes at or beyond ±90 are treated as invalid and
		// give 0.
		if (Math.abs(dLongitude) >= 180 || Math.abs(dLatitude) >= 90) {
			// invalid position, no rotation
		} else {

			// Within 0.01 degrees of the reference point on both axes, the bearing stays 0.
			if (Math.abs(dLongitude - fLong) < 0.01
					&& Math.abs(dLatitude - fLatc) < 0.01) {
				// position matches the reference point, no rotation
			} else {
				// first convert the position into radians
				dLongitude = (dLongitude * Math.PI / 180.0);
				dLatitude = (dLatitude * Math.PI / 180.0);
				// Radian forms of fLong and fLatc: 39.816667 × π/180 ≈ 0.69493 and 21.4166667 ×
				// π/180 ≈ 0.37379.
				fLongBc = 0.6949319363201731;
				fLatBc = 0.37379134871722863;
				y = Math.sin(fLongBc - dLongitude);
				x = (Math.cos(dLatitude) * Math.tan(fLatBc) - Math.sin(dLatitude)
						* Math.cos(fLongBc - dLongitude));
				fAsiDeg = Math.atan2(y, x);

				// atan2 gives (−π, π], so the result lies in (−180, 180] degrees.
				fAsiDeg = (fAsiDeg * 180.0 / Math.PI);

				fRotationAngleDeg = (fAsiDeg);
			}
		}
		return (float) fRotationAngleDeg;

	}

}
