/*
 * List adapter that renders nearby parkings as destination choices and enriches them with vacancy
 * predictions. Construction stores the list and at once starts a PredictionLoadTask for parkings
 * with a positive id. When that task finishes it swaps in the updated Parking objects and calls
 * notifyDataSetChanged, so getView runs again and can show the prediction block. Each row gets a
 * DestinationClickListener, whose confirmation ends in the static listener shared by every
 * adapter. getItem returns null and getItemId returns 0 for every position.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.List;

import qi.navigation.AppConfig;
import qi.navigation.FormatUtils;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.parkingfeature.ParkingPredictor;
import qi.mnav.parkingfeature.ParkingPredictor.Predictor;

public final class NearbyParkingAdapter  extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * PredictionLoadTask replaces entries in this list in place by id; getCount and getView read
	 * it directly.
	 */
	List<Parking> parkings;
	Context context;
	Activity activity;
	/**
	 * Seconds added to the current Unix time when PredictionLoadTask requests predictions; for
	 * example, 900 asks for 15 minutes ahead.
	 */
	double horizon = 0;
	
	/**
	 * Static, so it is shared by all adapters. It must be set before a user confirms a
	 * destination, because ConfirmYesListener calls it directly.
	 */
	static DestinationSelectionListener listener;
	
	public NearbyParkingAdapter(Context context, ArrayList<Parking> parkings, Activity activity, double horizon) {
		this.context = context;
		this.parkings = parkings;
		this.activity = activity;
		inflater = LayoutInflater.from(context);
		this.horizon = horizon;
		// Runs last so that parkings and horizon are already assigned when the task is built and
		// run.
		loadPredictions();
	}
	
	@Override
	public int getCount() {
		return parkings.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}
	
	/**
	 * Only parkings with an id above zero are requested; others keep their current data. The task
	 * is started even when this list ends up empty.
	 */
	private void loadPredictions() {
		List<Parking> parkingsToLoad = new ArrayList<Parking>();
		
		for (Parking p : parkings) {
			if (p.getId() > 0) {
				parkingsToLoad.add(p);
			} 
		}
		
		new PredictionLoadTask(this, parkingsToLoad).execute();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ParkingViewHolder holder = null;
		
		// Standard view recycling: a new row gets a ParkingViewHolder stored as its tag, and a
		// recycled row reuses the holder already attached.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.parking_destination_item_list, null);
			holder = new ParkingViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ParkingViewHolder)convertView.getTag();
		}
		
		 
		
		holder.position = position;
		
		Parking p = parkings.get(position);
		
		// Apply parking source provider logo on the view
		if (!p.hasProvider()) {
			holder.providerLogo.setVisibility(View.GONE);
		} else {
			// Builds a drawable name from the lower-cased provider; for example, provider "City"
			// gives parking_city_logo. Locale.ROOT keeps the lower-casing independent of the
			// device language.
			String logoName = "parking_" + p.getProvider().toLowerCase(java.util.Locale.ROOT) + "_logo";
			int logoId = context.getResources().getIdentifier(logoName, "drawable", context.getPackageName());

			// getIdentifier returns 0 when no such drawable exists. The logo is then hidden, so a
			// recycled row does not keep an earlier logo.
			if (logoId == 0) {
				holder.providerLogo.setVisibility(View.GONE);
			} else {
				holder.providerLogo.setVisibility(View.VISIBLE);
				holder.providerLogo.setImageResource(logoId);	
			}
		}
		
		
		// Build the parking name and description views
		holder.nameView.setText(p.getName());
		// equals on the literal accepts null, so a null address also falls through to the detailed
		// description.
		if(!"".equals(p.getAddress()) && p.getAddress()!=null){
			holder.addressView.setText(p.getAddress());
		}else{
			holder.addressView.setText(p.getDetailedDesc());
		}
		

		// Apply the distance information to the view
		if (p.getDistance() != 0) {
			holder.distanceView.setVisibility(View.VISIBLE);
			double distance = p.getDistance()/1000;
			String formatted = FormatUtils.formatDistance(context, distance);
			holder.distanceView.setText(formatted);
		} else {
			holder.distanceView.setVisibility(View.GONE);
		}
		
		// Apply the vacancy information and color to the view
		holder.vacancyView.setText(((Integer)p.getVacancy()).toString());
		holder.vacancyView.setVisibility(View.VISIBLE);
		if (p.getVacancy() > 0) {
			if (p.getStatus() == 1) { 
				holder.vacancyView.setBackgroundColor(AppConfig.COLOR_RED);
			}
			 
			if (p.getStatus() == 2) {
				holder.vacancyView.setBackgroundColor(AppConfig.COLOR_ORANGE);
			}
			
			if (p.getStatus() == 3 || p.getStatus() == 0) {
				holder.vacancyView.setBackgroundColor(AppConfig.COLOR_GREEN);
			}
		} else if (p.getVacancy() == 0){
			holder.vacancyView.setBackgroundColor(AppConfig.COLOR_RED);
			holder.vacancyView.setText(R.string.full_parking);
		} else {
			 
			holder.vacancyView.setBackgroundColor(AppConfig.COLOR_GREY);
			holder.vacancyView.setText(R.string.unavailable);
			holder.vacancyView.setVisibility(View.GONE);
		}
		
		// A new listener on every bind keeps the click tied to the parking now shown in a possibly
		// recycled row.
		View.OnClickListener listener = new DestinationClickListener(this, p);
		convertView.setOnClickListener(listener);
		
		if(context.getResources().getBoolean(R.bool.enable_parking_prediction))
        {
        
	        if(context.getResources().getBoolean(R.bool.enable_parking_prediction)){
				ViewGroup predictiveInfoLayout = (ViewGroup) convertView.findViewById(R.id.predictiveInfoLayout);
				ParkingPredictor parkingPredictor = p.getmParkingPredictor();
				
				// Only the first predictor is used; a missing predictor or an empty list hides the
				// whole prediction block.
				if (parkingPredictor != null && parkingPredictor.getParkingPredictorArrayList() != null && parkingPredictor.getParkingPredictorArrayList().size() != 0) {
					
					Predictor predictor = parkingPredictor.getParkingPredictorArrayList().get(0);
					
					// Predictor time is in Unix seconds, so duration is the number of seconds from
					// now; a moment already passed gives a negative value and hides the block.
					int duration = (int) (predictor.getTime() - (System.currentTimeMillis()/1000));
					if (duration < 0) {
						predictiveInfoLayout.setVisibility(View.GONE);
					} else {
						predictiveInfoLayout.setVisibility(View.VISIBLE);
						TextView predictiveLabel  = (TextView) convertView.findViewById(R.id.funnyPrediction);
						TextView predictiveAvailability   = (TextView) convertView.findViewById(R.id.predictiveParkingAvailability);
						TextView predictiveTime = (TextView) convertView.findViewById(R.id.pretictiveTime);
					 
						String label = "";
						// A current vacancy of 0 becomes 1 only as the divisor, to avoid dividing
						// by zero; the numerator still uses the real vacancy.
						int curVacancy = p.getVacancy() == 0? 1 : p.getVacancy();
						// The division is on ints, so the quotient is truncated toward zero before
						// floor sees it. Current 20 and predicted 25 gives 25, which reads as more
						// vacancy. Predicted 19 gives -5, which reads as less. Current 30 and
						// predicted 29 gives -3, which reads as similar.
						int trendPercentage = (int) Math.floor(100 * (predictor.getVacancy() - p.getVacancy()) / curVacancy);
						int trend = R.drawable.parking_trend_none;
						
						// The range -4 to 4 counts as similar, 5 and above as up, and -5 and below
						// as down, so one branch always matches.
						if (trendPercentage < 5 && trendPercentage > -5) {
							label = "Expect similar vacancy";
							trend = R.drawable.parking_trend_none;
						} else if (trendPercentage >= 5) {
							label = "Expect more vacancy";
							trend = R.drawable.parking_trend_up;
						} else if (trendPercentage <= -5) {
							label = "Expect lesser vacancy";
							trend = R.drawable.parking_trend_down;
						}
						
						predictiveLabel.setText(label);
						int count = predictor.getVacancy();
						String value;
					
						// A count above 1 uses the plural text, 1 the singular, 0 the no-vacancy
						// text, and a negative count the unavailable text.
						if (count > 1) {
							value = FormatUtils.getFormattedString(context, R.string.text_predict_vacancy_plural, new String[] {String.valueOf(count)});
						} else if (count == 1) {
							value = FormatUtils.getFormattedString(context, R.string.text_predict_vacancy_singular, new String[] {String.valueOf(count)});
						} else if (count == 0){
							value = context.getResources().getString(R.string.text_predict_no_vacancy);
						} else {
							value = context.getResources().getString(R.string.text_predict_unavailable_vacancy);
						}
						
						predictiveTime.setText(FormatUtils.getFormattedString(context, R.string.text_predict_description, new String[] {value, FormatUtils.formatDuration(context, duration)}));
						predictiveTime.setCompoundDrawablesWithIntrinsicBounds(trend, 0, R.drawable.parking_live, 0);
						predictiveAvailability.setCompoundDrawablesWithIntrinsicBounds(trend, 0, 0, 0);
						predictiveAvailability.setText(" " + predictor.getVacancy() );
					}
					
				} else {
					predictiveInfoLayout.setVisibility(View.GONE);
				}
			}
		}
		
		return convertView;
	}
}
