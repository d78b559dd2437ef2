/*
 * Builds a PoiItem from one result row plus the activity's current category and type, and stores
 * it in SearchPageState as the selected place. Unless the activity shows its save dialog instead,
 * the place is also added to recents and the map view is started for a result.
 */
package qi.mnav.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import navigation.ui.MapViewActivity_Mobile;

public final class PoiSelectListener implements android.view.View.OnClickListener {

	final SearchPageAllActivity activity;

	String name;
	String address;
	int x;
	int y;
	int id;
	Context context;

	PoiSelectListener(SearchPageAllActivity activity,
			String name,
			String address,
			int x,
			int y,
			int id,
			Context context) {
		this.activity = activity;
		this.name = name;
		this.address = address;
		this.x = x;
		this.y = y;
		this.id = id;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		 PoiItem poi = new PoiItem();
		    poi.setCustomName("");
		    poi.setName(name);
		    poi.setAddress(address);
		    poi.setBriefDesc(name);
		    poi.setDetailedDesc(name);
		    poi.setCoord_X_Y(y, x);
		    poi.setCategory(activity.poiCategory);
		    // type ids longer than six digits lose their first two digits
		    String str=String.valueOf(activity.poiType);
		    // Example: type 12345678 has eight digits, so substring(2) leaves 345678; a six-digit
		    // type is kept as it is.
		    if(str.length()>6)
		    	poi.setType(Integer.parseInt(str.substring(2)));
		    else
		    	poi.setType(activity.poiType);
		    poi.setId(id);
		    SearchPageState.getInstance().selectedPlace = poi;
		    // When the save dialog is shown instead, only the selected place is set.
		    if (!SearchPageAllActivity.showSaveFavoriteDialog(activity)) {
		    	new StringBuilder("selected poi search add:").append(SearchPageState.getInstance().selectedPlace.getAddress());
		    	new NavigationUtils(activity);
		    	NavigationUtils.addPlace(context, SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);
		    	Intent intent = new Intent(activity, MapViewActivity_Mobile.class);	
		    	// The map page receives the activity's search target value alongside the fixed
		    	// datastore type.
		    	intent.putExtra("SEARCH_FOR_FROM_OR_TO", activity.searchTarget.value);
		    	intent.putExtra("DATASTORE_TYPE", 7);
		    	activity.startActivityForResult(intent, 1);

		    }
	}
}
