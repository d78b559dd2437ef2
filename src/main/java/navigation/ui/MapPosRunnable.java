/*
 * Acts on a picked map position, carrying the pick's kind, camera id, place name and coordinates.
 * For a camera, it loads the cameras that match the activity's view mode and finds the one with
 * cameraId. It then either opens the camera dialog at once or prefetches the camera image through
 * Picasso, and TrafficCameraImageCallback handles the end of that load. Incident picks do nothing.
 * Any other kind, in one of five place-showing modes, becomes a new selectedRoute whose place info
 * is shown.
 */
package navigation.ui;

import com.squareup.picasso.Picasso;

import qi.navigation.ActivityClasses;
import qi.navigation.MapData;
import qi.mnav.jni.MapPosition;
import qi.mnav.util.DeviceUtils;
import qi.mnav.wrap.TrafficCameraBasicVector;
import qi.mnav.wrap.TrafficCameraType;
import qi.mnav.wrap.navigation_system;

final class MapPosRunnable implements Runnable {
  final MapViewActivity_Mobile activity;
  final MapPosition posType;
  final int cameraId;
  final String poiName;
  final double lat;
  final double lon;

  MapPosRunnable(MapViewActivity_Mobile activity, MapPosition posType, int cameraId, String poiName, double lat, double lon) {
    this.activity = activity;
    this.posType = posType;
    this.cameraId = cameraId;
    this.poiName = poiName;
    this.lat = lat;
    this.lon = lon;
  }

  public final void run() {
    switch (posType) {
    case eMAP_POS_CAMERAS: {

        TrafficCameraBasicVector camVector = new TrafficCameraBasicVector();
        // Route list, overview and next-instruction modes use cameras along the route; camera and
        // incident modes use all cameras. Other modes keep the empty vector and return below.
        switch (activity.viewMode) {
        case ShowRouteListView: {
          camVector = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE);
          break;
        }
        case ShowTrafficCameras:
          camVector = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALL);
          break;

        case ShowRouteOverview:
        case ShowNextPreInstructions:
          camVector = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALONG_ROUTE);
          break;
        case ShowIncidents: {
          camVector = navigation_system.getTrafficCameras(TrafficCameraType.TCAM_ALL);
          break;
        }
        default:
          break;
        }

        // Falls back to index 0 when no camera has cameraId, so the first camera in the list is
        // shown.
        int targetIndex = 0;
        for (int i = 0; i < camVector.size(); i++) {
          if (camVector.get(i).getM_id() == cameraId) {
            targetIndex = i;
            break;
          }
        }

        MapViewActivity_Mobile actv = this.activity;

        // A repeat run for the camera id already stored in pendingRouteIndex returns here without
        // a new request.
        if (camVector == null || camVector.size() == 0 || camVector.get(targetIndex) == null || actv.pendingRouteIndex == this.cameraId)
          return;

        actv.pendingRouteIndex = this.cameraId;

        if(ActivityClasses.CAM_GROUPED_ACTIVITY.equals(CamGroupedActivity_MobileLewatMana.class)){
          actv.showCamViewDialog(camVector, targetIndex);
          // The dialog opens without a download here, so the pending id is cleared at once.
          actv.pendingRouteIndex = 0;
          return;
        }

        // The time value from DeviceUtils.getFiveMinuteSlot varies the URL, and skipMemoryCache
        // keeps Picasso from serving its memory copy.
        String camUrl = camVector.get(targetIndex).getSUrl() + "?time="
            + DeviceUtils.getFiveMinuteSlot();

        Picasso.with(actv)
        .load(camUrl)
        .skipMemoryCache()
        .fetch(new TrafficCameraImageCallback(actv, camVector, targetIndex));

        break;
      }
    case eMAP_POS_TRAFFIC_INCIDENT:
      break;
    default: {
        if (activity.viewMode == MapViewMode.ShowDestinationOnly ||
            activity.viewMode == MapViewMode.ShowOriginOnly ||
            activity.viewMode == MapViewMode.ShowPickMeUpLocation ||
            activity.viewMode == MapViewMode.ShowSendLocation ||
            activity.viewMode == MapViewMode.ShowParking
            ) {
          activity.instructionPreviewShown = false;

          // Search types not listed leave the location fragment as it is.
          switch (activity.searchType) {
          case SetDestination:
          case SetLocationForPickMeUp:
          case SetLocationForSend:
            activity.locationFragment.setDestinationVisible(true);
            break;
          case SetOrigin:
          case SaveLocation:
            activity.locationFragment.showOrigin();
            break;
          }

          System.out.println("MAPVIEW: set poiname: " + poiName);

          activity.selectedRoute = new MapData();
          activity.selectedRoute.setName(poiName);
          activity.selectedRoute.setCustomName("");
          activity.selectedRoute.setCoordLatLon(lat, lon);

          activity.requestLoader.hide();
          activity.showPlaceInfo(activity.selectedRoute);

        }
        break;	
      }
    }
  }
}
