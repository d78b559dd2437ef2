/*
 * Looks up car parks near the selected search place on a background thread and sorts them by
 * distance. The nearest one is replaced by a prediction for the expected arrival time. Back on the
 * main thread, the first entry is shown as the upcoming parking on the guidance screen. Any
 * exception during the lookup is printed, and the list obtained so far is returned.
 */
package navigation.ui;

import android.os.AsyncTask;

import java.util.ArrayList;

import com.norvetia.parking.ParkingManager;

import qi.navigation.MapData;
import qi.navigation.TrafficParkingApi;
import qi.mnav.parkingfeature.Parking;
import qi.mnav.search.SearchPageState;

final class ParkingLookupTask extends AsyncTask<Void, Void, ArrayList<Parking>> {
  final GraphicsActivity_Mobile activity;

  ParkingLookupTask(GraphicsActivity_Mobile act) {
    activity = act;
  }

  @Override
  protected ArrayList<Parking> doInBackground(Void... params) {
    ArrayList<Parking> parkings = findNearestParking();
    return parkings;
  }

  @Override
  protected void onPostExecute(ArrayList<Parking> result) {
    super.onPostExecute(result);
    // Null from a failed lookup and an empty list are both ignored, so nothing is shown.
    if (result != null && !result.isEmpty())
      GraphicsActivity_Mobile.showUpcomingParking(activity, result.get(0));
  }

  private ArrayList<Parking> findNearestParking() {
    ArrayList<Parking> parkings = null;
    try {
      parkings =
          ParkingManager.getInstance().findNearbyParkings(activity.appContext,
                                                          SearchPageState.getInstance().selectedPlace.getCoord_LatLon());
      // If findNearbyParkings returns null, the isEmpty call throws, and the catch returns null.
      if (!parkings.isEmpty()) {
        MapData.sortByDistance(parkings);
        Parking nearestParking = parkings.get(0);
        // get parking prediction for nearest parking
        new TrafficParkingApi();
        // expected arrival: now plus the remaining route time
        long ts = System.currentTimeMillis() / 1000 + (long) GraphicsActivity_Mobile.remainingTime;
        Parking result = TrafficParkingApi.fetchParkingPrediction(nearestParking, ts);
        // replace first CarPark with updated data
        parkings.set(0, result);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return parkings;
  }
}
