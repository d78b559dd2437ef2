/*
 * Holds four rate strings (day, night, sat, sun); getters are public but setters are
 * package-private, so only qi.mnav.parkingfeature code can fill them, and unset fields stay null.
 */
package qi.mnav.parkingfeature;

public class ParkingRates {
    private String day;
    private String night;
    private String sat;
    private String sun;

    public String getDay() {
        return day;
    }

    void setDay(String day) {
        this.day = day;
    }

    public String getNight() {
        return night;
    }

    void setNight(String night) {
        this.night = night;
    }

    public String getSat() {
        return sat;
    }

    void setSat(String sat) {
        this.sat = sat;
    }

    public String getSun() {
        return sun;
    }

    void setSun(String sun) {
        this.sun = sun;
    }
}
