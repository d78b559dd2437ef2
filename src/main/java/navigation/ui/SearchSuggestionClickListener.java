/*
 * Handles a tap on the icon area of a place row. From the dashboard it opens the search screen
 * with the intent action the adapter chose (the recents list or the favourites list) and slides it
 * in from the right. From any other context the tap does nothing.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import qi.navigation.MapData;
import app.search.fragments.SearchMainActivity;

final class SearchSuggestionClickListener implements View.OnClickListener
{
    String searchAction;
    MapData item;
    final SuggestionsAdapter adapter;

    public SearchSuggestionClickListener(SuggestionsAdapter suggestionsAdapter,
            final String action, final MapData mapData)
    {
        this.adapter = suggestionsAdapter;
        searchAction = action;
        item = mapData;
    }

    public final void onClick(View v)
    {
        if (adapter.context instanceof DashboardActivity) {
            Intent i = new Intent(adapter.context,SearchMainActivity.class);
            i.setAction(searchAction);
            adapter.context.startActivity(i);
            ((Activity)adapter.context).overridePendingTransition(com.norvetia.mobile.th.R.anim.slide_in_right, 
                            com.norvetia.mobile.th.R.anim.no_animation);
        }
    }
}
