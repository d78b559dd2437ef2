package qi.mnav.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import qi.navigation.ActivityResult;
import qi.navigation.HomeOfficeStore;

/**
 * Dispatches a tapped search-page option by its id to the page's listener. Ids outside 1 to 8 do
 * nothing.
 */
public final class OptionsClickListener implements android.view.View.OnClickListener {

	final SearchPageOptionsView view;
	SearchOption choice;
	Context context;

	OptionsClickListener(SearchPageOptionsView view, SearchOption choice,
			Context context) {
		this.view = view;
		this.choice = choice;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		HomeOfficeStore store = HomeOfficeStore.getInstance(context);
		switch (choice.id) {
		case 1:
			view.listener.openHistory();
			break;
		case 2:
			view.listener.openPoiSearch();
			break;
		case 3:
			view.listener.openFavorites();
			break;
		case 4:
			view.listener.openCoordinates();
			break;
		case 5:
			// a saved home place is returned straight to the map
			if (store.homeSet) {
				// Options 5 and 6 hand the saved place back with OK_MAPVIEW and close the page, the
				// activity the options view was inflated in.
				SearchPageState.getInstance().selectedPlace = HomeOfficeStore
						.getHomePlace();
				((Activity) view.context).setResult(ActivityResult.OK_MAPVIEW
						.code);
				((Activity) view.context).finish();
			} else {
				view.listener.onHomeNotSet();
			}
			break;
		case 6:
			// a saved office place is returned straight to the map
			if (store.officeSet) {
				SearchPageState.getInstance().selectedPlace = HomeOfficeStore
						.getOfficePlace();
				((Activity) view.context).setResult(ActivityResult.OK_MAPVIEW
						.code);
				((Activity) view.context).finish();
			} else {
				view.listener.onOfficeNotSet();
			}
			break;
		case 7: {
			SearchOptionsListener listener = view.listener;
			break;
		}
		case 8:
			view.listener.useCurrentLocation();
			break;
		default:
			break;
		}
	}
}
