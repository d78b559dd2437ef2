/*
 * Turns the detail screen's place into a PoiItem and stores it as the selected place in the shared
 * SearchPageState singleton. It then opens the map activity with extras telling it to take that
 * place as the destination.
 */
package qi.mnav.sos.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import qi.navigation.PoiItem;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import navigation.ui.MapViewActivity_Mobile;

final class SetDestinationClickListener implements View.OnClickListener {
	final DetailsAdapter fragment;

	SetDestinationClickListener(DetailsAdapter fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		SearchAction search_action = SearchAction.SetDestination;
		PoiItem poi = new PoiItem();
		poi.setName(this.fragment.fragment.name);
		poi.setAddress(this.fragment.fragment.address);
		poi.setCoordLatLon(this.fragment.fragment.latitude, this.fragment.fragment.longitude);
		// The place travels through the singleton, not the intent, so it must be set before the
		// activity starts.
		SearchPageState.getInstance().selectedPlace = poi;
		Intent intent = new Intent(this.fragment.fragment.getActivity(), MapViewActivity_Mobile.class);
		Bundle b = new Bundle();
		// The store type number is passed as it stands; SEARCH_FOR_FROM_OR_TO carries the value of
		// the SetDestination action.
		b.putInt("DATASTORE_TYPE", 7);
		b.putInt("SEARCH_FOR_FROM_OR_TO", search_action.value);
		intent.putExtras(b);
		this.fragment.fragment.startActivity(intent);
	}
}
