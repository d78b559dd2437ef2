/*
 * Holds a prayer row's name and time views so that recycled rows skip the view lookups.
 */
package navigation.ui;

import android.widget.TextView;

final class PrayerTimeViewHolder
{
  TextView dayView;
  TextView timeView;
  final PrayerTimeAdapter adapter;

  PrayerTimeViewHolder(PrayerTimeAdapter adapter)
  {
    this.adapter = adapter;
  }
}
