package qi.navigation;

/**
 * Notified with the new active state whenever it changes.
 */
public interface StateListener {
    void onStateChanged(boolean active);
}
