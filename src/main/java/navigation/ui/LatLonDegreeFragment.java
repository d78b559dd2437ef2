/*
 * Lets the user enter a coordinate as degrees, minutes and seconds for longitude and latitude,
 * with switches choosing west and south. On OK, onClick validates all six fields and turns the
 * switches into negative degrees. It then converts the values through navigation_system into a
 * CCoordBasic and stores a PoiItem in the shared SearchPageState. Control then passes to
 * searchResultHandler.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

@SuppressWarnings("deprecation")
public class LatLonDegreeFragment extends Fragment implements View.OnClickListener
{
	View				rootView;
	EditText			lonDegreeEdit;
	EditText			lonMinuteEdit;
	EditText			lonSecondEdit;
	
	EditText			latDegreeEdit;
	EditText			latMinuteEdit;
	EditText			latSecondEdit;
	
	SwitchCompat		lonEwSwitch;
	SwitchCompat		latEwSwitch;
	
	Button				okButton;
	
	/**
	 * onClick uses this without a null check, so it must be assigned before the OK button can be
	 * tapped.
	 */
	public SearchHost	searchResultHandler;
	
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
		rootView = inflater.inflate(R.layout.degree_min_sec, container, false);
		okButton = (Button) rootView.findViewById(R.id.okButton);
		okButton.setOnClickListener(this);
		
		lonDegreeEdit = (EditText) rootView.findViewById(R.id.lonDegreeText);
		// Focus moves through longitude degree, minute and second, then latitude degree, minute
		// and second.
		lonDegreeEdit.setNextFocusDownId(R.id.lonMinuteText);
		lonMinuteEdit = (EditText) rootView.findViewById(R.id.lonMinuteText);
		lonMinuteEdit.setNextFocusDownId(R.id.lonSecondText);
		lonSecondEdit = (EditText) rootView.findViewById(R.id.lonSecondText);
		lonSecondEdit.setNextFocusDownId(R.id.latDegreeText);
		lonEwSwitch = (SwitchCompat) rootView.findViewById(R.id.longEWSwitch);
		
		// Set switch button text
		lonEwSwitch.requestLayout();
		// Checked means west; onClick then negates the longitude degree.
		lonEwSwitch.setTextOn("W");
		lonEwSwitch.setTextOff("E");
		
		latDegreeEdit = (EditText) rootView.findViewById(R.id.latDegreeText);
		// Posting delays the focus and keyboard request until the hierarchy is attached, which has
		// not happened yet while onCreateView runs.
		latDegreeEdit.post(new DegreeFocusRunnable(this));
		latDegreeEdit.setNextFocusDownId(R.id.latMinuteText);
		latMinuteEdit = (EditText) rootView.findViewById(R.id.latMinuteText);
		latMinuteEdit.setNextFocusDownId(R.id.latSecondText);
		
		latSecondEdit = (EditText) rootView.findViewById(R.id.latSecondText);
		latSecondEdit.setOnEditorActionListener(new DegreeEditorActionListener(this));
		
		latEwSwitch = (SwitchCompat) rootView.findViewById(R.id.latEWSwitch);
		// Checked means south; onClick then negates the latitude degree.
		latEwSwitch.setTextOn("S");
		latEwSwitch.setTextOff("N");
		latEwSwitch.requestLayout();
		new StringBuilder("mroot:").append(rootView);
		return this.rootView;
		
	}
	
	
	
	@Override
	public void onClick(View v)
	{
		boolean invalid;
		try
		{
			// Input is invalid if any field is empty, a longitude degree falls outside -180..180
			// or a latitude degree outside -90..90, a minute falls outside 0..59, or a second
			// falls outside [0, 60). Degrees and minutes must be integers, so 12.5 throws and is
			// caught below. Seconds may be decimal, so 59.9 passes and 60 fails.
			invalid = lonDegreeEdit.getText().toString().length() == 0 || lonMinuteEdit.getText().toString().length() == 0
				|| lonSecondEdit.getText().toString().length() == 0 || latDegreeEdit.getText().toString().length() == 0
				|| latMinuteEdit.getText().toString().length() == 0 || latSecondEdit.getText().toString().length() == 0
				|| Integer.parseInt(lonDegreeEdit.getText().toString()) > 180
				|| Integer.parseInt(lonDegreeEdit.getText().toString()) < -180
				|| Integer.parseInt(latDegreeEdit.getText().toString()) > 90
				|| Integer.parseInt(latDegreeEdit.getText().toString()) < -90
				|| Integer.parseInt(lonMinuteEdit.getText().toString()) >= 60 
				|| Integer.parseInt(lonMinuteEdit.getText().toString()) < 0
				|| Integer.parseInt(latMinuteEdit.getText().toString()) >= 60 
				|| Integer.parseInt(latMinuteEdit.getText().toString()) < 0
				|| Double.parseDouble(lonSecondEdit.getText().toString()) >= 60 
				|| Double.parseDouble(lonSecondEdit.getText().toString()) < 0
				|| Double.parseDouble(latSecondEdit.getText().toString()) >= 60 
				|| Double.parseDouble(latSecondEdit.getText().toString()) < 0;
		}
		catch (NumberFormatException e)
		{
			// Non-numeric text gets the same dialog as an out-of-range value.
			invalid = true;
		}
		if (invalid)
		{
			android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
			
			builder.setPositiveButton(R.string.ok_title, null);
			builder.setMessage(R.string.qi_text_invalid_degree);
			builder.setTitle(R.string.qi_text_invalid_title);
			builder.show();
			
		} 
		else 
		{
			int lonDegree=0;
			int lonMinute=0;
			double lonSecond=0.0f;
			int latDegree=0;
			int latMinute=0;
			double latSecond=0.0f;
			try
			{
				// These parses cannot fail, because validation already parsed the same text.
				lonDegree = Integer.parseInt(lonDegreeEdit.getText().toString());
				lonMinute = Integer.parseInt(lonMinuteEdit.getText().toString());
				lonSecond = Double.parseDouble(lonSecondEdit.getText().toString());
				latDegree = Integer.parseInt(latDegreeEdit.getText().toString());
				latMinute = Integer.parseInt(latMinuteEdit.getText().toString());
				latSecond = Double.parseDouble(latSecondEdit.getText().toString());
				
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			if(lonEwSwitch.isChecked())
			{
				// Only the degree is negated; minutes and seconds stay positive. The text is
				// parsed again, so 103 with the switch on gives -103, and a typed -103 gives 103.
				lonDegree = Integer.parseInt(lonDegreeEdit.getText().toString())*(-1);
			}
			if(latEwSwitch.isChecked())
			{
				latDegree = Integer.parseInt(latDegreeEdit.getText().toString())*(-1);
			}
			CCoordBasic coord = 	navigation_system.searchPoiWithCoordDegMinSec(lonDegree, lonMinute, lonSecond, latDegree, latMinute, latSecond);
			PoiItem newItem = new PoiItem();
			// Labels use the signed values: latitude 1, 17, 30.5 gives "1° 17' 30.5'' ". The
			// custom name puts latitude before longitude.
			String longitude = lonDegree+"° "+lonMinute+"' "+lonSecond+"'' ";
			String latitude = latDegree+"° "+latMinute+"' "+latSecond+"'' ";
			// Y is passed as the first argument and X as the second.
			newItem.setCoord_X_Y(coord.getY(),coord.getX());
			newItem.setCustomName(latitude+", "+longitude);
			SearchPageState.getInstance().selectedPlace = newItem;
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the keyboard before leaving. getView() is available because the click came
			// from this fragment's own view.
			imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
			// For a waypoint or destination, search restarts with request code 101 and
			// SEARCH_FOR_FROM_OR_TO set to the host's search mode for a waypoint or to
			// SaveLocation otherwise. In every other case the place is first added to recents.
			if(searchResultHandler.isSelectingWaypoint() || searchResultHandler.isSelectingDestination())
			{
				Bundle extras = new Bundle();
				if (searchResultHandler.isSelectingWaypoint()) {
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
	}
	
}
