/*
 * Empty interface with no methods; LocationTracker keeps one in its listener field.
 */
package qi.navigation;

public interface TrackingListener {
}
