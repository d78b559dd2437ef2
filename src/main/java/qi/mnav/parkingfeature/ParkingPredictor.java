/*
 * Gson target for a parking forecast: the "prediction" JSON array maps to a list of Predictor
 * entries, each holding a time and a vacancy count.
 */
package qi.mnav.parkingfeature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ParkingPredictor {

    /**
     * Gson leaves this null when the key is missing.
     */
    @SerializedName("prediction")
    @Expose
    ArrayList<Predictor> parkingPredictorArrayList;

    public ArrayList<Predictor> getParkingPredictorArrayList() {
        return parkingPredictorArrayList;
    }

    public static class Predictor {

        @Expose
        long time;
        @Expose
        int vacancy;

        public long getTime() {
            return time;
        }

        public int getVacancy() {
            return vacancy;
        }

    }
}
