/*
 * Holds the views of one weather detail entry and the record shown in them, so they are looked up
 * once and reused.
 */
package qi.mnav.weatherFeature;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Detail view holder.
 */
public final class WeatherDetailHolder {
    TextView titleText;
    TextView conditionText;
    TextView currentTemperatureText;
    TextView highTemperatureText;
    TextView lowTemperatureText;
    TextView humidityText;
    ImageView conditionImage;
    WeatherRecord weatherInfo;
    LinearLayout container;
    final qi.mnav.weatherFeature.ui.CityWeatherAdapter adapter;

    /**
     * The adapter is set once here; the view fields are filled in by code in the same package.
     */
    public WeatherDetailHolder(qi.mnav.weatherFeature.ui.CityWeatherAdapter adapter) {
        this.adapter = adapter;
    }
}
