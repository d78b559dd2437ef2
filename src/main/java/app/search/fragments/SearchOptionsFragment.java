/*
 * Builds the search screen's list of options and routes each choice to the hosting activity.
 * onActivityCreated picks the options to show from SearchHost state and resource flags. A tap
 * sends a numbered result to the ResultListener, uses a saved home or office place, or asks for
 * one through SearchPromptDialogs. A long press on a saved home or office row opens a yes/no/clear
 * menu. Address searches return through onActivityResult with request code 4 for home and 5 for
 * office; the place is saved there, and for save-and-navigate a route is calculated and the map
 * screen started.
 */
package app.search.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.norvetia.appstartup.PoiLicenseHelper;
import com.norvetia.mobile.th.R;
import com.norvetia.syncdata.SyncRecentIntentService;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import java.util.Vector;

import qi.navigation.GuidanceController;
import qi.navigation.HomeOfficeStore;
import qi.navigation.MapData;
import qi.navigation.MobileNavApplication;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.mnav.jni.NavigationSystem;
import probe.GpsProbeManager;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchOption;
import qi.mnav.search.SearchOptionsListener;
import qi.mnav.search.SearchPageState;
import navigation.ui.GraphicsActivity;
import navigation.ui.GraphicsActivity_Mobile;
import navigation.ui.NavigationMode;
import navigation.ui.TurnbyTurnDescription;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.LatLonBasic;
import qi.mnav.wrap.navigation_system;

/**
 * Needs an activity that implements both SearchHost and ResultListener, since onActivityCreated
 * casts it to each.
 */
public final class SearchOptionsFragment extends Fragment implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener, SearchOptionsListener {
	/**
	 * The fragment's ListView.
	 */
	ListView searchOptionsList;

	/**
	 * The Adapter which will be used to populate the ListView with
	 * Views.
	 */
	SearchOptionsAdapter adapter;

	/**
	 * Receives the result codes for choices the activity handles: 10 recents, 11 POI search, 12
	 * favourites, 13 coordinates and 18 POI along route.
	 */
	ResultListener listener;

	SearchHost host;
	
	/**
	 * Registered on the activity in onCreateView and unregistered in onDestroyView, so it lives as
	 * long as the view; it is null until the first view is created.
	 */
	MyBroadcastReceiver_Update updateReceiver;

	/** Opens the location search to pick a new home or office address. */
	final void startChangeAddressSearch(final SearchOption option) {
		// Request code 4 marks a home search and 5 an office search, matching onActivityResult, so
		// the default of 5 is kept only for type 6. Any other option type gets request code 0 and
		// no prompt text, and onActivityResult ignores that result.
		int requestCode = 5;
		final Intent intent = new Intent(getActivity(), SearchMainActivity.class);
		intent.setAction("qi.mnav.search.action_get_location_from_search");
		final int type = option.type;
		String promptText;
		if (type == 5) {
			promptText = getActivity().getString(R.string.save_home_prompt_text);
			requestCode = 4;
		} else if (type == 6) {
			promptText = getActivity().getString(R.string.save_office_prompt_text);
		} else {
			requestCode = 0;
			promptText = null;
		}
		intent.putExtra("qi.mnav.search.extra_search_save_prompt_text", promptText);
		startActivityForResult(intent, requestCode);
	}

	public static SearchOptionsFragment newInstance(final Bundle args) {
		SearchOptionsFragment fragment = new SearchOptionsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Mandatory empty constructor for the fragment manager to instantiate the
	 * fragment (e.g. upon screen orientation changes).
	 */
	public SearchOptionsFragment() {
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.search_page, container,
				false);
		// Refresh the list whenever the recents are synced
		
		updateReceiver = new MyBroadcastReceiver_Update(this);
		final IntentFilter intentSyncFilter = new IntentFilter();
		intentSyncFilter.addAction(SyncRecentIntentService.ACTION_SYNC_UPDATE);
		getActivity().registerReceiver(updateReceiver, intentSyncFilter);

		return view;
	}

	@Override
	public final void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getArguments();
		host = (SearchHost) getActivity();

