/*
 * On any settings change, has the date view recompute its pattern; the Handler delivers on the
 * constructing thread's looper.
 */
package qi.mnav.locale;

import android.database.ContentObserver;
import android.os.Handler;

final class DateSettingsObserver extends ContentObserver
{
  final DigitalDate dateView;
  
  public DateSettingsObserver(DigitalDate dateView)
  {
    super(new Handler());
    this.dateView = dateView;
  }
  
  public final void onChange(boolean selfChange)
  {
    this.dateView.updateDateFormat();
  }
}
