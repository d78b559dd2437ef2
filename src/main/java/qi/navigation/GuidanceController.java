/*
 * Holds one shared guidance state and turns each per-second route guidance record into calls on
 * every subscribed GuidanceListener through a ListenerBroadcaster. Callers subscribe with a
 * context, mode and destination, then bind; the first bind starts the BroadcastHandler timers and
 * the last unbind stops them. dispatchRgInfo uses the destination and context stored by
 * subscribeRgInfo, and it resets listeners before each update. Static tables map numeric lane,
 * warning and road sign ids to resource-style names.
 */
package qi.navigation;

import android.content.Context;
import android.os.Message;

import java.util.Hashtable;
import java.util.concurrent.Semaphore;

import navigation.ui.NavigationMode;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.wrap.RgBasic;
import qi.mnav.wrap.RgBasicPerSec;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.TrafficIncident;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.mnav.wrap.TrafficIncident_OnRouteVector;

/**
 * GuidanceController -
 * Holds the guidance state and dispatches route guidance info to the subscribed listeners
 */
public final class GuidanceController {
    /**
     * Guards currentSec while getRgInfoCopy reads it.
     */
    final Object secLock = new Object();
    Context context;
    final public int unsetId = -1;
    private final Object bindLock = new Object();
    /**
     * Latest per-second guidance record, read under secLock by getRgInfoCopy.
     */
    RgBasicPerSec currentSec;
    ListenerBroadcaster listeners = new ListenerBroadcaster();
    NavigationMode navMode = NavigationMode.NONE;
    /**
     * Destination whose custom name, description, address or coordinates become the next-road
     * label in dispatchRgInfo; each subscribeRgInfo call replaces it.
     */
    MapData destination = new MapData();
    private BroadcastHandler handler;
    /**
     * Count of bind calls minus unbind calls, floored at zero and changed only under bindLock.
     */
    private int bindCount = 0;
    public RouteState routeState;
    Semaphore routeSemaphore = new Semaphore(1);
    /**
     * Id-to-name tables filled once in the static block; looking up an id that is not listed
     * returns null.
     */
    private static Hashtable<Integer, String> laneAssistNames = new Hashtable<Integer, String>();
    private static Hashtable<Integer, String> warningNames;
    private static Hashtable<Integer, String> roadSignNames;
    static
    {
        laneAssistNames.put(Integer.valueOf(1), "lane_assist_exit_left");
        laneAssistNames.put(Integer.valueOf(2), "lane_assist_left_lane");
        laneAssistNames.put(Integer.valueOf(3), "lane_assist_straight");
        laneAssistNames.put(Integer.valueOf(4), "lane_assist_right_lane");
        laneAssistNames.put(Integer.valueOf(5), "lane_assist_right_turn");
        laneAssistNames.put(Integer.valueOf(6), "lane_assist_left_right");
        laneAssistNames.put(Integer.valueOf(7), "lane_assist_all_directions");
        laneAssistNames.put(Integer.valueOf(8), "lane_assist_u_turn_left");
        laneAssistNames.put(Integer.valueOf(9), "lane_assist_u_turn_left_straight");
        laneAssistNames.put(Integer.valueOf(10), "lane_assist_u_turn");
        laneAssistNames.put(Integer.valueOf(11), "lane_assist_u_turn_straight");
        warningNames = new Hashtable<Integer, String>();
        warningNames.put(Integer.valueOf(1), "warn_indicate_toll_sg");
        warningNames.put(Integer.valueOf(2), "warn_indicate_speed_camera");
        warningNames.put(Integer.valueOf(3), "warn_indicate_speed_trap");
        warningNames.put(Integer.valueOf(4), "warn_indicate_red_light_cam");
        warningNames.put(Integer.valueOf(5), "warn_indicate_toll_my");
        warningNames.put(Integer.valueOf(6), "warn_indicate_toll");
        warningNames.put(Integer.valueOf(10), "warn_indicate_aes_camera");
        warningNames.put(Integer.valueOf(11), "camera_along");
        roadSignNames = new Hashtable<Integer, String>();
        roadSignNames.put(Integer.valueOf(1), "bus_icon");
        roadSignNames.put(Integer.valueOf(2), "narrow_roads");
        roadSignNames.put(Integer.valueOf(3), "caution");
        roadSignNames.put(Integer.valueOf(4), "hump_ahead");
        roadSignNames.put(Integer.valueOf(5), "reduce_speed");
        roadSignNames.put(Integer.valueOf(6), "sharp_left_turn");
        roadSignNames.put(Integer.valueOf(7), "sharp_right_turn");
        roadSignNames.put(Integer.valueOf(8), "rail_crossing");
        roadSignNames.put(Integer.valueOf(9), "falling_rocks");
        roadSignNames.put(Integer.valueOf(10), "school");
        roadSignNames.put(Integer.valueOf(11), "tunnel");
        roadSignNames.put(Integer.valueOf(12), "reversible_roads");
        roadSignNames.put(Integer.valueOf(13), "carpool_icon");
    }