		searchOptionsList = (ListView) getView().findViewById(
				R.id.searchOptions);
		searchOptionsList.setOnItemClickListener(this);
		searchOptionsList.setOnItemLongClickListener(this);

		final Context context = getActivity();
		listener = (ResultListener) context;

		// Options are appended in a fixed order: 8, 1, 9, 2, 3, 4, then 5 and 6 together. Each is
		// added only when its host check is true, and favourites and home/office are also gated by
		// boolean resources. These numbers are the SearchOption types that onItemClick switches
		// on.
		final Vector<SearchOption> searchOptions = new Vector<SearchOption>();
		
		if (host.isDrawerOpen())
			searchOptions.add(new SearchOption(8, "ic_list_currloc", context.getResources().getString(R.string.qi_text_current_location)));
		if (host.isSearchVisible()) {
			searchOptions.add(new SearchOption(1, "ic_list_recent",
					context.getResources().getString(
							R.string.search_recent_search)));
		}
		
		if (host.isPageLoading())
			searchOptions.add(new SearchOption(
					9, "ic_list_routepoi", context
							.getResources().getString(
									R.string.iconm_poi_route)));
		if (host.isShowingMap())
			searchOptions.add(new SearchOption(
					2, "ic_list_poi", context.getResources()
							.getString(R.string.search_point_of_interest)));
		if (getResources().getBoolean(R.bool.enable_add_to_fav) && (host.hasSearchResults()))
			searchOptions.add(new SearchOption(
					3, "ic_list_fav", context.getResources()
							.getString(R.string.search_fav)));
		if (host.isLocked())
			searchOptions.add(new SearchOption(
					4, "ic_list_coordinate", context.getResources()
							.getString(R.string.search_coordinate)));

		if (getResources().getBoolean(R.bool.enable_home_office)) {
			// && binds before ||, so this reads as (not picking a waypoint and not picking a
			// destination) or navigating. For example, picking a destination while navigating
			// shows home and office, but picking one while not navigating hides them.
			final boolean showHomeOffice =
					!host.isSelectingWaypoint() && !host.isSelectingDestination() || host.isNavigating();
			
			if (showHomeOffice) {
				searchOptions.add(new SearchOption(
						5, "ic_list_home", context.getResources()
								.getString(R.string.myhome)));
				searchOptions.add(new SearchOption(
						6, "ic_list_office", context.getResources()
								.getString(R.string.myoffice)));
			}
		}

		adapter = new SearchOptionsAdapter(this, getActivity(), searchOptions);

		searchOptionsList.setAdapter(adapter);
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {

		Bundle extras;

		final HomeOfficeStore store = HomeOfficeStore
				.getInstance(getActivity());

		final SearchOption option = (SearchOption) parent.getAdapter()
				.getItem(position);

		int opt = option.type;
		// A type with no matching case does nothing.
		switch (opt) {

		case 1:
			openHistory();
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent("Search", "Recents", null, null)
							.build());
			break;

		case 2:
			openPoiSearch();
			break;

		case 3:
			openFavorites();
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent("Search", "Favourites", null, null)
							.build());
			break;

