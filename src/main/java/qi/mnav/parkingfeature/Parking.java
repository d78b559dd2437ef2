/*
 * Parking lot model built on MapData. setData reads a JSON object key by key, treating blank or
 * "null" text as missing, and fills status, vacancy, capacity, zone, address, provider, rates and
 * an optional Gson-parsed forecast. The JSON constructor stores buildDate and delegates to
 * setData. The other two constructors set fields directly or copy them from another Parking
 * without any JSON. Blank status falls back to PARKING_NOT_AVAILABLE, and a vacancy of -1 marks an
 * unknown count.
 */
package qi.mnav.parkingfeature;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qi.navigation.MapData;

public class Parking extends MapData {
    public static final int PARKING_NOT_AVAILABLE = 0;
    public static final int PARKING_LOW = 1;
    public static final int PARKING_NORMAL = 2;
    public static final int PARKING_HIGH = 3;

    /**
     * Compared case-insensitively, so field text "null", "NULL" or "Null" counts as no value.
     */
    private static final String MYNULL = "null";

    private int status = 0;
    /**
     * -1 marks an unknown vacancy; setData stores it when the field is blank or "null".
     */
    private int vacancy = -1;
    private int capacity;
    private String buildDate;
    private String zone = "";
    private boolean mHasParkingRates = false;
    private String mRatesStr = "";
    private ParkingPredictor mParkingPredictor;


    public boolean hasParkingRates() {
        return mHasParkingRates;
    }

    public String getParkingRates() {
        return mRatesStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int n) {
        status = n;
    }

    public int getVacancy() {
        return vacancy;
    }

    public void setVacancy(int vacancy) {
        this.vacancy = vacancy;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int cap) {
        capacity = cap;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getBuildDate() {
        return buildDate;
    }

    private String mProvider = "";

    @Override
    public String getProvider() {
        return mProvider;
    }

    @Override
    public void setProvider(String provider) {
        mProvider = provider;
    }

    public int getParkingIconIndex() {
        return 0;
    }

    /**
     * mProvider starts as "" and setData only replaces it with non-blank text, so this is false
     * until a provider is known.
     */
    public boolean hasProvider() {
        return mProvider.length() > 0;
    }


    public void setHasParkingRates(boolean hasRates) {
        mHasParkingRates = hasRates;
    }

    public void setRatesStr(String rateStr) {
        mRatesStr = rateStr;
    }

    /**
     * Fields absent from obj keep their declared defaults: status 0, vacancy -1, capacity 0, zone
     * and rates text empty, and no rates flag.
     */
    public Parking(JSONObject obj, String buildDate) throws JSONException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        this.buildDate = buildDate;
        setData(obj);
    }

