/*
 * Decimal-degree form of the coordinate entry. onClick parses longitude and latitude, checks their
 * ranges and applies the W and S switches as sign flips. It then converts the pair through
 * navigation_system and stores the resulting PoiItem in SearchPageState before handing off to
 * searchResultHandler, which must already be set.
 */
package navigation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.norvetia.mobile.th.R;

import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;
import qi.navigation.PoiItem;
import qi.mnav.search.SearchAction;
import qi.mnav.search.SearchPageState;
import app.search.fragments.SearchHost;
import qi.mnav.wrap.CCoordBasic;
import qi.mnav.wrap.navigation_system;

public class LatLongFragment extends Fragment implements View.OnClickListener
{
	View rootView;
	EditText lonEdit;
	EditText latEdit;
	SwitchCompat lonEwSwitch;
	SwitchCompat latNsSwitch;
	Button okButton;
	public SearchHost searchResultHandler;
	private static final String TAG = LatLongFragment.class.getSimpleName();
	@Override
	public void onResume()
	{
		super.onResume();
		
	}
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);	
		rootView = inflater.inflate(R.layout.lat_long, container, false);
		okButton = (Button)rootView.findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		lonEdit = (EditText)rootView.findViewById(R.id.lonText);
		// Focus moves from longitude to latitude, but latitude is the field that holds focus when
		// the view opens.
		lonEdit.setNextFocusDownId(R.id.latText);
		latEdit = (EditText)rootView.findViewById(R.id.latText);
		latEdit.clearFocus();
		lonEdit.clearFocus();
		latEdit.requestFocus();
		
		lonEwSwitch = (SwitchCompat)rootView.findViewById(R.id.longEWSwitch);
		//Set switch button text 
		lonEwSwitch.requestLayout();
		// Checked means west and negates longitude in onClick; the latitude switch below does the
		// same for south.
		lonEwSwitch.setTextOn("W");
		lonEwSwitch.setTextOff("E");

		latNsSwitch = (SwitchCompat)rootView.findViewById(R.id.latEWSwitch);
		//Set switch button text 
		latNsSwitch.setTextOn("S");
		latNsSwitch.setTextOff("N");
		latNsSwitch.requestLayout();
		return rootView;
	}
	@Override
	public void onClick(View arg0) 
	{
		String lon = lonEdit.getText().toString();
		String lat = latEdit.getText().toString();
		double latitude =0;
		double longitude =0;
		try
		{
			latitude = Double.parseDouble(lat);
			longitude = Double.parseDouble(lon);
		}
		catch(Exception e)
		{
			new StringBuilder("Crashed while parsing lat / lon : ").append(e.getMessage());
			// A parse failure clears both strings, so the length test below fails and the error
			// dialog appears even if only one value was bad.
			lat="";
			lon="";
		}
		// Ranges are checked on the typed value before any switch is applied. So -45 is accepted
		// and, with S on, becomes 45, while 91 or -181 brings up the dialog.
		if(lon.length()!=0 && 
				lat.length()!=0 && latitude>=-90 && latitude<=90 && longitude>=-180 && longitude<=180)
		{

			if(lonEwSwitch.isChecked())
			{
				longitude=longitude*-1;
			}
			if(latNsSwitch.isChecked())
			{
				latitude=latitude*-1;
			}
			// Longitude is passed first, latitude second.
			CCoordBasic coord = 	navigation_system.searchPoiWithCoordLatLong(longitude,latitude);
			new StringBuilder("COORD X:").append(coord.getX()).append("COORD Y:").append(coord.getY());
			PoiItem newItem = new PoiItem();
			// Y is the first argument and X the second. No custom name is set, so the item carries
			// only its coordinate.
			newItem.setCoord_X_Y(coord.getY(),coord.getX());
			SearchPageState.getInstance().selectedPlace = newItem;

			// For a waypoint or destination, search restarts with request code 101 and the mode in
			// the extras; otherwise the place is added to recents first.
			if(searchResultHandler.isSelectingWaypoint() || searchResultHandler.isSelectingDestination())
			{
				Bundle extras = new Bundle();
				if (searchResultHandler.isSelectingWaypoint()) 
				{
					extras.putInt("SEARCH_FOR_FROM_OR_TO", searchResultHandler.getSearchMode().value);
				} 
				else
				{
					extras.putInt("SEARCH_FOR_FROM_OR_TO", SearchAction.SaveLocation.value);
				}
				searchResultHandler.startSearchActivity(extras, true, 101);
			}
			else
			{
				new NavigationUtils(getActivity());
				NavigationUtils.addPlace(getActivity(), SearchPageState.getInstance().selectedPlace, PlaceType.RECENTS);
				searchResultHandler.startSearchActivity(null, false, 0);	
			}
		}
		else
		{
			android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
					getActivity());
			builder.setPositiveButton(R.string.ok_title,
					null);
			// One message covers empty, non-numeric and out-of-range input.
			builder.setMessage(R.string.qi_text_no_input_coord);
			builder.setTitle(R.string.qi_text_invalid_title);
			builder.show();	
		}
	}
}
