/*
 * Handles a tap on the calendar icon of a suggestion row. From the dashboard it opens the calendar
 * screen, which slides in from the right; from any other context the tap does nothing.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

import com.norvetia.mobile.th.R;

final class CalendarClickListener implements View.OnClickListener
{
    final SuggestionsAdapter adapter;
    
    CalendarClickListener(SuggestionsAdapter adapter)
    {
        this.adapter = adapter;
    }
    
    @Override
    public final void onClick(View v)
    {
        if (this.adapter.context instanceof DashboardActivity) {
            Intent i = new Intent(this.adapter.context,CalendarActivity_Mobile.class);
            this.adapter.context.startActivity(i);
            ((DashboardActivity)this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        }
    }
}
