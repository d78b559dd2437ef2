package navigation.ui;

/**
 * Component that can be refreshed.
 *
 */
public interface Refreshable {
  /**
   * Method for notifying the component to refresh.
   */
  void refresh();
}
