/*
 * Shared base for the two fuel tabs; it builds an expandable list. Only when the map's country
 * code is SG does it create the list adapter and start request 0; otherwise it shows a no-data
 * message. makeRequest is the RequestHandler hook that fills both parsers from the fuel feeds, and
 * subclasses override handleResponse to hand one parser's map to the adapter. onCreateView must
 * run before onActivityCreated, which reads the rootView, listView and countryCode set there.
 */
package navigation.ui;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Enumeration;

import org.json.JSONException;

import qi.navigation.RequestHandler;
import qi.navigation.RequestLoader;
import qi.navigation.TrafficParkingApi;
import qi.mnav.locale.MapSettingsManager;

public class FuelBaseFragment extends Fragment implements RequestHandler 
{
	public int viewMode = 1;
	
	/**
	 * Created only in the SG branch of onActivityCreated, which is also the only place a request
	 * starts, so subclass handleResponse code relies on it being set.
	 */
	protected FuelListAdapter listAdapter;

	
	RequestLoader requestHelper;

	ExpandableListView listView;

	RelativeLayout loadingLayout;
	View rootView;
	/**
	 * Both parsers live as long as the fragment. Their parse methods return early once their map
	 * has entries, so a second parse keeps the first data.
	 */
	protected FuelByBrandParser brandParser = new FuelByBrandParser();
	protected FuelByTypeParser typeParser = new FuelByTypeParser();
	protected int listMode = FuelListMode.BY_TYPE;
	Context hostContext = null;
	int sortMode = FuelSortMode.DEFAULT_ORDER;
	
	int loadCount = 0;
	String countryCode;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.fuel_expandable_list, container,
				false);

		listView = (ExpandableListView) rootView
				.findViewById(R.id.expandableListView1);

		loadingLayout = (RelativeLayout) rootView
				.findViewById(R.id.checkRelative);

		loadingLayout.setVisibility(View.GONE);
		// Read here so that onActivityCreated can choose between the fuel list and the no-data
		// message.
		countryCode = MapSettingsManager.getInstance(getActivity()).loadMapInfo().getSCountryCode();
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		RelativeLayout rl = (RelativeLayout) rootView.findViewById(R.id.noDataInnerLayout);
		TextView text = (TextView) rootView.findViewById(R.id.noDataText);
		if(countryCode.equalsIgnoreCase("SG")){
			listView.setVisibility(View.VISIBLE);
			rl.setVisibility(View.GONE);
			listAdapter = new FuelListAdapter(getActivity());
			
			hostContext = getActivity();
			int width = ((WindowManager) hostContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();

			// Puts the group indicator in the rightmost 100 pixels of the screen width.
			// setIndicatorBoundsRelative only exists from API 18, so older devices use
			// setIndicatorBounds. For example, a width of 1080 gives bounds 980 to 1080.
			if (Build.VERSION.SDK_INT < 18) 
				listView.setIndicatorBounds(width - 100, width);
			else
				listView.setIndicatorBoundsRelative(width - 100, width);
			
			requestHelper = new RequestLoader();
			requestHelper.setup(getActivity(), this);

			// request code 0 loads the fuel feeds in makeRequest
			requestHelper.startRequest(0);
			}
		else
		{
			listView.setVisibility(View.GONE);
			rl.setVisibility(View.VISIBLE);
			text.setText("Fuel Data is not available on this map.");
			
		}
		
	}

	@Override
	public void makeRequest(int requestCode) throws IOException,
			URISyntaxException, JSONException {
		switch (requestCode) 
		{
		case 0:
			new TrafficParkingApi();
			// One fetch fills both the brand parser and the type parser; any other request code
			// does nothing.
			TrafficParkingApi.fetchFuelFeeds(brandParser, typeParser);
			break;
		default:
			break;
		}
	}

	@Override
	public void handleResponse(int requestCode) {
		
		new StringBuilder().append(brandParser.fuelsByBrand).append(",.....,").append(typeParser.fuelsByType);
	}
	
	/**
	 * Sorts each fuel-type list in place with FuelPriceComparator, cheapest first and zero prices
	 * last; the map keys are not touched. For example, prices 0, 2.10 and 1.95 become 1.95, 2.10
	 * and 0.
	 */
	public final void sortAllGroups() {
		Enumeration<String> fuelTypeEnumerator = typeParser.fuelsByType.keys();
	    while (fuelTypeEnumerator.hasMoreElements()) {
	          String key = fuelTypeEnumerator.nextElement();
	          Collections.sort(typeParser.fuelsByType.get(key), new FuelPriceComparator());
	      }
	}
	
}