    /**
     * Only keys present in obj change state, so calling this again with a partial object updates
     * those fields and leaves the rest as they were.
     */
    public void setData(JSONObject obj) throws JSONException {

        String temp;
        if (obj.has("status")) {
            temp = obj.getString("status");
            if (temp == null || temp.equalsIgnoreCase(MYNULL) || temp.length() == 0) {
                setStatus(PARKING_NOT_AVAILABLE);
            } else {
                // Non-blank text goes through getInt, which throws JSONException for text like
                // "full", so the rest of setData is not applied.
                setStatus(obj.getInt("status"));
            }
        }
        if (obj.has("vacancy")) {
            temp = obj.getString("vacancy");
            if (temp == null || temp.equalsIgnoreCase(MYNULL) || temp.length() == 0) {
                setVacancy(-1);
            } else {
                setVacancy(obj.getInt("vacancy"));
            }
        }
        if (obj.has("capacity")) {
            temp = obj.getString("capacity");
            if (temp == null || temp.equalsIgnoreCase(MYNULL) || temp.length() == 0) {
                // A blank capacity becomes 0, unlike vacancy, which uses -1.
                setCapacity(0);
            } else {
                setCapacity(obj.getInt("capacity"));
            }
        }

        if (obj.has("id")) {
            setId(obj.getInt("id"));
        }

        if (obj.has("lat") && obj.has("lon"))
            setCoordLatLon(obj.getDouble("lat"), obj.getDouble("lon"));

        if (obj.has("name"))
            setName(obj.get("name").toString());

        // Zone text also becomes the address, so a place with no "address" key still has one.
        if (obj.has("zone")) {
            temp = obj.getString("zone");
            if (temp != null && !temp.equalsIgnoreCase(MYNULL) && temp.length() != 0) {
                setZone(temp);
                setAddress(temp);
            }
        }

        // Read after zone, so a non-blank address overwrites the zone text set just above.
        if (obj.has("address")) {
            temp = obj.getString("address");
            if (temp != null && !temp.equalsIgnoreCase(MYNULL) && temp.length() != 0) {
                setAddress(temp);
            }
        }

        if (obj.has("data_provider")) {
            temp = obj.getString("data_provider");
            if (temp != null && !temp.equalsIgnoreCase(MYNULL) && temp.length() != 0) {
                mProvider = temp;
            }
        }
        if (obj.has("rates")) {
            temp = obj.getString("rates");

            if (temp != null && !temp.equalsIgnoreCase(MYNULL) && temp.length() != 0) {
                // Replace escaped and real line breaks with HTML line breaks
                mRatesStr = temp.replaceAll("(\\\\n|\n|\r\n)", "<br /><br />");
                // Example: "Mon-Fri 2$\nSun free" becomes "Mon-Fri 2$<br /><br />Sun free"; a
                // literal backslash-n pair is replaced the same way.
                mHasParkingRates = true;
            } else {
                // Blank rates clear the flag but leave mRatesStr at its previous text.
                mHasParkingRates = false;
            }
        }

        if(obj.has("prediction")) {
            // getJSONArray throws JSONException if the value is not an array, for example a JSON
            // null.
            JSONArray ja = obj.getJSONArray("prediction");
            if(ja != null && (ja.length() != 0) ) {
                // The array text is wrapped back into an object, so [{"time":1,"vacancy":4}]
                // becomes {"prediction" : [...] } and Gson fills ParkingPredictor's prediction
                // list.
                String pateson = "{\"prediction\" : ";
                pateson += obj.getString("prediction");
                pateson += " }";
                Gson gson = new Gson();
                mParkingPredictor = gson.fromJson(pateson, ParkingPredictor.class);
            } else {
                // An empty array leaves no forecast, so getmParkingPredictor returns null.
                mParkingPredictor = null;
            }
        }
    }

    public ParkingPredictor getmParkingPredictor() {
        return mParkingPredictor;
    }


    /**
     * Sets fields directly without JSON; coordinates, provider, buildDate and rates text keep
     * their defaults.
     */
    public Parking(String name, int status, int vacancy, String zone, String brief,
                   int capacity, String detail, int id, boolean hasParkingRates) {

        briefDesc = brief;
        this.capacity = capacity;
        detailedDesc = detail;
        this.id = id;
        this.name = name;
        this.status = status;
        this.vacancy = vacancy;
        this.zone = zone;
        mHasParkingRates = hasParkingRates;
    }

    /**
     * Copies through getters; provider, address, buildDate and forecast are not carried over and
     * keep their defaults. The source's getCoord_LatLon() is dereferenced, so it must not be null.
     */
    public Parking(Parking parking) {
        this.setBriefDesc(parking.getBriefDesc());
        this.setCapacity(parking.getCapacity());
        this.setDetailedDesc(parking.getDetailedDesc());
        this.setId(parking.getId());
        this.setName(parking.getName());
        this.setStatus(parking.getStatus());
        this.setVacancy(parking.getVacancy());
        this.setZone(parking.getZone());

        this.setCoordLatLon(parking.getCoord_LatLon().getLatitude(), parking.getCoord_LatLon().getLongitude());

        this.setRatesStr(parking.getParkingRates());
        this.setHasParkingRates(parking.hasParkingRates());
    }

}
