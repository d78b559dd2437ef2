/*
 * TextView showing the time as ClockTicker formats it through LocaleSettings with the TIME style,
 * refreshed at each whole wall-clock minute on the view's Handler. Attaching registers a settings
 * observer, updates the 12/24-hour pattern and runs the first tick. Detaching unregisters the
 * observer and sets detached, which stops rescheduling.
 */
package qi.mnav.locale;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class DigitalClock extends TextView {
  
  Calendar calendar;
  /**
   * Static, so every DigitalClock shares and overwrites one pattern.
   */
  static String timeFormat;
  
  private ClockSettingsObserver observer;
  
  Runnable ticker;
  Handler handler;
  
  boolean detached = false;
  
  public DigitalClock(Context context) {
    super(context);
    this.init();
  }

  public DigitalClock(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init();
  }

  private void init() {
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    
    observer = new ClockSettingsObserver(this);
    
    updateTimeFormat();
  }

  @Override
  protected void onAttachedToWindow() {
    detached = false;
    super.onAttachedToWindow();
    
    this.getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
    updateTimeFormat();
    
    // Schedule tick updates.
    handler = new Handler();
    ticker = new ClockTicker(this);
    ticker.run();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    
    this.getContext().getContentResolver().unregisterContentObserver(observer);
    
    detached = true;
  }

  final void updateTimeFormat() {
    if (DateFormat.is24HourFormat(getContext())) {
      timeFormat = "k:mm";
    } else {
      timeFormat = "h:mm aa";
    }
  }
}
