/*
 * Opens the map for a tapped recent place: the place becomes the shared selected place, and unless
 * the activity's home/office save prompt takes over, the place is touched in user data and the map
 * screen starts with it as the destination.
 */
package qi.mnav.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import qi.navigation.MapData;
import qi.navigation.UserDataHelper;
import navigation.ui.MapViewActivity_Mobile;

public final class ResultClickListener
    implements android.view.View.OnClickListener {

    ResultClickListener(SearchPageHistoryActivity searchpagehistoryactivity, MapData mapdata) {
        super();
        activity = searchpagehistoryactivity;
        item = mapdata;
    }

    public final void onClick(View view) {
        // This is stored before the check either way, so the save listeners, which read
        // selectedPlace, act on this item.
        SearchPageState.getInstance().selectedPlace = item;
        if (!SearchPageHistoryActivity.promptSaveHomeOrOffice(activity)) {
            new UserDataHelper(activity);
            UserDataHelper.touchPlace(item, item.getUserType());
            Bundle bundle = new Bundle();
            bundle.putInt("SEARCH_FOR_FROM_OR_TO", SearchAction.SetDestination.value);
            bundle.putInt("DATASTORE_TYPE", 7);
            Intent intent = new Intent(activity, MapViewActivity_Mobile.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    final SearchPageHistoryActivity activity;
    MapData item;
}
