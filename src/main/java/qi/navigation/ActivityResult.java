/*
 * Maps each activity result to a fixed integer code, exposed identically through code and value.
 */
package qi.navigation;

public enum ActivityResult {
    IGNORE(-100), OK_DONOTHING(-1), CANCELLED(0), OK_MAPVIEW(2), OK_NAVIGATE(3);
    public final int code;
    /**
     * The same as code.
     */
    public final int value;
    private ActivityResult(int code) {
	this.code = code;
	this.value = code;

    }
}
