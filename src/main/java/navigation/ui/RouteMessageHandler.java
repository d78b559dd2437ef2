/*
 * Updates the route list as route calculation reports back, keyed on the message's what field. A
 * value of 1 means no route was found, 21 resets every route row to loading, and any other value
 * is a route id whose result is ready. The no-route path removes the route list and overview
 * fragments, returns to destination-only mode and shows a dialog. A ready result fills that
 * route's cost, distance and ETA and then calls onRouteCalculated.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;

import com.norvetia.mobile.th.R;
import com.norvetia.ui.RoutesPreviewFragment;

import java.util.Calendar;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.mnav.wrap.RgBasic;

/**
 * Handler for progress of route calculation
 * <br/> Used by MapViewActivity_Mobile
 */
final class RouteMessageHandler extends Handler {
  final MapViewActivity_Mobile activity;

  RouteMessageHandler(MapViewActivity_Mobile activity) {
    this.activity = activity;
  }

  public final void handleMessage(Message msg) {
    if (msg.what == 1) {
      // One back stack pop always happens; a second one, along with a modeStack pop, happens only
      // when the route list was attached.
      activity.getSupportFragmentManager().popBackStack();

      if (activity.routeListFragment != null && activity.routeListFragment.isAdded()) {
        activity
            .getSupportFragmentManager()
            .beginTransaction()
            .remove(activity.routeListFragment)
            .commit();

        activity.modeStack.pop();
        activity.getSupportFragmentManager().popBackStack();
      }

      if (activity.overviewFragment != null && activity.overviewFragment.isAdded()) {
        activity
            .getSupportFragmentManager()
            .beginTransaction()
            .remove(activity.overviewFragment)
            .commit();
      }

      activity.viewMode = MapViewMode.ShowDestinationOnly;
      activity.updateUiForMode();

      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
          activity
          );
      dialogBuilder.setMessage(R.string.no_route_found);
      dialogBuilder.setPositiveButton(R.string.ok_title, null);
      dialogBuilder.setTitle(R.string.no_route_found_title);
      try {
        // A failure to show the dialog is printed and ignored, so the mode change above still
        // stands.
        dialogBuilder.show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if(msg.what == 21) {
      if (activity.routeListFragment != null) {
        RoutesPreviewFragment routesPreview = activity.routeListFragment;

        for (int i = 0; i < routesPreview.routesById.size(); i++) {
          int routeId = routesPreview.routesById.keyAt(i);
          RouteInfoView routeInfo = routesPreview.routesById.get(routeId);
          routeInfo.setProgressVisible(true);
          routeInfo.setDistance("",  "");
          routeInfo.setEta("", "");
          routeInfo.setCost("");
        }
      }
    } else {
      Integer routeId = Integer.valueOf(msg.what);
      RouteInfoView routeInfo = activity.routeListFragment.getRoute(routeId);
      switch(routeId) {
      // Route id 100000 shows dashes and skips onRouteCalculated only when
      // enable_traffic_aware_coming_soon is true; otherwise it is handled like any other route.
      case 100000:
        if (!activity.getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon)) {
          break;
        }
        routeInfo.setProgressVisible(false);
        routeInfo.setCost("-");
        routeInfo.setDistance("-",  "");
        routeInfo.setEta("-",  "");
        return;
      }

      RgBasic route = activity.routeResults.get(routeId);
      final MapViewActivity_Mobile actv = activity;

      if (routeInfo != null && route != null) {
        routeInfo.setProgressVisible(false);
        String cost = FormatUtils.formatCurrency(actv, route.getM_rCost());
        routeInfo.setCost(cost);

        FormattedValue distance = FormatUtils.getDistanceValue(actv,
            route.getM_distance());
        float distVal = 0;
        try {
          // An unparsable distance counts as 0 and a negative one is clamped to 0. A value of
          // "12.50" with unit km is shown as "12.5 km".
          distVal = Float.parseFloat(distance.value);
        } catch (Exception e){}
        if(distVal < 0) distVal = 0;
        routeInfo.setDistance(distVal + " " + distance.unit, distance.unit);

        Calendar lROverallDeltaTime = Calendar.getInstance();

        // Ideal time is added in whole seconds, so the ETA is the clock time at which the route
        // would end if started now.
        lROverallDeltaTime.add(Calendar.SECOND,
            Double.valueOf(route.getM_idealTime()).intValue());
        routeInfo.setEta(
            actv.timeFormat.format(lROverallDeltaTime.getTime()),
            actv.amPmFormat.format(lROverallDeltaTime.getTime()));
      }

      // Runs even when the route or its row is missing.
      activity.onRouteCalculated(routeId);

    }
  }
}
