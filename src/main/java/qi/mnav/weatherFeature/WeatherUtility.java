/*
 * Downloads a CSV weather feed, parses each row into a WeatherRecord and keeps the result in
 * WeatherCache, fetching again only when the cache reports itself stale. It also builds the day
 * labels the weather screens show. fetchWeatherList is static and works on the shared cache state.
 * formatDayLabel needs an instance because it keeps its Calendar in a field.
 */
package qi.mnav.weatherFeature;

import android.content.Context;

import au.com.bytecode.opencsv.CSVReader;

import com.norvetia.mobile.th.R;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import qi.navigation.AppConfig;
import qi.navigation.FormatUtils;
import qi.navigation.WebClient;

/**
 * Utility class for loading weather.
 */
public final class WeatherUtility {
    private final String tag = "WeatherUtility";
    private Context context;
    /**
     * Replaced on every formatDayLabel call; no other method here reads it.
     */
    private Calendar calendar;

    public WeatherUtility(Context context) {
        this.context = context;
    }

    /**
     * Returns the list held by WeatherCache itself, not a copy, so a caller that modifies it
     * modifies the cache.
     */
    public static ArrayList<WeatherRecord> fetchWeatherList() {
        new StringBuilder("needRefresh value is: ").append(WeatherCache.isStale());
        if (WeatherCache.isStale()) {
            ArrayList<WeatherRecord> temp = new ArrayList<WeatherRecord>();

            try {
                WebClient.getInstance();
                String weatherGetEndpoint = "/api/1.0/feeds/weather_thai.csv?output_type=e";
                String url = AppConfig.API_URL + weatherGetEndpoint;

                // The URL is the configured API base plus the feed path. Spaces are encoded before
                // the request, and the body is trimmed of leading and trailing whitespace before
                // parsing.
                String weatherCSV = WebClient.getText(FormatUtils.urlEncodeSpaces(url)).trim();

                CSVReader opencsv = new CSVReader(new StringReader(weatherCSV));

                List<String[]> entries = opencsv.readAll();
                temp = new ArrayList<WeatherRecord>();

                new StringBuilder("CSV entries").append(entries.size());

                // Build the list of weather objects.
                //
                // 0.city_id;1.temperature;2.t_min;3.t_max;4.humidity;5.wind_speed;6.icon;7.pressure;
                for (int i = 0; i < entries.size(); i++) {
                    String[] row = entries.get(i);

                    WeatherRecord weather = new WeatherRecord();

                    // Every column goes through Integer.parseInt. A row with fewer than eight
                    // fields or a non-integer value throws and ends the loop, and rows added
                    // before that point remain in temp.
                    weather.cityId = Integer.parseInt(row[0]);
                    weather.currentTemperature = Integer.parseInt(row[1]);
                    weather.lowTemperature = Integer.parseInt(row[2]);
                    weather.highTemperature = Integer.parseInt(row[3]);
                    weather.humidity = Integer.parseInt(row[4]);
                    weather.windSpeed = Integer.parseInt(row[5]);
                    weather.conditionCode = Integer.parseInt(row[6]);
                    weather.pressure = Integer.parseInt(row[7]);

                    temp.add(weather);
                }

                new StringBuilder("weather list size").append(temp.size());

            } catch (Exception e) {
                // Exceptions from the request or the parsing are only printed, and execution
                // continues with whatever temp holds at that point.
                e.printStackTrace();
            }

            // An empty result, whether from a failure or an empty feed, keeps the previous entries
            // instead of clearing them.
            if (temp.size() != 0) {
                WeatherCache.setEntries(temp);
            }

            // The timestamp advances even when nothing was loaded. A failed fetch is therefore not
            // retried until the 5 minute staleness window in WeatherCache has passed again.
            WeatherCache.setLastUpdate(new Date());
        }
        return WeatherCache.getEntries();
    }

    /**
     * For an offset of zero or less, the label starts with the localized today title. Otherwise it
     * starts with the upper-case three-letter name of the day offset days ahead. Both get ", "
     * plus the month abbreviation and day in the default locale, upper-cased; for example, offset
     * 2 on a Friday gives SUN followed by that Sunday's month and day.
     */
    public final String formatDayLabel(Context context, int offset) {
        String label = context.getResources().getString(R.string.today_title);
        String day;

        calendar = Calendar.getInstance();

        if (offset > 0) {
            // Add offset if this is not the current day.
            calendar.add(Calendar.DATE, offset);

            // Determine day of week short name corresponding to current day of week.
            int dow = calendar.get(Calendar.DAY_OF_WEEK);

            switch (dow) {
                case Calendar.SUNDAY:
                    day = "SUN";
                    break;
                case Calendar.MONDAY:
                    day = "MON";
                    break;
                case Calendar.TUESDAY:
                    day = "TUE";
                    break;
                case Calendar.WEDNESDAY:
                    day = "WED";
                    break;
                case Calendar.THURSDAY:
                    day = "THU";
                    break;
                case Calendar.FRIDAY:
                    day = "FRI";
                    break;
                case Calendar.SATURDAY:
                    day = "SAT";
                    break;
                default:
                    day = null;
                    break;
            }

            label = day;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MMM-dd");

        label += ", " + (sdf.format(calendar.getTime()).replace("-", " ").toUpperCase());

        return label;
    }
}
