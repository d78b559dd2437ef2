package navigation.ui;

/**
 * Callbacks for dashboard lifecycle and flipper attach and detach events.
 */
public interface DashboardListener {
  public void onDashboardOpened();

  public void onDashboardClosed();

  public void onDashboardResumed();

  public void onDashboardPaused();

  public void onFlipperAttached(QIViewFlipper view);

  public void onFlipperDetached(QIViewFlipper view);

  public void onDashboardAttached(DashboardActivity act);
}
