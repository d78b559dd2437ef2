package qi.mnav.locale;

import android.os.SystemClock;

import java.util.Date;

final class ClockTicker implements Runnable
{
  final DigitalClock clock;
  
  ClockTicker(DigitalClock clock)
  {
    this.clock = clock;
  }
  
  public final void run()
  {
    // Once the clock is detached, nothing is posted, so the loop ends.
    if (!this.clock.detached)
    {
      Date localDate = new Date(System.currentTimeMillis());
      LocaleSettings.getInstance();
      String str = LocaleSettings.formatDate(localDate, DateFormatStyle.TIME);
      clock.setText(str);
      clock.invalidate();
      
      long now = SystemClock.uptimeMillis();
      // Rounds up to the next whole minute of wall time. For example, a wall time of 125000 gives
      // a delay of 55000.
      long next = now + (60000L - System.currentTimeMillis() % 60000L);
      clock.handler.postAtTime(clock.ticker, next);
    }
  }
}
