/*
 * Fans each GuidanceListener call out to every registered listener, so GuidanceController
 * addresses one object while any number of views subscribe. Each method loops over the list in
 * insertion order and passes the same argument objects, arrays and vectors included, to every
 * listener. GuidanceController adds and removes entries directly through the listeners field and
 * keeps duplicates out.
 */
package qi.navigation;

import java.util.concurrent.CopyOnWriteArrayList;

import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

public final class ListenerBroadcaster implements GuidanceListener {

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so a listener added or removed during a
     * dispatch, even from inside a callback, causes no ConcurrentModificationException and takes
     * effect from the next call.
     */
    CopyOnWriteArrayList<GuidanceListener> listeners;


    public ListenerBroadcaster()
    {
        listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * An exception thrown by one listener ends the loop, so later listeners miss that call; the
     * same holds for every method here.
     */
    @Override
    public final void setRouteReady(boolean ready) {
        for (GuidanceListener listener : listeners)
            listener.setRouteReady(ready);
    }

    @Override
    public final void setInstruction(boolean show, String nextInstructionFileName, long junctionViewImageOffset, long junctionViewLen, float distance) {
        for (GuidanceListener listener : listeners)
            listener.setInstruction(show, nextInstructionFileName, junctionViewImageOffset, junctionViewLen, distance);
    }

    @Override
    public final void onCompassAngle(double angle) {
        for (GuidanceListener listener : listeners)
            listener.onCompassAngle(angle);
    }

    @Override
    public final void setLaneAssist(boolean show, int count, int[] ids, int[] onOffs) {
        // The ids and onOffs arrays are the same objects for all listeners, so a change made by
        // one listener is seen by the next.
        for (GuidanceListener listener : listeners)
            listener.setLaneAssist(show, count, ids, onOffs);
    }

    @Override
    public final void setSpeechText(boolean shouldPlay, String speechText) {
        for (GuidanceListener listener : listeners)
            listener.setSpeechText(shouldPlay, speechText);
    }

    @Override
    public final void setSpeechArray(boolean shouldPlay, String basePath, String[] files) {
        // basePath and files are forwarded as given; GuidanceController fills them with the sound
        // directory and the pieces of the split speech string.
        for (GuidanceListener listener : listeners)
            listener.setSpeechArray(shouldPlay, basePath, files);
    }

    @Override
    public final void setAlarmArray(boolean shouldPlay, String basePath, String[] files) {
        for (GuidanceListener listener : listeners)
            listener.setAlarmArray(shouldPlay, basePath, files);
    }

    @Override
    public final void setAlarmText(boolean shouldPlay, String alarmText) {
        for (GuidanceListener listener : listeners)
            listener.setAlarmText(shouldPlay, alarmText);
    }

    @Override
    public final void setRerouteNeeded(boolean rerouteNeeded) {
        for (GuidanceListener listener : listeners)
            listener.setRerouteNeeded(rerouteNeeded);
    }

    @Override
    public final void showIncidents(boolean show, TrafficIncident_OnRouteVector incidents) {
        for (GuidanceListener listener : listeners)
            listener.showIncidents(show, incidents);
    }

    @Override
    public final void setTrafficDelay(boolean show, long delaySeconds) {
        for (GuidanceListener listener : listeners)
            listener.setTrafficDelay(show, delaySeconds);
    }

    @Override
    public final void onTurnDistance(float distance) {
        for (GuidanceListener listener : listeners)
            listener.onTurnDistance(distance);
    }

    @Override
    public final void setRemainingTime(float sec) {
        for (GuidanceListener listener : listeners)
            listener.setRemainingTime(sec);
    }

    @Override
    public final void setRemainingDistance(double distance) {
        // Receives the record's remaining distance only when the record has at least one
        // direction.
        for (GuidanceListener listener : listeners)
            listener.setRemainingDistance(distance);
    }

    @Override
    public final void setWarning(boolean show, int warningType, float distance, double weight) {
        for (GuidanceListener listener : listeners)
            listener.setWarning(show, warningType, distance, weight);
    }

    @Override
    public final void setNotification(boolean show, int notificationType) {
        for (GuidanceListener listener : listeners)
            listener.setNotification(show, notificationType);
    }

    @Override
    public final void setSpeed(int speed, int maxSpeed) {
        for (GuidanceListener listener : listeners)
            listener.setSpeed(speed, maxSpeed);
    }

    @Override
    public final void setWarningOnOff(boolean onOff, int onOffType, float distance, int onCamType) {
        for (GuidanceListener listener : listeners)
            listener.setWarningOnOff(onOff, onOffType, distance, onCamType);
    }

    @Override
    public final void showTurnIcon(int iconId, float distance, String currentRoadName, int currentRoadCategory, int extInfo) {
        for (GuidanceListener listener : listeners)
            listener.showTurnIcon(iconId, distance, currentRoadName, currentRoadCategory, extInfo);
    }

    @Override
    public final void onRgBasic(RgBasic rgBasic) {
        for (GuidanceListener listener : listeners)
            listener.onRgBasic(rgBasic);
    }

    /**
     * GuidanceController calls this with true at the start of each dispatch, before any other
     * update.
     */
    @Override
    public final void reset(boolean fullReset) {
        for (GuidanceListener listener : listeners)
            listener.reset(fullReset);
    }

    /**
     * Receives the upper-cased destination label chosen by GuidanceController.
     */
    @Override
    public final void setNextRoad(String road) {
        for (GuidanceListener listener : listeners)
            listener.setNextRoad(road);
    }

    @Override
    public final void setTurnInfo(boolean show, float distance, int speed) {
        // A distance of -1 comes from GuidanceController when the record has no directions.
        for (GuidanceListener listener : listeners)
            listener.setTurnInfo(show, distance, speed);
    }

    @Override
    public final void showIncident(boolean ison, int incidentEventType, String description, String startDate, String startTime, String roadName, int uiDuration, long uiDelayinSeconds, TrafficIncident_OnRoute incident) {
        // incident is null and ison is false when GuidanceController finds no incidents on the
        // route.
        for (GuidanceListener listener : listeners)
            listener.showIncident(ison, incidentEventType, description, startDate, startTime, roadName, uiDuration, uiDelayinSeconds, incident);
    }

    @Override
    public final void setDestinationReached(boolean isDestinationReached) {
        // Reported as false whenever the record has no directions.
        for (GuidanceListener listener : listeners)
            listener.setDestinationReached(isDestinationReached);
    }

    @Override
    public final void showCameras(boolean show, TrafficCameraBasicVector trafficCameras, TrafficCameraType trafficCameraType) {
        // For the along-route camera warning, the vector comes from the record; otherwise it is an
        // empty vector with show set to false.
        for (GuidanceListener listener : listeners)
            listener.showCameras(show, trafficCameras, trafficCameraType);
    }
}
