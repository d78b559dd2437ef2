/*
 * The map screen's display states, which MapPosRunnable and RouteMessageHandler branch on and set.
 */
package navigation.ui;

enum MapViewMode {
  ShowOriginOnly,
  ShowDestinationOnly,
  ShowRouteOverview,
  ShowRouteListView,
  ShowNextPreInstructions,
  ShowIncidents,
  ShowTrafficCameras,
  ShowPickMeUpLocation,
  ShowSendLocation,
  ShowRichPoi,
  ShowParking,
  }
