package app.search.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.net.URISyntaxException;
import java.util.List;

import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import navigation.ui.PoiListAdapter;

/**
 * This fragment shows the list of POI results found for the search text
 * passed in its arguments.
 */
public final class PoiResultsFragment extends Fragment implements AdapterView.OnItemClickListener, RequestHandler,
		SearchModeCheck {
	/**
	 * Set in onAttach; every branch of onItemClick depends on it.
	 */
	private SearchHost host;
	private String searchText;
	private List<PoiItem> results;
	private ListView listView;
	private PoiListAdapter adapter;

	/** The search task. */
	private RequestLoader searchTask;

	/**
	 * New instance.
	 *
	 * @param params the params
	 * @return the search results fragment2
	 */
	public static PoiResultsFragment newInstance(Bundle params) {
		PoiResultsFragment fragment = new PoiResultsFragment();
		fragment.setArguments(params);
		return fragment;
	}

	/**
	 * On attach.
	 *
	 * @param activity the activity
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The hosting activity must implement SearchHost, or this cast throws.
		host = (SearchHost) activity;
		((SearchHost) activity).setPageState(2);
	}

	/**
	 * On create.
	 *
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		Bundle arguments = getArguments();
		// Without a SEARCH_TEXT argument, searchText stays null and searchPois receives that null.
		if (arguments != null && arguments.containsKey("SEARCH_TEXT")) {
			searchText = arguments.getString("SEARCH_TEXT");
		}
	}

	/**
	 * On create view.
	 *
	 * @param inflater the inflater
	 * @param container the container
	 * @param savedInstanceState the saved instance state
	 * @return the view
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.online_search_page_result, container,
				false);
	}

	/**
	 * On view created.
	 *
	 * @param view the view
	 * @param savedInstanceState the saved instance state
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		listView = (ListView) view.findViewById(R.id.searchOptions);
		listView.setOnItemClickListener(this);
		// listView is bound before the request because handleResponse writes to it. Request id 1
		// must match case 1 in makeRequest and in handleResponse; any other id does nothing in
		// either.
		searchTask = new RequestLoader();
		searchTask.setup(getActivity(), this);
		searchTask.startRequest(1);
	}

	/**
	 * Make request.
	 *
	 * @param what the what
	 * @throws URISyntaxException the uRI syntax exception
	 */
	@Override
	public void makeRequest(int what) throws URISyntaxException {
		switch (what) {
		case 1:
			TrafficParkingApi qiSearchTask = new TrafficParkingApi();
			getActivity().getApplicationContext();
			// Kept in a field so handleResponse can wrap it in the adapter.
			results = qiSearchTask.searchPois(searchText);
			break;
		}
	}

	/**
	 * Handle response.
	 *
	 * @param responseType the response type
	 */
	@Override
	public void handleResponse(int responseType) {
		switch (responseType) {
		case 1:
			adapter = new PoiListAdapter(getActivity(), results);
			// An empty result hides the list instead of attaching an empty adapter, so there are
			// no rows to click.
			if (adapter.getCount() == 0) {
				listView.setVisibility(View.GONE);
			} else {
				listView.setVisibility(View.VISIBLE);
				listView.setAdapter(adapter);
			}
			break;
		}
	}

	/**
	 * On item click.
	 *
	 * @param parent the parent
	 * @param view the view
	 * @param pos the pos
	 * @param id the id
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// adapter is always set here, since rows exist only after handleResponse attached it.
		PoiItem chosen = adapter.getPoi(pos);
		// Destination mode takes priority when both destination and waypoint report true.
		if (host.isSelectingDestination()) {
			// Selected a POI while trying to choose destination.
			host.selectPlace(chosen, true);
		} else if (host.isSelectingWaypoint()) {
			// Selected a POI while trying to choose a waypoint.
			Bundle bundle = new Bundle();
			bundle.putInt("SEARCH_FOR_FROM_OR_TO", host.getSearchMode().value);
			// The chosen POI travels through SearchPageState; the bundle holds only the search
			// mode.
			SearchPageState.getInstance().selectedPlace = chosen;
			host.startSearchActivity(bundle, true, 101);

		} else {
			// Default case: the POI becomes the selected place and is added to recents, then the
			// search activity starts with SetDestination.
			SearchPageState.getInstance().selectedPlace = chosen;
			new StringBuilder("selected poi search add:")
					.append(SearchPageState.getInstance().selectedPlace
							.getAddress());
			NavigationUtils helper = new NavigationUtils(getActivity());
			NavigationUtils.addPlace(getActivity(),
					SearchPageState.getInstance().selectedPlace,
					PlaceType.RECENTS);
			Bundle bundle = new Bundle();
			bundle.putInt("SEARCH_FOR_FROM_OR_TO",
					SearchAction.SetDestination.value);
			host.startSearchActivity(bundle, false, 0);
		}
	}

	/**
	 * Checks if is search mode.
	 *
	 * @return true, if is search mode
	 */
	@Override
	public boolean isSearchMode() {
		return false;
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		super.onCreateOptionsMenu(menu, inflater);
	}


	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// Either item may be missing from the menu, hence the null checks. Both filter actions are
		// hidden on this page.
		MenuItem itemClose = menu.findItem(R.id.filterClose);
		MenuItem itemActionBar = menu.findItem(R.id.filterActionBar);
		if (itemClose != null) {
			itemClose.setVisible(false);
		}
		if (itemActionBar != null) {
			itemActionBar.setVisible(false);
		}
		super.onPrepareOptionsMenu(menu);
	}
}
