/*
 * Handles a tap on a calendar event row: it sends an analytics event, then opens the search screen
 * to search for the event's location text.
 */
package navigation.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.EventInfo;
import app.search.fragments.SearchMainActivity;

final class RecentSearchClickListener implements View.OnClickListener
{
    final SuggestionsAdapter adapter;
    final EventInfo item;

    RecentSearchClickListener(SuggestionsAdapter adapter, EventInfo item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v)
    {
        EasyTracker.getInstance(this.adapter.context).send(MapBuilder.createEvent("Dashbaord", "Suggested to you", null, null).build());
        if (this.adapter.context instanceof DashboardActivity);
        Intent i = new Intent(this.adapter.context,SearchMainActivity.class);
        i.setAction("qi.mnav.search.action_search_text");
        // The bundle carries the location as the search text, with SEARCH_TYPE and SEARCH_VALUE
        // both set to 1. The search screen starts from any context.
        Bundle bundle  = new Bundle();
        bundle.putString("SEARCH_TEXT", item.location);
        bundle.putInt("SEARCH_TYPE", 1);
        bundle.putInt("SEARCH_VALUE", 1);
        i.putExtras(bundle);
        this.adapter.context.startActivity(i);
        // The slide-in animation is used only from the dashboard. overridePendingTransition must
        // come right after startActivity to apply to this launch.
        if (this.adapter.context instanceof DashboardActivity) {
            ((DashboardActivity)this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        }
    }
}
