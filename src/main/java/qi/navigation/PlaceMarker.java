/*
 * Declares an empty marker interface that adds no methods to implementers.
 */
package qi.navigation;

public interface PlaceMarker {
}
