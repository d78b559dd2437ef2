/*
 * Custom LinearLayout for the city weather screen. It inflates a list whose non-selectable header
 * shows the first weather record in full, while the remaining records become rows through a
 * CityWeatherAdapter. Each constructor runs initViews, which finds the views and creates the
 * WeatherUtility. setWeatherList is then called with data to fill the header, replace the adapter
 * and toggle the no-data panel. The adapter reads this layout's context and weatherUtility fields
 * directly, so both must be set before rows are drawn.
 */
package qi.mnav.weatherFeature.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import qi.navigation.WeatherResources;
import qi.mnav.weatherFeature.WeatherRecord;
import qi.mnav.weatherFeature.WeatherUtility;

public class CityFragmentLayout extends LinearLayout {
    /**
     * Drawable name pattern; for example, condition code 3 yields weather_large_3.
     */
    private final String largeIconFormat = "weather_large_%s";
    protected Context context;
    public ListView cityList;
    public TextView cityText;
    public RelativeLayout cityTextLayout;
    /**
     * Package-private so CityWeatherAdapter can format its row dates with it.
     */
    WeatherUtility weatherUtility;
    private TextView currentTemperatureText;
    private TextView highTemperatureText;
    private TextView lowTemperatureText;
    private TextView humidityText;
    private TextView psiText;
    private ImageView conditionImage;
    private TextView conditionText;
    private TextView dateText;
    private CityWeatherAdapter adapter;
    private LinearLayout noDataLayout;

    public CityFragmentLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public CityFragmentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    public CityFragmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Must run from each constructor before setWeatherList, since that method dereferences the
     * views found here.
     */
    private void initViews() {
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The header is inflated without a parent and attached through addHeaderView below, while
        // the main layout is inflated straight into this view.
        ViewGroup headerView = (ViewGroup) li.inflate(
                R.layout.weather_city_list_view_header, null, false);
        headerView.setVerticalScrollBarEnabled(false);
        View view = li.inflate(R.layout.weather_city_fragment_layout, this);
        noDataLayout = (LinearLayout) view.findViewById(R.id.noDataLayout);
        cityList = (ListView) view.findViewById(R.id.weather_list);
        cityList.setVerticalScrollBarEnabled(false);
        // Passing false marks the header as not selectable, so taps on it are not treated as item
        // selections.
        cityList.addHeaderView(headerView, null, false);

        conditionImage = (ImageView) headerView
                .findViewById(R.id.weather_detail_condition_image);
        conditionText = (TextView) headerView
                .findViewById(R.id.weather_detail_condition_text);
        dateText = (TextView) headerView.findViewById(R.id.weather_detail_date);
        humidityText = (TextView) headerView
                .findViewById(R.id.weather_detail_humidity);
        psiText = (TextView) headerView.findViewById(R.id.weather_detail_psi);
        highTemperatureText = (TextView) headerView
                .findViewById(R.id.weather_detail_highest_temperature);
        lowTemperatureText = (TextView) headerView
                .findViewById(R.id.weather_detail_lowest_temperature);
        currentTemperatureText = (TextView) headerView
                .findViewById(R.id.weather_detail_current_temperature);

        weatherUtility = new WeatherUtility(context);

        cityText = (TextView) view.findViewById(R.id.weather_city_text);
        cityTextLayout = (RelativeLayout) view
                .findViewById(R.id.weather_city_text_layout);
    }

    /**
     * weatherList must not be null, because addAll would throw.
     */
    public final void setWeatherList(ArrayList<WeatherRecord> weatherList) {
        boolean hasData = false;

        // Copying first means the remove(0) below never changes the caller's list, which may be
        // the list WeatherCache holds.
        ArrayList<WeatherRecord> weatherListFinal = new ArrayList<WeatherRecord>();
        weatherListFinal.addAll(weatherList);
        if (weatherListFinal.size() > 0) {
            // has new data
            hasData = true;
            WeatherRecord weather = weatherListFinal.get(0);
            // getIdentifier returns 0 when no drawable has the built name; the id found is also
            // kept as the image's tag.
            int resourceID = getResources()
                    .getIdentifier(String.format(largeIconFormat, String.valueOf(weather.conditionCode)),
                            "drawable", context.getPackageName());
            conditionImage.setImageResource(resourceID);
            conditionImage.setTag(resourceID);
            conditionText.setText(WeatherResources.getWeatherString(context,
                    weather.conditionCode));

            // The record's pressure value serves as the day offset, so 0 shows the today label and
            // 1 shows the next day's name.
            dateText.setText(weatherUtility.formatDayLabel(context,
                    weather.pressure));// pressure is in sequence of array
            currentTemperatureText.setText(String
                    .valueOf(weather.currentTemperature));
            lowTemperatureText.setText(String.valueOf(weather.lowTemperature));
            highTemperatureText
                    .setText(String.valueOf(weather.highTemperature));
            humidityText.setText(String.valueOf(weather.humidity));
            String psi = String.valueOf(weather.windSpeed);
            // A wind speed of -1 is displayed as N/A in the psi field.
            psi = (weather.windSpeed == -1) ? "N/A" : psi;
            psiText.setText(psi);

            // The header record is dropped so the list rows start with the second record; a
            // one-record list gives an empty adapter.
            weatherListFinal.remove(0);

            adapter = new CityWeatherAdapter(this, context, weatherListFinal);
            adapter.notifyDataSetChanged();
            cityList.setAdapter(adapter);
        }

        new StringBuilder().append(hasData);
        // With an empty list, the header and any previous adapter are left as they were, and only
        // the no-data panel is shown.
        if (hasData) {
            noDataLayout.setVisibility(View.GONE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
