/*
 * Caches one day row's name and time views, kept as the row's tag.
 */
package app.prayerTime.ui;

import android.widget.TextView;

final class DayViewHolder
{

    TextView nameView;
    TextView timeView;
	final DayPrayerAdapter adapter;

    DayViewHolder(DayPrayerAdapter dayprayeradapter)
    {
        super();
    	adapter= dayprayeradapter; 
    }
}
