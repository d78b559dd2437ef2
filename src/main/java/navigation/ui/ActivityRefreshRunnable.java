/*
 * Wraps the guidance screen's setupPreferences call in a Runnable so it can be posted and run
 * later.
 */
package navigation.ui;

final class ActivityRefreshRunnable implements Runnable {
  final GraphicsActivity_Mobile activity;

  ActivityRefreshRunnable(GraphicsActivity_Mobile act) {
    activity = act;
  }

  @Override
  public void run() {
    activity.setupPreferences();
  }
}