		case 4:
			openCoordinates();
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent("Search", "Co ordinates", null, null)
							.build());
			break;

		case 5:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent("Search", "Navigate Home", null, null)
							.build());
			// With a saved home, that place becomes selectedPlace and the search activity starts.
			// Its extras carry the search mode value under SEARCH_FOR_FROM_OR_TO only for
			// SetLocationForSend and SetLocationForPickMeUp, and are null otherwise. Without a
			// saved home, the prompt uses request code 4, which onActivityResult treats as home.
			if (store.homeSet) {
				SearchPageState.getInstance().selectedPlace = HomeOfficeStore
						.getHomePlace();
				final SearchAction searchMode = host.getSearchMode();
				if (searchMode != null)
					switch (searchMode) {
					case SetLocationForSend:
					case SetLocationForPickMeUp:
						extras = new Bundle();
						extras.putInt("SEARCH_FOR_FROM_OR_TO",
								searchMode.value);
						break;
					default:
						extras = null;
						break;
					}
				else
					extras = null;
				host.startSearchActivity(extras, false, 0);
			} else
				SearchPromptDialogs.promptForAddress(this,
						SearchMainActivity.class, 4);
			break;

		case 6:
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent("Search", "Navigate Office", null, null)
							.build());
			// Same flow as home, with the office place and request code 5 for the prompt.
			if (store.officeSet) {
				SearchPageState.getInstance().selectedPlace = HomeOfficeStore
						.getOfficePlace();
				final SearchAction searchMode = host.getSearchMode();
				if (searchMode != null)
					switch (searchMode) {
					case SetLocationForSend:
					case SetLocationForPickMeUp:
						extras = new Bundle();
						extras.putInt("SEARCH_FOR_FROM_OR_TO",
								searchMode.value);
						break;
					default:
						extras = null;
						break;
					}
				else
					extras = null;
				host.startSearchActivity(extras, false, 0);
			} else
				SearchPromptDialogs.promptForAddress(this,
						SearchMainActivity.class, 5);
			break;

		case 8:
			useCurrentLocation();
			break;
			
		case 9:
			// POI along route needs no extras; the activity's ResultListener handles code 18.
			listener.onResult(18, null);
			EasyTracker
					.getInstance(getActivity())
					.send(MapBuilder.createEvent("Search", "Poi Along Route", null, null)
							.build());
			break;

		}
	}

	@Override
	public final void openPoiSearch() {
		// A category of -1 goes to the activity with the origin coordinates under result code 11.
		final Bundle extras = new Bundle();
		extras.putInt("POI_CATEGORY", -1);
		final Context context = getActivity();

		// Fall back to the last known position as the search origin
		if (!SearchPageState.getInstance().searchEnabled) {
			// The fallback place gets id -10 and the current-location label, the same marker that
			// useCurrentLocation uses.
			final PoiItem currentLocation = new PoiItem();
			currentLocation.setName(context
					.getString(R.string.qi_text_current_location));
			currentLocation.setId(-10);
			final LatLonBasic p = navigation_system.GetLastKnownPosition();
			currentLocation.setCoordLatLon(p.getLatitude(), p.getLongitude());
			SearchPageState.getInstance().historyStore = currentLocation;
			SearchPageState.getInstance().searchEnabled = false;
		}

		// When searchEnabled is true, historyStore must already hold a place, because its map X
		// and Y are read here without a check.
		final CCoordBasic coord = SearchPageState.getInstance().historyStore
				.getCoord_X_Y();
		extras.putInt("qi.mnav.search.seaerchpageconstants.x_coordinate",
				coord.getX());
		extras.putInt("qi.mnav.search.seaerchpageconstants.y_coordinate",
				coord.getY());

		new StringBuilder("X : ").append(coord.getX()).append(" Y : ")
				.append(coord.getY());

		listener.onResult(11, extras);

	}

	@Override
	public final void openHistory() {
		listener.onResult(10, null);
	}

	@Override
	public final void openFavorites() {
		listener.onResult(12, null);
	}

	@Override
	public final void openCoordinates() {
		listener.onResult(13, null);

	}

	@Override
	public final void onHomeNotSet() {
		// Request codes 4 and 5 send the prompt's result to the home and office branches of
		// onActivityResult.
		SearchPromptDialogs.promptForAddress(this, SearchMainActivity.class, 4);
	}

	@Override
	public final void onOfficeNotSet() {
		SearchPromptDialogs.promptForAddress(this, SearchMainActivity.class, 5);
	}

	@Override
	public final void clearLongPressFlag() {
		// The long press on the rows is handled by onItemLongClick, which keeps no flag.
	}

	@Override
	public final void onHomeSelected() {
		// A new type 5 option here, or type 6 for the office below, opens the same menu that a
		// long press on that row shows.
		showHomeOfficeMenu(new SearchOption(5, "ic_list_home", getString(R.string.myhome)));
	}

	@Override
	public final void onOfficeSelected() {
		showHomeOfficeMenu(new SearchOption(6, "ic_list_office", getString(R.string.myoffice)));
	}

	@Override
	public final void useCurrentLocation() {

		Bundle extras = new Bundle();
		// The mode value is added only when host and its mode are both set; otherwise extras stay
		// empty.
		if ((host != null) && (host.getSearchMode() != null)) {
			extras.putInt("SEARCH_FOR_FROM_OR_TO", host.getSearchMode()
					.value);
		}
		// The current location becomes a PoiItem with id -10 at the last known latitude and
		// longitude, and is stored as selectedPlace.
		final PoiItem currentLocation = new PoiItem();
		currentLocation.setName(getString(R.string.qi_text_current_location));
		currentLocation.setId(-10);
		final LatLonBasic p = navigation_system.GetLastKnownPosition();
		currentLocation.setCoordLatLon(p.getLatitude(), p.getLongitude());
		SearchPageState.getInstance().selectedPlace = currentLocation;

		// When choosing a destination, a field-by-field copy of selectedPlace goes straight to the
		// host and the method returns. Otherwise the search activity starts with the extras built
		// above.
		if (host.isSelectingDestination()) {
			MapData selectedData = SearchPageState.getInstance().selectedPlace;
			PoiItem valueToAdd = new PoiItem();
			valueToAdd.setCustomName("");
			valueToAdd.setName(selectedData.getName());
			valueToAdd.setAddress(selectedData.getAddress());
			valueToAdd.setBriefDesc(selectedData.getName());
			valueToAdd.setDetailedDesc(selectedData.getName());
			// Y, X argument order, as in the other setCoord_X_Y calls.
			valueToAdd.setCoord_X_Y(selectedData.getCoord_X_Y().getY(),
					selectedData.getCoord_X_Y().getX());
			valueToAdd.setCategory(selectedData.getCategory());
			valueToAdd.setType(selectedData.getType());
			valueToAdd.setBrand(selectedData.getBrand());
			valueToAdd.setId(selectedData.getId());

			host.selectPlace(valueToAdd, true);
			return;
		} else {
			host.startSearchActivity(extras, true, 0);
		}
	}

	@Override
	public final void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		switch (requestCode) {
		case 4:
		case 5:
			// Result code 0 is Activity.RESULT_CANCELED, so a cancelled search leaves home and
			// office unchanged.
			if (resultCode == 0)
				break;
			final Intent intent = new Intent(getActivity(),
					GraphicsActivity_Mobile.class);
			// The result Intent must carry the qi.mnav.search_action_extra string; any other
			// action value saves nothing and starts no route.
			final Bundle extras = data.getExtras();
			final String action = extras
					.getString("qi.mnav.search_action_extra");
			final HomeOfficeStore store = HomeOfficeStore
					.getInstance(getActivity());
			if (action
					.equals("qi.mnav.search.action_save_only")
					|| action
							.equals("qi.mnav.search.search_action_save_and_navigate")) {
				// Request 5 means office, and the only other code here, 4, means home. For
				// example, a save from request 5 shows the saved-to-office toast and stores the
				// place as OFFICE.
				final int res = requestCode == 5 ? R.string.qi_text_saved_to_office
						: R.string.qi_text_saved_to_home;
				Toast.makeText(getActivity(), getResources().getString(res),
						Toast.LENGTH_LONG).show();
				// The place picked by the search is read from SearchPageState.pickMeUpStore and
				// renamed with the home or office title before it is stored.
				if (requestCode == 5) {
					SearchPageState.getInstance().pickMeUpStore
							.setCustomName(getString(R.string.office_title));
					store.setPlace(SearchPageState.getInstance().pickMeUpStore,
							PlaceType.OFFICE);
				} else {
					SearchPageState.getInstance().pickMeUpStore
							.setCustomName(getString(R.string.home_title));
					store.setPlace(SearchPageState.getInstance().pickMeUpStore,
							PlaceType.HOME);
				}
				adapter.notifyDataSetChanged();
			}
			if (action
					.equals("qi.mnav.search.search_action_save_and_navigate")) {
				// The map source is the last known position converted to map coordinates, and
				// historyStore is set to it for routeBetween and setSource.
				NavigationSystem.getInstance().setRenderType(0);
				// The saved place becomes recentStore, which is the route destination below.
				SearchPageState.getInstance().recentStore = SearchPageState
						.getInstance().pickMeUpStore;

				final CCoordBasic p = navigation_system
						.convertLatLonToMap(navigation_system
								.GetLastKnownPosition());

				PoiItem mapData = new PoiItem();
				mapData.setCoord_X_Y(p.getY(), p.getX());
				SearchPageState.getInstance().historyStore = mapData;

				// Clearing searchEnabled makes a later openPoiSearch rebuild its origin from the
				// last known position instead of reusing this point.
				SearchPageState.getInstance().searchEnabled = false;

				GraphicsActivity.setSourcePoint(mapData);
				GraphicsActivity
						.setDestinationPoint(SearchPageState.getInstance().recentStore);

				NavigationUtils navigationUtils = new NavigationUtils(
						getActivity());
				if (getResources().getBoolean(
						R.bool.enable_traffic_data_collection)) {
					GpsProbeManager.getInstance();
					getActivity();
				}

				// The guidance controller's timers are stopped before routeBetween and restarted
				// after it, so the route is calculated with them stopped; keep this pair around
				// the call.
				GuidanceController.getInstance().stopTimers(
						getActivity().getApplicationContext());
				navigationUtils.routeBetween(
						SearchPageState.getInstance().historyStore,
						SearchPageState.getInstance().recentStore);
				GuidanceController.getInstance().startTimers(
						getActivity().getApplicationContext());

				// Source and destination each go to navigation_system with a POI category code
				// from PoiLicenseHelper.
				int code = PoiLicenseHelper
						.getPoiCategoryCode(SearchPageState.getInstance().historyStore);
				navigation_system.setSource(SearchPageState.getInstance().historyStore
						.getCoord_X_Y(), code);

				code = PoiLicenseHelper
						.getPoiCategoryCode(SearchPageState.getInstance().recentStore);
				navigation_system.setDestination(	SearchPageState.getInstance().recentStore
						.getCoord_X_Y(), code);
				TurnbyTurnDescription.routeOptions = SearchPageState
						.getInstance().recentStore;
				// The same mode goes to the application and, as its enum name, to the map activity
				// under RENDERTYPE_KEY.
				final NavigationMode renderMode = NavigationMode.REAL_GPS_WITH_TURNBYTURN;
				MobileNavApplication.setRouteMode(renderMode);
				intent.putExtra("RENDERTYPE_KEY",
						renderMode.toString());
				startActivity(intent);
			}
			break;

		}
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

	@Override
	public final boolean onItemLongClick(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		// Only the home and office rows react, and only when that place is saved. Returning true
		// consumes the long press, while false leaves it unhandled.
		final HomeOfficeStore store = HomeOfficeStore
				.getInstance(getActivity());
		final SearchOption option = (SearchOption) parent.getAdapter()
				.getItem(position);
		switch (option.type) {
		case 5:
			if (store.homeSet) {
				showHomeOfficeMenu(option);
				return true;
			}
			break;
		case 6:
			if (store.officeSet) {
				showHomeOfficeMenu(option);
				return true;
			}
			break;
		}
		return false;
	}

	/**
	 * Shows a dialog titled with the home or office title that asks whether to change the address.
	 * Yes, no and a neutral clear button are each bound to their own listener.
	 * setCancelable(false) means back or a tap outside does not close the dialog.
	 */
	private void showHomeOfficeMenu(final SearchOption option) {
		final int opt = option.type;
		int res1, res2;
		if (opt == 5) {
			res1 = R.string.home_title;
			res2 = R.string.qi_text_change_home_address;
		} else if (opt == 6) {
			res1 = R.string.office_title;
			res2 = R.string.qi_text_change_office_address;
		} else {
			res1 = 0;
			res2 = 0;
		}
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(res2)
				.setCancelable(false)
				.setTitle(res1)
				.setPositiveButton(getActivity().getString(R.string.qi_text_yes),
						new ApplyFilterListener(this, option))
				.setNegativeButton(getActivity().getString(R.string.qi_text_no),
						new CancelOptionsListener(this))
				.setNeutralButton(R.string.clear, new SetAddressClickListener(this, opt));
		builder.show();
	}

	@Override
	public final void onDestroyView() {
		// Pairs with the registration in onCreateView; the null check skips unregistering when no
		// receiver was created.
		if(updateReceiver != null)
			getActivity().unregisterReceiver(updateReceiver);
		super.onDestroyView();
	}

}
