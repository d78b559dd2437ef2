package qi.navigation;

/**
 * Road warning types run from 0 (none) to typeCount - 1; the last one is the camera list
 * ("camera_along" in GuidanceController).
 */
public final class RoadWarnings {
    public static final int typeCount = 12;
}
