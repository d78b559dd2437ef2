/*
 * Background task that fetches predictions for a batch of parkings at the adapter's horizon and
 * merges them into the adapter's list. doInBackground calls TrafficParkingApi with the current
 * Unix seconds plus the horizon. onPostExecute, on the UI thread, replaces each list entry whose
 * id matches a returned parking and then refreshes the adapter.
 */
package navigation.ui;

import android.os.AsyncTask;

import com.norvetia.parking.ParkingManager;

import java.util.List;

import qi.navigation.TrafficParkingApi;
import qi.mnav.parkingfeature.Parking;

final class PredictionLoadTask extends AsyncTask<Void, Void, List<Parking>> {

	final NearbyParkingAdapter adapter;
	private List<Parking> pending;

	PredictionLoadTask(NearbyParkingAdapter adapter, List<Parking> pending) {
		super();
		this.adapter = adapter;
		this.pending = pending;
	}

	private List<Parking> computePredictions() {
		try {
			ParkingManager.getInstance();
			new TrafficParkingApi();
			List<Parking> loaded = TrafficParkingApi
					.fetchParkingPredictions(
							pending,
							(System.currentTimeMillis() / 1000 + (long) adapter.horizon));

			return loaded;
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Returns null after any failure. onPostExecute treats that like an empty result and
		// leaves the list untouched.
		return null;
	}

	@Override
	protected List<Parking> doInBackground(Void... params) {
		return computePredictions();
	}

	@Override
	protected void onPostExecute(List<Parking> result) {
		if (isCancelled() || result == null || result.isEmpty())
			return;

		for (int i = 0; i < adapter.parkings.size(); i++) {
			Parking oldP = adapter.parkings.get(i);
			for (Parking newP : result) {
				// The first returned parking with a matching id wins; entries with no match keep
				// their old object.
				if (oldP.getId() == newP.getId()) {
					adapter.parkings.set(i, newP);
					break;
				}
			}
		}
		adapter.notifyDataSetChanged();
	}
}
