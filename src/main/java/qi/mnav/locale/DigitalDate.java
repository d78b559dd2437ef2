/*
 * TextView showing the date as DateTicker formats it through LocaleSettings with the DATE style,
 * refreshed at each whole wall-clock minute while attached. Attaching registers the settings
 * observer, updates dateFormat and runs the first tick. Detaching sets detached, so the pending
 * tick does nothing and posts no further one.
 */
package qi.mnav.locale;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class DigitalDate extends TextView {
  
  Calendar calendar;
  /**
   * Static, so all DigitalDate views share the pattern that updateDateFormat writes.
   */
  static String dateFormat;
  
  private DateSettingsObserver observer;
  
  Runnable ticker;
  Handler handler;
  
  boolean detached = false;
  
  public DigitalDate(Context context) {
    super(context);
    this.init();
  }

  public DigitalDate(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init();
  }

  private void init() {
    if (calendar == null) {
      calendar = Calendar.getInstance();
    }
    
    observer = new DateSettingsObserver(this);
    
    updateDateFormat();
  }

  @Override
  protected void onAttachedToWindow() {
    detached = false;
    super.onAttachedToWindow();
    
    this.getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
    updateDateFormat();
    
    // Schedule tick updates.
    handler = new Handler();
    // Running the ticker directly sets the text now instead of waiting up to a minute.
    ticker = new DateTicker(this);
    ticker.run();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    
    detached = true;
    this.getContext().getContentResolver().unregisterContentObserver(observer);
  }

  final void updateDateFormat() {
    if (DateFormat.is24HourFormat(getContext())) {
      dateFormat = "k:mm";
    } else {
      dateFormat = "h:mm aa";
    }
  }
}
