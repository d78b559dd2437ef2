/*
 * Refreshes a route's ETA label, taking the route id from the message's what field. It reposts the
 * same id on activity.routeHandler ten seconds later and stops once routeListFragment is null.
 */
package navigation.ui;

import android.os.Handler;
import android.os.Message;

import java.util.Calendar;

import qi.mnav.wrap.RgBasic;

final class RouteEtaHandler extends Handler {
  final MapViewActivity_Mobile activity;

  RouteEtaHandler(MapViewActivity_Mobile activity) {
      this.activity = activity;
  }

  public final void handleMessage(Message msg) {
      if (this.activity.routeListFragment != null) {
          Integer routeId = Integer.valueOf(msg.what);
          RgBasic route = this.activity.routeResults.get(routeId);
          RouteInfoView routeView = this.activity.routeListFragment.getRoute(routeId);
          Calendar lROverallDeltaTime = Calendar.getInstance();
          // Ideal time is added as whole seconds, so 1830.7 puts the ETA 30 minutes 30 seconds
          // from now.
          lROverallDeltaTime.add(Calendar.SECOND, Double.valueOf(route.getM_idealTime()).intValue());
          routeView.setEta(
                  activity.timeFormat.format(lROverallDeltaTime.getTime()),
                  activity.amPmFormat.format(lROverallDeltaTime.getTime()));
          this.activity.routeHandler.sendEmptyMessageDelayed(routeId, 10000);
      }
  }
}
