/*
 * Three detail levels numbered 0 to 2; fromValue maps a number back to its level.
 */
package qi.navigation;

public enum DetailLevel {
    NONE(0),
    PARTIAL_OR_SMALL(1),
    FULL_OR_LARGE(2);

    public int value;

    private DetailLevel(int value) {
        this.value = value;
    }

    /**
     * Scans in declaration order; any unmatched number, such as 5 or -1, yields NONE.
     */
    public static DetailLevel fromValue(int value) {
        for (DetailLevel level : values()) {
            if (level.value == value) {
                return level;
            }
        }
        return DetailLevel.NONE;
    }
}
