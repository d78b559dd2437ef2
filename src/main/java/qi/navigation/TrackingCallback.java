/*
 * Empty interface with no methods; LocationTracker keeps one in its callback field.
 */
package qi.navigation;

public interface TrackingCallback {
}
