/*
 * Intent action and extra names for broadcasting the application's idle, routing, navigating and
 * simulating states. Each is prefixed with MobileNavApplication.packageName so the strings stay
 * distinct from other apps' strings.
 */
package qi.navigation;

public interface ApplicationStatusActions {
	public static final String actionIdle = MobileNavApplication.packageName + ".IApplicationStatus.ACTION_IDLE";
	public static final String actionRouting = MobileNavApplication.packageName + ".IApplicationStatus.ACTION_ROUTING";
	public static final String actionNavigating = MobileNavApplication.packageName + ".IApplicationStatus.ACTION_NAVIGATING";
	public static final String actionSimulating = MobileNavApplication.packageName + ".IApplicationStatus.ACTION_SIMULATING";

	public static final String extraRoutingState = MobileNavApplication.packageName + ".IApplicationStatus.EXTRA_ROUTING_STATE";
	public static final String extraRoutingRouteStatus = MobileNavApplication.packageName + ".IApplicationStatus.EXTRA_ROUTING_ROUTE_STATUS";
}
