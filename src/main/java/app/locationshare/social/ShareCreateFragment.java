/*
 * Screen for creating a location share for a set duration, forever, or for a destination.
 * onActivityCreated looks up the views, picks the start mode from the arguments and preloads the
 * most frequent saved destination. It then wires the spinner, checkboxes and time picker to
 * listeners that write straight into this fragment's fields. updateVisibility shows only the
 * inputs of the current mode. The create button starts ShareCreateTask, which reads those fields
 * and stores its result in share, while the progress dialog's dismiss listener cancels that task.
 */
package app.locationshare.social;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.norvetia.LoadingDialog;
import com.norvetia.mobile.th.R;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

import qi.navigation.FormatUtils;
import qi.navigation.MapData;
import qi.navigation.SortOrder;
import qi.navigation.UserDataHelper;
import qi.navigation.PlaceType;

public final class ShareCreateFragment extends Fragment implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	ViewGroup destinationLayout;
	ViewGroup timePickerLayout;
	ViewGroup etaLayout;
	ViewGroup trafficLayout;
	ViewGroup tracksLayout;
	TextView durationText;
	TextView destinationText;
	TextView createButton;
	Spinner locationTypeSpinner;
	/**
	 * Holds one of the three labels. Modes are told apart by equals on these strings, so the
	 * labels must differ.
	 */
	String selectedType;

	String destinationLabel;
	private String durationLabel;
	String foreverLabel;

	/**
	 * The default picker time is 0:30, which ShareCreateTask turns into a 30-minute duration.
	 */
	int hour = 0;
	int minute = 30;
	TimePicker timePicker;
	CheckBox etaCheckBox;
	CheckBox trafficCheckBox;
	CheckBox tracksCheckBox;

	/**
	 * These mirror the checkboxes through onCheckedChanged. ShareCreateTask clears shareEta and
	 * shareTraffic for duration and forever shares.
	 */
	boolean shareEta = true;
	boolean shareTraffic = true;
	boolean shareTracks = true;
	String destinationName;
	/**
	 * Coordinates of the preloaded destination. They stay 0 when no saved destination exists.
	 */
	double latitude = 0;
	double longitude = 0;
	boolean hasDestination = false;

	LoadingDialog progressDialog;
	ShareCreateTask createTask;
	LocationShareInfo share;

	private static final String ARG_SHARE_TYPE = "PositionShareEditFragment.EXTRA_SHARE_TYPE";

	/**
	 * Index into the spinner's label order: 0 is duration, 1 is forever and 2 is destination.
	 */
	private int shareTypeIndex = 0; // Duration
	

	/**
	 * Always starts the fragment in destination mode.
	 */
	public static ShareCreateFragment newInstance() {
		ShareCreateFragment instance = new ShareCreateFragment();
		Bundle arguments = new Bundle();
		// 2 selects the destination share type
		arguments.putInt(ARG_SHARE_TYPE, 2);
		instance.setArguments(arguments);
		return instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View content = inflater.inflate(R.layout.location_share_create,
				container, false);
		return content;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		View view = getView();
		Context context = (Context) getActivity();

		// The labels are read first because both the mode switch and the spinner items compare
		// against them.
		destinationLabel = context.getString(R.string.drive_share_destination);
		durationLabel = context.getString(R.string.drive_share_set_duration);
		foreverLabel = context.getString(R.string.drive_share_forever);

		Bundle args = getArguments();
		if (args != null) {
			if (args.containsKey(ARG_SHARE_TYPE)) {
				shareTypeIndex = args.getInt(ARG_SHARE_TYPE);
			}
		}

		switch (shareTypeIndex) {
		case 0:
			selectedType = durationLabel;
			break;
		case 1:
			selectedType = foreverLabel;
			break;
		case 2:
			selectedType = destinationLabel;
			break;
		}

		destinationLayout = (ViewGroup) view
				.findViewById(R.id.shareDestinationLayout);

		createButton = (TextView) view.findViewById(R.id.createShareButton);
		createButton.setOnClickListener(this);

		final MapData[] userPlaces = new UserDataHelper(getActivity())
				.getPlaces(PlaceType.DESTINATION, SortOrder.FREQUENCY);
		// ShareTypeAdapter reads this to disable the destination entry when the list is empty.
		hasDestination = userPlaces.length != 0;

		timePicker = (TimePicker) view.findViewById(R.id.timePicker);
		timePickerLayout = (ViewGroup) view.findViewById(R.id.timePickerLayout);
		etaLayout = (ViewGroup) view.findViewById(R.id.shareETALayout);
		trafficLayout = (ViewGroup) view
				.findViewById(R.id.shareTrafficConditionLayout);
		tracksLayout = (ViewGroup) view.findViewById(R.id.shareTracksLayout);
		etaCheckBox = (CheckBox) view.findViewById(R.id.shareETA);
		trafficCheckBox = (CheckBox) view
				.findViewById(R.id.shareTrafficCondition);
		tracksCheckBox = (CheckBox) view.findViewById(R.id.shareShowTracks);
		destinationText = (TextView) view.findViewById(R.id.shareDestination);

		progressDialog = new LoadingDialog(getActivity());
		progressDialog.setMessage(getString(R.string.please_wait_title));
		progressDialog.setTitle(R.string.creating_share_title);
		// Dismissing the dialog, whether by the user or by the task's own cancel, stops
		// createTask.
		progressDialog.setOnDismissListener(new DismissCancelListener(this));

		locationTypeSpinner = (Spinner) view.findViewById(R.id.shareLocationType);

		// This order must match shareTypeIndex and the position 2 check in ShareTypeAdapter.
		final String[] types = { durationLabel, foreverLabel, destinationLabel };

		ShareTypeAdapter adapter = new ShareTypeAdapter(this, this.getActivity(), types);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_view);
		locationTypeSpinner.setAdapter(adapter);

		locationTypeSpinner.setSelection(shareTypeIndex);

		MapData[] places = new UserDataHelper(getActivity()).getPlaces(
				PlaceType.DESTINATION, SortOrder.FREQUENCY);
		// The first place in frequency order becomes the share's destination name and coordinates.
		if (places != null && places.length != 0) {
			destinationName = places[0].getBriefDesc();
			destinationText.setText(destinationName);
			latitude = places[0].getCoord_LatLon().getLatitude();
			longitude = places[0].getCoord_LatLon().getLongitude();
		}

		// The listener is attached after setSelection, and the start mode is applied by the direct
		// updateVisibility call below.
		locationTypeSpinner
				.setOnItemSelectedListener(new DestinationSelectListener(this));

		durationText = (TextView) view.findViewById(R.id.shareDuration);

		etaCheckBox.setOnCheckedChangeListener(this);
		trafficCheckBox.setOnCheckedChangeListener(this);
		tracksCheckBox.setOnCheckedChangeListener(this);

		timePicker.setIs24HourView(true);
		timePicker.setCurrentHour(hour);
		timePicker.setCurrentMinute(minute);
		timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
		updateVisibility(selectedType);

	}
	

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.createShareButton:
			EasyTracker.getInstance(getActivity()).send(MapBuilder.createEvent("Position Share",
	                "Create Position Share", null, null).build());
			// A new task is built for each click, and doInBackground does not read the 0 argument.
			progressDialog.show();
			createTask = new ShareCreateTask(this);
			createTask.execute(0);
			break;

		default:
			break;
		}

	}

	/**
	 * Each checkbox id updates its own flag, and other ids are ignored.
	 */
	@Override
	public void onCheckedChanged(CompoundButton otherButton, boolean isChecked) {
		
		switch (otherButton.getId()) {
		case R.id.shareETA:
			shareEta = isChecked;
			break;
		case R.id.shareTrafficCondition:
			shareTraffic = isChecked;
			break;
		case R.id.shareShowTracks:
			shareTracks = isChecked;
			break;
		}

	}

	/**
	 * Shows the time picker for duration, the destination with ETA and traffic for destination,
	 * and neither for forever. Tracks stay visible in all three.
	 */
	void updateVisibility(String selectedType) {

		if (selectedType.equals(durationLabel)) {
			timePickerLayout.setVisibility(View.VISIBLE);
			destinationLayout.setVisibility(View.GONE);
			etaLayout.setVisibility(View.GONE);
			trafficLayout.setVisibility(View.GONE);
			tracksLayout.setVisibility(View.VISIBLE);
		} 
		else if (selectedType.equals(destinationLabel)) {
				
			timePickerLayout.setVisibility(View.GONE);
			destinationLayout.setVisibility(View.VISIBLE);
			etaLayout.setVisibility(View.VISIBLE);
			trafficLayout.setVisibility(View.VISIBLE);
			tracksLayout.setVisibility(View.VISIBLE);
			
			final MapData[] userPlaces = new UserDataHelper(getActivity())
					.getPlaces(PlaceType.DESTINATION, SortOrder.FREQUENCY);

			if (userPlaces.length > 0) {

				MapData place = userPlaces[0];
				
				TextView view = this.destinationText;
				String placeName = place.getName();
				String customPlaceName = place.getCustomName();

				// fall back to the place name, then to the coordinates
				if (customPlaceName == "" || customPlaceName.length() <= 0) {
					if (placeName.length() == 0) {
						// For example, with both names empty the text becomes the lat/lon title
						// followed by both formatted coordinates back to back in parentheses.
						customPlaceName = getString(R.string.lat_lon_location_title) + "("
								+ FormatUtils.formatCoordinate(place.getCoord_LatLon().getLatitude(), true)
								+ FormatUtils.formatCoordinate(place.getCoord_LatLon().getLongitude(), false)
								+ ")";
					}
					else {
						customPlaceName = placeName;
					}
				}

				// Only the label changes here. destinationName keeps the getBriefDesc value set in
				// onActivityCreated, and that is what ShareCreateTask sends.
				view.setText(customPlaceName);
			}

		} // For forever share, there is no destination
		else if (selectedType.equals(foreverLabel)) {
			timePickerLayout.setVisibility(View.GONE);
			destinationLayout.setVisibility(View.GONE);
			// For forever share, there is no ETA concept
			etaLayout.setVisibility(View.GONE);
			trafficLayout.setVisibility(View.GONE);
			tracksLayout.setVisibility(View.VISIBLE);
		}
		
		// This runs last so the resource flag overrides whatever the mode chose for the traffic
		// row.
		if (getResources().getBoolean(R.bool.enable_traffic) == false) {
			trafficLayout.setVisibility(View.GONE);
		} 

	}
}
