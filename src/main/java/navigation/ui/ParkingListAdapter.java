/*
 * Expandable list adapter for parking results, where each parking is a group with exactly one
 * child that holds its rates and vacancy predictions. A group row shows the name, address,
 * distance, vacancy and provider logo, and can highlight the words of a search query. The rates
 * icon on each row toggles its child through RateGroupToggleListener. The child is filled from
 * predictionCache, which is keyed by group position and holds three "::"-separated parts; a
 * missing entry shows "..." placeholders. The close and toggle listeners share this adapter and
 * remove cache entries.
 */
package navigation.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.norvetia.parking.ParkingManager;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingPredictor;

public final class ParkingListAdapter extends BaseExpandableListAdapter {

	Context context;
	ArrayList<Parking> parkings;

	/**
	 * Prediction text keyed by group position, not by parking, so an entry belongs to whichever
	 * parking currently sits at that position; CloseRatesClickListener and RateGroupToggleListener
	 * remove entries.
	 */
	HashMap<Integer, String> predictionCache = new HashMap<Integer, String>(); 

	public ParkingListAdapter(Context context,
			ArrayList<Parking> Parkings) {
		this.context = context;

		this.parkings = Parkings;
	}

	@Override
	public int getGroupCount() {
		return this.parkings.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every parking has exactly one child row, which is the rates and prediction panel.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.parkings;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return predictionCache;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	/* highlight the words of the query found in the text */
	private SpannableString highlightMatches(SpannableString name) {
		// Both sides are lowercased so the match ignores case, while the spans are set on the
		// original text, so its casing is kept.
		String text = name.toString().toLowerCase();
		// highlightQuery must be non-null whenever this runs, meaning whenever highlightEnabled is
		// true.
		String pattern = highlightQuery.toLowerCase();
		// The query is split at single spaces. For example, "park" in "Park & Ride Park"
		// highlights offsets 0–4 and 12–16; a double space produces an empty word, which is
		// skipped below.
		String[] queryStrings = pattern.split("\\ ");

		int i;
		for (String queryString : queryStrings) {
			/* an empty word would match at every position forever */
			if (queryString.length() == 0) {
				continue;
			}
			i = -1;
			// Searching again from i + 1 also finds overlapping matches: for example, "aa" in
			// "aaa" matches at 0 and at 1.
			while ((i = text.indexOf(queryString, i + 1)) != -1) {
				name.setSpan(new BackgroundColorSpan(Color
						.parseColor("#F7EA38")), i, i + queryString.length(),
						0);
			}
		}

		return name;
	}

	/* flag to highlight matches in search results list */
	public boolean highlightEnabled = false;
	/**
	 * Space-separated words to highlight; they are read only while highlightEnabled is true, and
	 * this must then be non-null.
	 */
	public String highlightQuery;

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final Parking parking = parkings
				.get(groupPosition);

		// Rows are recycled, so every view below, including its visibility, is set on each call to
		// clear the previous parking's state.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.parking_fragment_list_row, parent, false);
		}
		TextView titleTxt = (TextView) convertView
				.findViewById(R.id.parkingName);
		TextView vicinityTxt = (TextView) convertView
				.findViewById(R.id.parkingAddress);
		TextView distanceText = (TextView) convertView
				.findViewById(R.id.distanceText);
		ImageView sourceImage = (ImageView) convertView
				.findViewById(R.id.sourceProviderImage);
		ImageView ratesIcon= (ImageView) convertView
				.findViewById(R.id.parkingRatesIcon);

		FormattedValue distValue = FormatUtils.getDistanceValue(context,
				parking.getDistance());

		distanceText.setText(distValue.value + " " + distValue.unit);

		if(!highlightEnabled)
		{
			titleTxt.setText(parking.getName());
			vicinityTxt.setText(parking.getAddress());
		}
		else
		{
			//Get the text to highlight
			SpannableString title = new SpannableString(parking.getName()); 
			title = highlightMatches(title);
			titleTxt.setText(title);
			
			// A null address becomes empty text, which then hides the address field below.
			SpannableString vicinity = new SpannableString(parking.getAddress() == null ? "" : parking.getAddress());
			vicinity = highlightMatches(vicinity);
			vicinityTxt.setText(vicinity);
		}
		
		/* Hide the address field if not needed */
		if(vicinityTxt.getText().length()==0)
		{
			vicinityTxt.setVisibility(View.GONE);
		}
		else
		{
			vicinityTxt.setVisibility(View.VISIBLE);
		}
		
		TextView vacancyText = (TextView) convertView
				.findViewById(R.id.parkingVacancy);
		
