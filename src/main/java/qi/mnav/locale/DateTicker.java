package qi.mnav.locale;

import android.os.SystemClock;

import java.util.Date;

final class DateTicker implements Runnable
{
  final DigitalDate dateView;
  
  DateTicker(DigitalDate dateView)
  {
	  this.dateView = dateView;
  }
  
  public final void run()
  {
    // Once the view is detached, nothing is posted, so the loop ends.
    if (!this.dateView.detached)
    {
      Date localDate = new Date(System.currentTimeMillis());
      LocaleSettings.getInstance();
      String str = LocaleSettings.formatDate(localDate, DateFormatStyle.DATE);
      this.dateView.setText(str);
      this.dateView.invalidate();
      
      long now = SystemClock.uptimeMillis();
      // Rounds up to the next whole minute of wall time. For example, a wall time of 125000 gives
      // a delay of 55000.
      long next = now + (60000L - System.currentTimeMillis() % 60000L);
      this.dateView.handler.postAtTime(this.dateView.ticker, next);
    }
  }
}
