package navigation.ui;

/**
 * A panel controller of the guidance screen: attached to the screen, binds its views once the
 * screen's views are bound, and releases its panels when the screen's layout is set up again.
 */
public interface GraphicsActivityListener {
  public void bindUpcomingParkingViews();

  public void releaseMenuState();

  public void onAttach(GraphicsActivity_Mobile act);
}
