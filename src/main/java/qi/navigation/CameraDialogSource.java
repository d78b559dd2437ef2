package qi.navigation;

/**
 * Where a camera dialog is opened from. Opened from the map, it needs no map button.
 */
public final class CameraDialogSource {
    public static final int MAP = CamViewMode.NO_MAP_BUTTON;
}
