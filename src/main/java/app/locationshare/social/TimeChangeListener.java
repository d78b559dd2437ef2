/*
 * Copies each time picker change into the fragment's hour and minute, which ShareCreateTask turns
 * into minutes.
 */
package app.locationshare.social;

import android.widget.TimePicker;

final class TimeChangeListener implements android.widget.TimePicker.OnTimeChangedListener
{
    final ShareCreateFragment fragment;
    
    TimeChangeListener(ShareCreateFragment frag)
    {
        fragment = frag;
    }

    @Override
    public final void onTimeChanged(TimePicker timepicker, int i, int j)
    {
        fragment.hour = i;
        fragment.minute = j;
    }
}
