package qi.navigation;

/**
 * View modes of the camera details dialog (TrafficCameraDialog.setCameraIndex).
 */
public final class CamViewMode {
    public static final int DEFAULT = 1;
    /**
     * Hides the map button and closes the dialog after 5 seconds.
     */
    public static final int AUTO_DISMISS = 2;
    public static final int NO_MAP_BUTTON = 3;
}
