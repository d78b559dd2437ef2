/*
 * Background task that fetches three predictions for one parking: 5, 30 and 60 minutes ahead of
 * the current Unix seconds. It stores the predicted vacancies in the owner adapter's
 * predictionCache under key, as one string joined by "::". It works on a copy of the given parking
 * and feeds each returned parking into the next request, then refreshes the owner on the UI
 * thread.
 */
package navigation.ui;

import android.os.AsyncTask;

import java.util.ArrayList;

import qi.navigation.TrafficParkingApi;
import qi.mnav.parkingfeature.Parking;

final class PredictionTask extends AsyncTask<Void, Void, ArrayList<Parking>> {
    final ParkingListAdapter owner;
    Parking parking;
    int key;

    public PredictionTask(ParkingListAdapter adapter, int i, Parking original) {
        this.owner = adapter;
        this.parking = new Parking(original);
        this.key = i;
    }

    private ArrayList<Parking> fetchPredictions() {
        try {
            new TrafficParkingApi();
            this.parking = TrafficParkingApi.fetchParkingPrediction(this.parking, (System.currentTimeMillis() / 1000) + 300);
            StringBuilder keys = new StringBuilder().append(ParkingListAdapter.getPredictedVacancy(this.owner, this.parking)).append("::");
            new TrafficParkingApi();
            Parking halfHourPrediction = TrafficParkingApi.fetchParkingPrediction(this.parking, (System.currentTimeMillis() / 1000) + 1800);
            this.parking = halfHourPrediction;
            StringBuilder keysWithHalfHour = keys.append(ParkingListAdapter.getPredictedVacancy(this.owner, halfHourPrediction)).append("::");
            new TrafficParkingApi();
            Parking hourPrediction = TrafficParkingApi.fetchParkingPrediction(this.parking, (System.currentTimeMillis() / 1000) + 3600);
            this.parking = hourPrediction;
            // For predicted vacancies 10, 8 and 5, the cached value is "10::8::5". On any
            // exception nothing is cached, but onPostExecute still refreshes the adapter.
            this.owner.predictionCache.put(this.key, keysWithHalfHour.append(ParkingListAdapter.getPredictedVacancy(this.owner, hourPrediction)).toString());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final ArrayList<Parking> doInBackground(Void... params) {
        return fetchPredictions();
    }

    @Override
    protected final void onPostExecute(ArrayList<Parking> result) {
        super.onPostExecute(result);
        this.owner.notifyDataSetChanged();
    }
}
