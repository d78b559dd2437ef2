package qi.mnav.weatherFeature;

/**
 * A city of the weather list: the weather code of its country, the map's country code, and the
 * city's id and name from the engine's city list.
 */
public class CityInfo {
    public int countryId;
    public String countryCode;
    public int id;
    public String name;

    public CityInfo() {
    }
}
