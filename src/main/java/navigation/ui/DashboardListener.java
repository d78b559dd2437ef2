/*
 * A dashboard panel controller: it attaches to the activity and flipper, loads traffic data and
 * refreshes its traffic view.
 */
package navigation.ui;

public interface DashboardListener {
  public void attachActivity(DashboardActivity act);

  public void loadTrafficData();

  public void attachFlipper(QIViewFlipper view);

  public void setupFlipperLayout(QIViewFlipper view);

  public void refreshTrafficView();

  public void showTrafficLayout();

  public void onRefresh();
}
