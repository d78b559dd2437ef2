package navigation.ui;

/**
 * Notified when graphics are shown or hidden, and on attach.
 */
public interface GraphicsActivityListener {
  public void onGraphicsShown();

  public void onGraphicsHidden();

  public void onAttach(GraphicsActivity_Mobile act);
}
