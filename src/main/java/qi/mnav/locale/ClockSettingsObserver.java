/*
 * On any settings change, recomputes the clock's 12/24-hour pattern; the Handler delivers on the
 * constructing thread's looper.
 */
package qi.mnav.locale;

import android.database.ContentObserver;
import android.os.Handler;

final class ClockSettingsObserver extends ContentObserver
{
  final DigitalClock clock;
  
  public ClockSettingsObserver(DigitalClock clock)
  {
    super(new Handler());
    this.clock = clock;
  }
  
  public final void onChange(boolean selfChange)
  {
    this.clock.updateTimeFormat();
  }
}
