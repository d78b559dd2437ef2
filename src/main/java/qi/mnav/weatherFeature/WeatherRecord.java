package qi.mnav.weatherFeature;

/**
 * One row of the weather CSV feed, filled by {@link WeatherUtility#fetchWeatherList()} in column
 * order.
 */
public class WeatherRecord {
    public int cityId;
    public int currentTemperature;
    public int lowTemperature;
    public int highTemperature;
    public int humidity;
    public int windSpeed;
    public int conditionCode;
    /** Column 7; the screens read it as the day offset of the forecast row. */
    public int pressure;

    public WeatherRecord() {
    }
}
