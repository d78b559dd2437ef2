/*
 * Caches the child views of one forecast row and the record it shows, so CityWeatherAdapter looks
 * them up only when a row is first inflated.
 */
package qi.mnav.weatherFeature.ui;

import android.widget.ImageView;
import android.widget.TextView;

import qi.mnav.weatherFeature.WeatherRecord;

final class ItemViewHolder {
    TextView dateText;
    TextView conditionText;
    TextView highTemperatureText;
    TextView lowTemperatureText;
    ImageView conditionIcon;
    WeatherRecord weather;
    final CityWeatherAdapter adapter;

    ItemViewHolder(CityWeatherAdapter adapter) {
        this.adapter = adapter;
    }
}
