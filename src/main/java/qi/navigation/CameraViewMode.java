package qi.navigation;

/**
 * Camera dialog view modes by the list shown: along the route, nearby, or a region.
 */
public final class CameraViewMode {
    public static final int DEFAULT = CamViewMode.DEFAULT;
    public static final int ALONG_ROUTE = 4;
    public static final int NEARBY = 5;
}
