/*
 * Holds one shared, mutable detail level, set to FULL_OR_LARGE when the class loads.
 */
package qi.navigation;

public final class DetailConfig {
    public static DetailLevel detailLevel;

    public DetailConfig() {
    }

    static {
        detailLevel = DetailLevel.FULL_OR_LARGE;
    }
}