		TextView nowText = (TextView) convertView
				.findViewById(R.id.now);
		
		/* hide now-text if no vacancy is known */
		if(parking.getVacancy() == -1){
			nowText.setVisibility(View.GONE);
		} else {
			nowText.setVisibility(View.VISIBLE);
		}

		ParkingManager.setVacancyText(vacancyText, parking);
		
		/* set parking provider logo */
		if (!parking.hasProvider()) {
			sourceImage.setVisibility(View.GONE);
		} else {
			// For example, provider "ABC" looks up the drawable parking_abc_logo; Locale.ROOT
			// keeps the lowercasing independent of the device language.
			String logoName = "parking_" + parking.getProvider().toLowerCase(java.util.Locale.ROOT) + "_logo";
			int resID = context.getResources().getIdentifier(logoName, "drawable", context.getPackageName());

			// getIdentifier returns 0 when no such drawable exists, so a provider without a
			// matching drawable shows no logo.
			if (resID == 0) {
				sourceImage.setVisibility(View.GONE);
			} else {
				sourceImage.setVisibility(View.VISIBLE);
				sourceImage.setImageResource(resID);
			}
		}

		// The listener captures isExpanded as of this bind, so a tap toggles from the state the
		// row was last drawn with.
		ratesIcon.setOnClickListener(new RateGroupToggleListener(this, isExpanded, parent, groupPosition, parking));

		return convertView;
	}

	@Override
	@SuppressWarnings({"deprecation", "unchecked" })
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// getChild returns the whole predictionCache, so this cast yields the cache itself, which
		// is looked up by group position below.
		HashMap<Integer, String> predictions = (HashMap<Integer, String>) getChild(groupPosition, childPosition);
		final Parking parking = parkings.get(groupPosition);			

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(
					R.layout.parking_fragment_list_child, parent, false);
		}
		Button mapButton=(Button) convertView.findViewById(R.id.btn_show_on_map_rates);
		// New listeners are attached on each bind, so a recycled row acts on its current parking
		// and position.
		mapButton.setOnClickListener(new OpenParkingMapListener(this, parking));
		Button closeButton=((Button)convertView.findViewById(R.id.btn_close_rates));
		closeButton.setOnClickListener(new CloseRatesClickListener(this, parent, groupPosition));
		TextView Pricerates=((TextView)convertView.findViewById(R.id.ParkingTextView03));
		if(parking.hasParkingRates())
		{
			Pricerates.setText(Html.fromHtml(parking.getParkingRates()));
		}
		else
		{
			Pricerates.setText(R.string.parking_slots_have_no_rate_information);
		}
		

		if (context.getResources().getBoolean(R.bool.enable_parking_prediction)) {

			/* show the prediction layout */
			((LinearLayout) convertView
					.findViewById(R.id.ll_parking_prediction))
					.setVisibility(View.VISIBLE);
		}else{
			// Without predictions, the rates text gets a minimum height of 110 dp, for example 330
			// px at density 3.
			Pricerates
			.setMinimumHeight((int)(110 * Resources.getSystem().getDisplayMetrics().density));
		}

		/* Show predictions */
		TextView prediction5 = (TextView) convertView
				.findViewById(R.id.prediction_5);
		TextView prediction30 = (TextView) convertView
				.findViewById(R.id.prediction_30);
		TextView prediction60 = (TextView) convertView
				.findViewById(R.id.prediction_60);

		if(predictions.get(groupPosition) != null)
		{
			// An entry must have at least three "::" parts: for example, "a::b::c" fills the 5, 30
			// and 60 fields in that order.
			String[] splits = predictions.get(groupPosition).split("::");

			prediction5.setText(splits[0]);
			prediction30.setText(splits[1]);
			prediction60.setText(splits[2]);
		} else {
			prediction5.setText("...");
			prediction30.setText("...");
			prediction60.setText("...");
		}
		return convertView;
	}

	/* text of the first predicted vacancy, "-" if there is none */
	static String getPredictedVacancy(ParkingListAdapter adapter, Parking parking) {
		// Only the first predictor counts. A vacancy of 0 is shown as the full_parking string and
		// any other number as its digits, so 7 gives "7".
		if (parking.getmParkingPredictor() != null) {
			ArrayList<ParkingPredictor.Predictor> predictors = parking.getmParkingPredictor()
					.getParkingPredictorArrayList();
			if (predictors.size() > 0) {
				ParkingPredictor.Predictor predictor = predictors.get(0);
				return predictor.getVacancy() == 0 ? adapter.context.getString(R.string.full_parking)
						: String.valueOf(predictor.getVacancy());
			}
		}
		return "-";
	}
	
}
