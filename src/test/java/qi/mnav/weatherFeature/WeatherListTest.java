/*
 * Reads the weather feed from the stub server through WeatherUtility.fetchWeatherList, keeps the
 * records of city id 1 and hands them to a CityFragmentLayout. The first record fills the header
 * row of the layout's weather_list with current, low and high temperature, humidity and a date
 * that starts with the today title. Each later record becomes one list row under the header, and
 * the no-data layout stays hidden while records are present.
 */
package qi.mnav.weatherFeature;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import qi.mnav.MnavScreens;
import qi.mnav.weatherFeature.ui.CityFragmentLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Weather: the server's CSV feed read into records, one city's shown in the city weather view. */
@RunWith(server.StubServerTestRunner.class)
public class WeatherListTest {

    /**
     * Serves the feed that fetchWeatherList downloads, for the whole class.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void feedRecordsFillTheCityWeatherView() {
        ArrayList<WeatherRecord> all = WeatherUtility.fetchWeatherList();
        assertEquals(6, all.size());
        ArrayList<WeatherRecord> bangkok = new ArrayList<WeatherRecord>();
        for (WeatherRecord r : all) {
            // Of the six feed records, two carry city id 1.
            if (r.cityId == 1) {
                bangkok.add(r);
            }
        }
        assertEquals(2, bangkok.size());

        Context context = RuntimeEnvironment.getApplication();
        CityFragmentLayout view = new CityFragmentLayout(context);
        view.setWeatherList(bangkok);
        assertEquals("33", text(view, R.id.weather_detail_current_temperature));
        assertEquals("27", text(view, R.id.weather_detail_lowest_temperature));
        assertEquals("35", text(view, R.id.weather_detail_highest_temperature));
        assertEquals("70", text(view, R.id.weather_detail_humidity));
        assertTrue(text(view, R.id.weather_detail_date).startsWith(context.getString(R.string.today_title)));
        // the second record (tomorrow) is the one row under the header
        ListView list = view.cityList;
        // Header views are counted by the adapter, so they are subtracted to leave only the record
        // rows.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // Position 1 is the first row after the single header, and it must show the next record's
        // 34 and 26.
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(MnavScreens.contains(row, "34") && MnavScreens.contains(row, "26"));
        assertEquals(View.GONE, view.findViewById(R.id.noDataLayout).getVisibility());
    }

    /**
     * Reads a text field from adapter position 0, the header row built from the first record,
     * which holds the current day's values.
     */
    static String text(View root, int id) {
        return ((TextView) ((ListView) root.findViewById(R.id.weather_list)).getAdapter()
                .getView(0, null, null).findViewById(id)).getText().toString();
    }
}
