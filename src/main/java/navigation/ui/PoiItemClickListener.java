/*
 * Handles a tap on a place row in the suggestions list. It sends an analytics event, then marks
 * the place as used through UserDataHelper with the place's user type. From the dashboard it also
 * opens the map screen on that place.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.MapData;
import qi.navigation.UserDataHelper;
import qi.mnav.search.SearchPageState;

final class PoiItemClickListener implements View.OnClickListener
{
    final SuggestionsAdapter adapter;
    final MapData item;
    
    PoiItemClickListener(SuggestionsAdapter adapter, MapData item)
    {
        this.adapter = adapter;
        this.item = item;
    }
    @Override
    public final void onClick(View v)
    {
        EasyTracker.getInstance(this.adapter.context).send(MapBuilder.createEvent("Dashbaord", "Navigate Office", null, null).build());
        new UserDataHelper(this.adapter.context);
        UserDataHelper.touchPlace(item, item.getUserType());
        if (this.adapter.context instanceof DashboardActivity) {
            // The place is passed through the SearchPageState singleton, not through the intent,
            // so it has to be set before the map activity starts.
            SearchPageState.getInstance().selectedPlace = item;
            Intent i = new Intent(this.adapter.context, MapViewActivity_Mobile.class);
            i.putExtra("DATASTORE_TYPE", 7);
            this.adapter.context.startActivity(i);
        }
    }
}
