/*
 * Adapter that turns each WeatherRecord it is given into a list row showing a day label, condition
 * text, high and low temperatures and a small condition icon. It formats dates through the
 * WeatherUtility and context of its owning CityFragmentLayout. It reuses row views by keeping an
 * ItemViewHolder in each view's tag.
 */
package qi.mnav.weatherFeature.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.List;

import qi.navigation.WeatherResources;
import qi.mnav.weatherFeature.WeatherRecord;

public final class CityWeatherAdapter extends BaseAdapter {
    final CityFragmentLayout layout;
    private final String smallIconFormat = "weather_small_%s";
    Context context;
    List<WeatherRecord> items;
    LayoutInflater inflater;
    Resources resources;

    /**
     * The list is kept by reference, so later changes to it show up the next time the ListView
     * asks for rows.
     */
    public CityWeatherAdapter(CityFragmentLayout layout, Context context,
                              ArrayList<WeatherRecord> favouriteList) {
        super();
        this.layout = layout;
        this.context = context;
        this.items = favouriteList;
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;

        // A new row view has its children looked up once into a holder, while a recycled view
        // already carries its holder as its tag from an earlier call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.weather_city_list_item,
                    parent, false);
            holder = new ItemViewHolder(this);
            holder.dateText = (TextView) convertView
                    .findViewById(R.id.weather_date);
            holder.conditionText = (TextView) convertView
                    .findViewById(R.id.weather_condition_text);
            holder.highTemperatureText = (TextView) convertView
                    .findViewById(R.id.weather_highest_temperature);
            holder.lowTemperatureText = (TextView) convertView
                    .findViewById(R.id.weather_lowest_temperature);
            holder.conditionIcon = (ImageView) convertView
                    .findViewById(R.id.weather_condition_icon);

        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        WeatherRecord weather = items.get(position);

        // pressure is passed as the day offset, as in the header, so 2 gives the short name of the
        // day after tomorrow.
        holder.dateText.setText(layout.weatherUtility
                .formatDayLabel(layout.context, weather.pressure));// day of
        // week
        holder.conditionText.setText(WeatherResources.getWeatherString(
                layout.context, weather.conditionCode));
        holder.highTemperatureText.setText(String.valueOf("" + weather.highTemperature));
        holder.lowTemperatureText.setText(String.valueOf("" + weather.lowTemperature));
        // Builds names like weather_small_3 from the condition code; a name with no matching
        // drawable gives resource id 0.
        int resourceID = resources.getIdentifier(String.format(smallIconFormat,
                String.valueOf(weather.conditionCode)), "drawable",
                context.getPackageName());

        new StringBuilder("weatherCode is ").append(weather.conditionCode);

        holder.conditionIcon.setImageResource(resourceID);
        holder.weather = weather;

        // Set on both paths so that a freshly inflated view also carries its holder for later
        // reuse.
        convertView.setTag(holder);
        return convertView;
    }
}
