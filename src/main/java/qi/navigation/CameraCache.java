package qi.navigation;

/**
 * Lists kept between screens: the camera regions with the selected one, and the weather
 * summaries with the selected point.
 */
public final class CameraCache {
    public static TrafficCameraRegion[] regions;
    public static int selectedIndex = -1;
    public static WeatherPoint[] weatherSummaries;
    public static WeatherPoint weatherSummaryPoint;
}
