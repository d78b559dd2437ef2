/*
 * Declares the callbacks through which route guidance updates reach the interface.
 * ListenerBroadcaster implements it to forward each call to many listeners, and GuidanceController
 * drives it once per guidance record.
 */
package qi.navigation;

import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public interface GuidanceListener {

    public void setRouteReady(boolean ready);

    /**
     * show is true when the junction view length is above zero; distance is the junction view
     * distance.
     */
    public void setInstruction(boolean show, String nextInstructionFileName,
                               long junctionViewImageOffset, long junctionViewLen, float distance);

    public void onCompassAngle(double angle);

    /**
     * count and both arrays come from the guidance record; when no record is available, show is
     * false and both arrays are empty.
     */
    public void setLaneAssist(boolean show, int count, int[] ids, int[] onOffs);

    public void setSpeechText(boolean shouldPlay, String speechText);

    public void setSpeechArray(boolean shouldPlay, final String basePath, String[] files);

    public void setAlarmArray(boolean shouldPlay, final String basePath, final String[] files);

    public void setAlarmText(boolean shouldPlay, String alarmText);

    public void setRerouteNeeded(boolean rerouteNeeded);

    public void showIncidents(boolean show, TrafficIncident_OnRouteVector incidents);

    public void setTrafficDelay(boolean show, long delaySeconds);

    public void onTurnDistance(float distance);

    public void setRemainingTime(float sec);

    public void setRemainingDistance(double distance);

    /**
     * show is true when warningType is non-zero, and GuidanceController passes the warning cost as
     * weight.
     */
    public void setWarning(boolean show, int warningType, float distance,
                           double weight);

    public void setNotification(boolean show, int notificationType);

    public void setSpeed(int speed, int maxSpeed);

    public void setWarningOnOff(boolean onOff, int onOffType, float distance, int onCamType);

    public void showTurnIcon(int iconId, float distance, String currentRoadName, int currentRoadCateogary, int extInfo);

    public void onRgBasic(RgBasic rgBasic);

    /**
     * GuidanceController calls this with true before each round of updates.
     */
    public void reset(boolean fullReset);

    public void setNextRoad(String road);

    /**
     * distance is -1 when the record has no directions.
     */
    public void setTurnInfo(boolean show, float distance, int speed);

    public void showIncident(boolean ison, int incidentEventType, String description, String startDate, String startTime, String roadName, int uiDuration, long uiDelayinSeconds, TrafficIncident_OnRoute incident);

    public void setDestinationReached(boolean isDestinationReached);

    public void showCameras(final boolean show, final TrafficCameraBasicVector trafficCameras,
                            final TrafficCameraType trafficCameraType);

}
