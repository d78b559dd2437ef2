/*
 * Callback contract for location updates and per-provider GPS enabled-state changes.
 */
package qi.navigation;

import android.location.Location;

public interface GpsListener {
	public void qiOnLocationChanged(Location loc, boolean shouldStartActivity);
	public void qiOnGpsStatusChanged(int provider, boolean enabled);
}
