package navigation.ui;

import android.content.Context;

/**
 * Checks GPS and location access for the screen that attached it, and reports the outcome through
 * that screen's LocationCallback.
 */
public interface FragmentCallback {
  public void attach(Context context, LocationCallback callback);

  public void checkGps();

  public void checkLocation();

  /** The screen started again: check GPS again. */
  public void refresh();

  /** The screen switched back to real GPS: check GPS again. */
  public void reset();

  /** Back from the location source settings. */
  public void onLocationSettingsResult();

  /** The current-location button: use the GPS fix or a fallback source. */
  public void showCurrentLocation();
}
