/*
 * Declares an empty final utility class with no fields or methods.
 */
package qi.navigation;

public final class EmptyUtils {
}
