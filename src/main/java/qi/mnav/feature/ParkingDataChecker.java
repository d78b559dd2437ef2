/*
 * Maps each FeatureFlags code to one boolean resource, read anew from the context's resources on
 * every call.
 */
package qi.mnav.feature;

import android.content.Context;

import com.norvetia.mobile.th.R;

/* Tells whether a feature (FeatureFlags) is switched on in this build's resource flags */
public class ParkingDataChecker {

	final Context context;

	public ParkingDataChecker(Context context) {
		this.context = context;
	}

	public boolean isEnabled(int feature) {
		switch (feature) {
		case FeatureFlags.CAMERAS:
			return context.getResources().getBoolean(R.bool.enable_camera_feature);
		case FeatureFlags.TRAFFIC:
			return context.getResources().getBoolean(R.bool.enable_traffic);
		case FeatureFlags.PARKING:
			return context.getResources().getBoolean(R.bool.enable_parking_feature);
		// Any code other than CAMERAS, TRAFFIC or PARKING reports the feature as off.
		default:
			return false;
		}
	}
}
