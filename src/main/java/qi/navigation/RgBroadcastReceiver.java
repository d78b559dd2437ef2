/*
 * Handles guidance broadcasts whose action names are built from the package name. The cost action
 * makes the engine update route cost in guided modes. The handle and reroute actions poll the
 * engine for per-second guidance into GuidanceController. Then, by navigation mode, the receiver
 * starts RgService for a reroute and dispatches, only dispatches, or in free driving pushes
 * warnings, cameras, notifications, lanes and speed straight to the controller's listeners.
 */
package qi.navigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import qi.mnav.jni.NavigationSystem;
import navigation.ui.NavigationMode;
import qi.mnav.wrap.RgBasicPerSec;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.navigation_system;

public class RgBroadcastReceiver extends BroadcastReceiver {
    /**
     * Computed when the class loads, so MobileNavApplication.packageName must already be set; a
     * null name would yield actions starting with "null".
     */
    public static final String rerouteAction = MobileNavApplication.packageName + ".action.rginfo.reroute";
    public static String costAction = MobileNavApplication.packageName + ".action.rginfo.forcost";
    public static String handleRgAction = MobileNavApplication.packageName + ".action.rginfo.handle_rg";

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        boolean laneAssistVisible;
        NavigationMode navigationMode = GuidanceController.getInstance().navMode;
        StringBuilder sb = new StringBuilder();
        sb.append(intent.getAction());
        sb.append(":onReceive: ");
        sb.append(navigationMode);
        if (intent.getAction().equals(costAction)) {
            // Only FILE, REAL_GPS_WITH_TURNBYTURN and SIMULATE update cost; every other mode
            // ignores the broadcast.
            switch (navigationMode) {
                case FILE:
                case REAL_GPS_WITH_TURNBYTURN:
                case SIMULATE:
                    navigation_system.updateCost();
                    return;
                default:
                    return;
            }
        } else if (intent.getAction().equals(handleRgAction) || intent.getAction().equals(rerouteAction)) {
            GuidanceController guidanceController = GuidanceController.getInstance();
            // If another thread holds the semaphore, the poll is skipped and the last stored
            // guidance is used. The release in finally frees the semaphore even when polling
            // throws, and currentSec is written under secLock.
            if (guidanceController.routeSemaphore.tryAcquire()) {
                try {
                    RgBasicPerSec startPollRg = navigation_system.startPollRg();
                    synchronized (guidanceController.secLock) {
                        guidanceController.currentSec = startPollRg;
                    }
                } finally {
                    guidanceController.routeSemaphore.release();
                }
            }
            // May be null; only the free-driving branch checks for that.
            RgBasicPerSec rgInfoCopy = GuidanceController.getInstance().getRgInfoCopy();
            switch (navigationMode) {
                case FILE:
                case REAL_GPS_WITH_TURNBYTURN:
                    // RgService is started only when the engine flags a reroute; the mode name
                    // goes in RENDERTYPE_KEY, which RgService turns back into the enum with
                    // Enum.valueOf.
                    if (rgInfoCopy != null && rgInfoCopy.getIsReRouteNeeded()) {
                        Intent serviceIntent = new Intent(context, RgService.class);
                        serviceIntent.putExtra("RENDERTYPE_KEY", navigationMode.toString());
                        context.startService(serviceIntent);
                    }
                    GuidanceController.getInstance().dispatchRgInfo(rgInfoCopy);
                    return;
                // Simulation dispatches without checking for reroutes.
                case SIMULATE:
                    GuidanceController.getInstance().dispatchRgInfo(rgInfoCopy);
                    return;
                case REAL_GPS_WITHOUT_TURNBYTURN:
                    GuidanceController guidanceController2 = GuidanceController.getInstance();
                    // With no listener broadcaster, nothing is shown.
                    if (guidanceController2.listeners != null) {
                        // The listeners are reset before each update, then every item is set again
                        // below.
                        guidanceController2.listeners.reset(false);
                        if (rgInfoCopy != null) {
                            int roadWarningType = rgInfoCopy.getRoadWarningType();
                            // A warning type equal to RoadWarnings.typeCount minus one shows
                            // the camera list instead of a road warning. Any other type hides the
                            // cameras.
                            if (roadWarningType == RoadWarnings.typeCount - 1) {
                                TrafficCameraBasicVector trafficCameras = rgInfoCopy.getRGBasic_perSec_Instruct().getTrafficCameras();
                                guidanceController2.listeners.showCameras(true, trafficCameras, TrafficCameraType.TCAM_ALONG_ROUTE);
                            } else {
                                // The warning is visible only for a nonzero type, and showing a
                                // warning hides the camera list.
                                guidanceController2.listeners.setWarning(rgInfoCopy.getRoadWarningType() != 0, roadWarningType, rgInfoCopy.getRoadWarningDistance(), rgInfoCopy.getRoadWarningCost());
                                guidanceController2.listeners.showCameras(false, new TrafficCameraBasicVector(), TrafficCameraType.TCAM_ALONG_ROUTE);
                            }
                            // Likewise, a notification shows only for a nonzero type.
                            guidanceController2.listeners.setNotification(rgInfoCopy.getRoadNotificationType() != 0, rgInfoCopy.getRoadNotificationType());
                            guidanceController2.listeners.setSpeechText(true, rgInfoCopy.getM_CurNames());
                            int[] laneAssitanceId = rgInfoCopy.getLaneAssitanceId();
                            int[] laneAssitanceOnOff = rgInfoCopy.getLaneAssitanceOnOff();
                            int laneAssitanceCount = rgInfoCopy.getLaneAssitanceCount();
                            ListenerBroadcaster guidanceListeners = guidanceController2.listeners;
                            // Example: a count of 3 shows lane assist, while 0 hides it.
                            if (laneAssitanceCount > 0) {
                                laneAssistVisible = true;
                            } else {
                                laneAssistVisible = false;
                            }
                            guidanceListeners.setLaneAssist(laneAssistVisible, laneAssitanceCount, laneAssitanceId, laneAssitanceOnOff);
                            int m_CurSpeed = rgInfoCopy.getM_CurSpeed();
                            guidanceController2.listeners.setSpeed(m_CurSpeed, rgInfoCopy.getM_CurSpeedLimit());
                            // Turn info is always off in this mode.
                            guidanceController2.listeners.setTurnInfo(false, -1.0f, m_CurSpeed);
                            // The compass angle comes from the engine wrapper, not from the
                            // guidance data.
                            guidanceController2.listeners.onCompassAngle(NavigationSystem.getInstance().getCompassAngle());
                            return;
                        }
                        // Without guidance data, lane assist is hidden with empty arrays.
                        guidanceController2.listeners.setLaneAssist(false, 0, new int[0], new int[0]);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