    private static GuidanceController instance;


    /*
        The private constructor should be called only once.
     */
    private GuidanceController() {
        routeState = new RouteState(this);
    }

    /*
       This routine returns the singleton instance, creating it on first use.
     */

    public static GuidanceController getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (instance == null)
            instance = new GuidanceController();

        return instance;
    }

    // clients will use this function without having to access hashtable directly

    public static String getLaneAssistName(final int id, final int onOff) {
        // Example: id 3 with onOff 1 gives lane_assist_straight_inactive, and any other onOff
        // value returns the plain name.
        String s = laneAssistNames.get(Integer.valueOf(id));

        if (onOff == 1)
            s = s + "_inactive";

        return s;
    }

    public static String getWarningName(final int id) {
        return warningNames.get(Integer.valueOf(id));
    }

    public static String getRoadSignName(final int id) {
        return roadSignNames.get(Integer.valueOf(id));
    }

    /**
     * Lowers the count but stops at zero, so an unbind without a matching bind leaves the count at
     * zero.
     */
    private synchronized void decrementBindCount() {

        synchronized (bindLock) {
            if (bindCount > 0)
                bindCount--;
        }

    }

    public final void bind(final Context param_context) {
        final int count;
        // The incremented value is captured inside the lock so that only the caller who moves the
        // count from 0 to 1 starts the timers.
        synchronized (bindLock) {
            count = ++bindCount;
        }
        new StringBuilder("bind: ").append(count);
        if (count == 1) {

            if (param_context != null) {
                // The application context is passed, so the handler holds that context rather than
                // the caller's.
                startTimers(param_context.getApplicationContext());
            }
        }
    }

    public final void unbind(final Context param_context) {
        new StringBuilder("unbind: ").append(bindCount);
        decrementBindCount();
        new StringBuilder("unbind: ").append(bindCount);
        // Timers stop once the count is zero, which includes an unbind when the count was already
        // zero. Unlike bind, this method calls getApplicationContext on the context without a null
        // check.
        if (bindCount == 0) {

            stopTimers(param_context.getApplicationContext());

        }
    }

    /**
     * Stores the destination, mode and application context used by later dispatches, and adds the
     * listener only if it is not already in the list.
     */
    public final void subscribeRgInfo(Context context1, final GuidanceListener listener, final NavigationMode mode, final MapData favorite) {
        new StringBuilder("subscribeRgInfo : ").append(mode).append(",").append(listener);
        destination = favorite;
        navMode = mode;
        context = context1.getApplicationContext();
        if (!listeners.listeners.contains(listener)) {
            listeners.listeners.add(listener);
        }

    }

    public final void unsubscribeRgInfo(final GuidanceListener listener) {
        new StringBuilder("unsubscribeRgInfo : ").append(navMode).append(",").append(listener);
        listeners.listeners.remove(listener);
        // The mode drops to NONE only when no position message (code 10) is waiting, that is, when
        // the position timer is not running.
        if (handler == null || !handler.hasMessages(10))
            navMode = NavigationMode.NONE;
    }

    /**
     * Returns a new RgBasicPerSec built from currentSec while secLock is held, or null when no
     * record has been set.
     */
    public final RgBasicPerSec getRgInfoCopy() {
        synchronized (secLock) {
            if (currentSec != null)
                return new RgBasicPerSec(currentSec);
            else
                return null;
        }
    }

    public final void startTimers(Context param_context) {
        // Does nothing while unbound, so a call from RouteCalculator after the last unbind does
        // not restart the broadcasts.
        if (bindCount != 0) {
            if (handler == null) {
                handler = new BroadcastHandler(param_context);
            }
            // Pending messages are removed first, so a repeated start restarts each cycle instead
            // of running two chains at double rate. The position message then fires at once and
            // the cost message after two minutes.
            handler.removeMessages(BroadcastHandler.costMessage);
            handler.removeMessages(BroadcastHandler.positionMessage);
            handler.sendMessage(Message.obtain(handler, BroadcastHandler.positionMessage));
            handler.sendMessageDelayed(Message.obtain(handler, BroadcastHandler.costMessage), 120000L);
        }
    }

    public final void stopTimers(Context param_context) {
        // A handler is created if none exists, so the removals below have a target.
        if (handler == null) {
            handler = new BroadcastHandler(param_context);
        }
        handler.removeMessages(BroadcastHandler.costMessage);
        handler.removeMessages(BroadcastHandler.positionMessage);
    }

    public final void dispatchRgInfo(RgBasicPerSec rgBasicPerSec) {

        if (listeners != null) {
            listeners.reset(true);
            // The label falls back from custom name to brief description to address, each
            // upper-cased. If all three are empty, it becomes the formatted latitude and longitude
            // as (lat , lon). Example: an empty custom name and a brief description of Home give
            // HOME.
            String s1 = destination.getCustomName().toUpperCase();
            if (s1.length() == 0) {
                s1 = destination.getBriefDesc().toUpperCase();
                if (s1.length() == 0) {
                    s1 = destination.getAddress().toUpperCase();
                    if (s1.length() == 0) {
                        s1 = "(" + FormatUtils.formatCoordinate(destination.getCoord_LatLon().getLatitude(), true) + " , " + FormatUtils.formatCoordinate(destination.getCoord_LatLon().getLongitude(), false) + ")";
                    }
                }
            }
            listeners.setNextRoad(s1);

            // A null record only hides lane assist; listeners have still received the reset and
            // the next road above.
            if (rgBasicPerSec != null) {
                int warningTypeTBT = rgBasicPerSec.getRoadWarningType();
                new StringBuilder().append(RoadWarnings.typeCount - 1).append(":warningType-TbT: ").append(warningTypeTBT);
                // The last warning type, typeCount - 1, means cameras along the route: the
                // record's camera list is shown and setWarning is skipped. Any other type goes to
                // setWarning, shown when non-zero, and the camera display is cleared with an empty
                // vector.
                if (warningTypeTBT == (RoadWarnings.typeCount) - 1) {
                    TrafficCameraBasicVector trafficCameraBasicVector = rgBasicPerSec.getRGBasic_perSec_Instruct().getTrafficCameras();
                    listeners.showCameras(true, trafficCameraBasicVector, TrafficCameraType.TCAM_ALONG_ROUTE);
                } else {
                    listeners.setWarning(rgBasicPerSec.getRoadWarningType() != 0, rgBasicPerSec.getRoadWarningType(), rgBasicPerSec.getRoadWarningDistance(), rgBasicPerSec.getRoadWarningCost());
                    TrafficCameraBasicVector trafficCameras = new TrafficCameraBasicVector();
                    listeners.showCameras(false, trafficCameras, TrafficCameraType.TCAM_ALONG_ROUTE);
                }
                listeners.setNotification(rgBasicPerSec.getRoadNotificationType() != 0, rgBasicPerSec.getRoadNotificationType());

                listeners.setSpeechText(true, rgBasicPerSec.getM_CurNames());
                int[] laneAssitId;
                int[] laneAssitOnOff;
                laneAssitId = rgBasicPerSec.getLaneAssitanceId();
                laneAssitOnOff = rgBasicPerSec.getLaneAssitanceOnOff();
                int laneCount = rgBasicPerSec.getLaneAssitanceCount();
                // Lane assist is shown only when the count is positive; the id and on/off arrays
                // are passed on unchanged.
                listeners.setLaneAssist(laneCount > 0, laneCount, laneAssitId, laneAssitOnOff);

                final int speed = rgBasicPerSec.getM_CurSpeed();
                listeners.setSpeed(speed, rgBasicPerSec.getM_CurSpeedLimit());

                final float remainDistance;
                // With at least one direction, index 0 of the instruction, distance and extension
                // arrays describes the next turn and index 1 the turn after it.
                if (rgBasicPerSec.getM_directionCount() > 0) {
                    RgBasic rgBasic = new RgBasic(rgBasicPerSec.getRGBasic_perSec_Instruct());
                    listeners.onRgBasic(rgBasic);
                    listeners.setDestinationReached(rgBasicPerSec.getIsDestinationReached());
                    String speech = rgBasicPerSec.getSpeechString().trim();
                    String alarm = rgBasicPerSec.getAlarmString().trim();

                    final String soundDir = SoundPaths.getSoundDir();
                    // Language index 1 sends the speech as one text, with the &:& separators and
                    // the dots turned into spaces. Other languages send the &:& pieces as names
                    // under the sound directory, so a&:&b becomes a and b.
                    switch (SoundPaths.languageIndex) {
                        case 1:
                            speech = speech.replaceAll("&:&", " ").replaceAll("\\.", " ");
                            listeners.setAlarmText(speech != null && speech.length() > 0, speech);
                            break;

                        default:
                            String[] split = speech.split("&:&");
                            listeners.setSpeechArray(speech != null && speech.length() > 0, soundDir, split);
                            break;
                    }

                    // The alarm string is always sent as a single-element array and flagged to
                    // play only when it is non-empty.
                    String[] split = new String[]{alarm};
                    listeners.setAlarmArray(alarm != null && alarm.length() > 0, soundDir, split);
                    listeners.onTurnDistance(rgBasicPerSec.getM_rCost());
                    listeners.setRemainingDistance(rgBasicPerSec.getM_distance());
                    listeners.setRemainingTime((float) rgBasicPerSec.getM_idealTime());
                    listeners.setInstruction(rgBasicPerSec.getJunctionViewLen() > 0, rgBasicPerSec.getJtnBinFileName(), rgBasicPerSec.getJunctionViewImageOffset(), rgBasicPerSec.getJunctionViewLen(), rgBasicPerSec.getM_junctionViewDistance());
                    final float instructionDistance = rgBasicPerSec.getM_distanceInstruction()[0];
                    listeners.showTurnIcon(rgBasicPerSec.getM_instructionId()[0], instructionDistance, FormatUtils.getRoadNameOrDefault(context, rgBasicPerSec.getM_RoadNames()), rgBasicPerSec.getM_CurRoadCat(), rgBasicPerSec.getM_iExtInfo()[0]);

                    // The second instruction is flagged on only when there are exactly two
                    // directions.
                    listeners.setWarningOnOff(rgBasicPerSec.getM_directionCount() == 2, rgBasicPerSec.getM_instructionId()[1], rgBasicPerSec.getM_distanceInstruction()[1], rgBasicPerSec.getM_iExtInfo()[1]);
                    listeners.setTurnInfo(true, instructionDistance, speed);

                    new StringBuilder("destination reached 22:").append(rgBasicPerSec.getIsDestinationReached());
                    listeners.setTrafficDelay(rgBasicPerSec.getTrafficDelay() > 0L, rgBasicPerSec.getTrafficDelay());
                } else {
                    new StringBuilder("destination reached 33:").append(rgBasicPerSec.getIsDestinationReached());
                    // With no directions, a turn distance of -1 is sent and destination reached is
                    // reported as false.
                    remainDistance = -1.0F;
                    listeners.setTurnInfo(true, remainDistance, speed);
                    listeners.setDestinationReached(false);
                }

                TrafficIncident_OnRouteVector trafficIncidentVector = rgBasicPerSec.getCurIncident();
                // Only the first incident is sent in detail, with duration always 0, while the
                // whole vector goes to showIncidents. With no incidents, showIncident gets empty
                // strings, zeros and a null incident.
                if (trafficIncidentVector != null && trafficIncidentVector.size() > 0L) {
                    new StringBuilder("incident count:").append(trafficIncidentVector.size());
                    TrafficIncident_OnRoute trafficIncidentOnRoute = new TrafficIncident_OnRoute(trafficIncidentVector.get(0));
                    TrafficIncident trafficIncident = trafficIncidentOnRoute.getT_Event();
                    float fLatDegrees = trafficIncident.getFLatDegrees();
                    float fLongDegrees = trafficIncident.getFLongDegrees();
                    int eventType = (int) trafficIncident.getIEventCode();
                    String startTime = trafficIncident.getTime();
                    String startDate = trafficIncident.getDate();
                    String desc = trafficIncident.getSDescription();
                    String roadName = FormatUtils.getRoadNameOrDefault(context, trafficIncidentOnRoute.getT_Event().getSRoadName());
                    int uiDuration = 0;
                    long delay = trafficIncidentOnRoute.getUiDelayinSeconds();
                    listeners.showIncident(true, eventType, desc, startDate, startTime, roadName, uiDuration, delay, trafficIncidentOnRoute);
                    listeners.showIncidents(true, trafficIncidentVector);
                } else {
                    listeners.showIncident(false, 0, "", "", "", "", 0, 0, null);
                    listeners.showIncidents(false, trafficIncidentVector);
                }
                // The compass angle comes from the native navigation system, not from the record.
                double angle = NavigationSystem.getInstance().getCompassAngle();
                listeners.onCompassAngle(angle);
                listeners.setRerouteNeeded(rgBasicPerSec.getIsReRouteNeeded());
            } else {
                listeners.setLaneAssist(false, 0, new int[0], new int[0]);
            }
        }

    }

    /**
     * Subscribes the listener (as subscribeRgInfo) and binds, so startTimers can run.
     */
    public final void start(Context context1, final GuidanceListener listener, final NavigationMode mode, final MapData favorite) {
        subscribeRgInfo(context1, listener, mode, favorite);
        bind(context1);
    }

    public final void release(final Context param_context) {
        unbind(param_context);
    }

    public final void removeListener(final GuidanceListener listener) {
        unsubscribeRgInfo(listener);
    }

    public final void setRerouting(boolean flag) {
        setRouteFlag(flag);
    }

    public final void setRouteFlag(boolean flag) {
        routeState.routeFlag = flag;
    }

}
