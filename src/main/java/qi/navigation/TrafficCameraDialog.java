/*
 * Contract for a dialog that shows traffic cameras. The caller supplies the camera list, starting
 * index, region filter, route callback and selected route, then shows it through a fragment
 * manager or transaction.
 */
package qi.navigation;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import qi.mnav.wrap.TrafficCameraBasicVector;

public interface TrafficCameraDialog {
	void show(FragmentManager fragmentManager, String tag);
	int show(FragmentTransaction transaction, String tag);
	void dismiss();
	void setCameras(TrafficCameraBasicVector cameras);
	void setCameraIndex(int index);
	void setFilter(TrafficCameraRegion filter);
	void setListener(RouteCallback callback);
	void setSelection(int routeIndex);
	boolean isShowing();
}
