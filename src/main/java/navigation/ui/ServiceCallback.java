package navigation.ui;

/**
 * Marker interface.
 */
public interface ServiceCallback {
}
