/*
 * Tests three weather screens against the stub server's feeds. The summary screen shows region
 * buttons from the feed cached in CameraCache and starts the areas screen for the pressed region.
 * The pager test adds a ViewPager by hand to check that the adapter attaches a fragment's view and
 * titles its page. The city screen, opened from the dashboard drawer, lists the map's cities and
 * switches the forecast fields to the picked city, hiding them for a city the CSV feed has no row
 * for.
 */
package navigation.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;

import qi.navigation.CameraCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Weather (dashboard drawer): region summaries from the weather feed; a region opens its areas; the map's cities with the CSV feed's forecast. */
@RunWith(server.StubServerTestRunner.class)
public class WeatherTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void regionSummaryOpensTheAreasOfThatRegion() {
        WeatherActivity screen = Screens.open(Screens.intent(WeatherActivity.class));
        // Opening the screen must have filled the static summary cache; null here means the feed
        // was not loaded.
        assertNotNull(CameraCache.weatherSummaries);
        Button west = (Button) screen.findViewById(R.id.weather_dashboard_button_four);
        // The button shows the region name and its condition on two lines.
        assertEquals("WEST\nHazy", west.getText().toString());
        west.performClick();
        Intent next = RouteOverviewTest.nextOf(screen, WeatherAllAreasActivity.class);
        WeatherAllAreasActivity areas = (WeatherAllAreasActivity) AppLauncher.start(next);
        assertEquals("WEST", areas.areas[0].getName());
    }

    @Test
    public void pagerShowsTheWeatherPageOfItsAdapter() {
        WeatherActivity_Mobile screen = Screens.open(Screens.intent(WeatherActivity_Mobile.class));
        ViewPager pager = new ViewPager(screen);
        // The pager gets a fresh id before use, since fragment-based pager adapters add pages to
        // the container by its id.
        pager.setId(View.generateViewId());
        screen.addContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WeatherCityFragment page = new WeatherCityFragment();
        pager.setAdapter(new WeatherPagerAdapter(screen, Arrays.asList(page)));
        // Idling the main looper runs the pending fragment work, after which the page's view must
        // be a child of the pager.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pager, page.getView().getParent());
        assertEquals(screen.getString(R.string.title_weather), pager.getAdapter().getPageTitle(0));
    }

    @Test
    public void drawerWeatherByCityListsTheMapCitiesAndShowsThePickedCitysForecast() {
        Activity dashboard = AppLauncher.launch(Screens.intent(DashboardActivity.class));
        WeatherActivity_AVN screen = (WeatherActivity_AVN) AppLauncher.openFromDrawer(dashboard, R.string.drawer_item_weather_cities);
        ExpandableListView list = screen.locationList;
        // Group 0 holds the six cities; child 1, the second, is Chiang Mai.
        assertEquals(6, list.getExpandableListAdapter().getChildrenCount(0));
        View row = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        assertEquals("Chiang Mai", ((TextView) row.findViewById(R.id.locationName)).getText().toString());
        // the first city (Bangkok, feed city 1) is shown first: 33 degrees now, partly cloudy, 35 at most
        assertEquals("33°C", screen.maxTemperatureText.getText().toString());
        assertEquals("Partly cloudy", screen.temperatureText.getText().toString());
        assertEquals("35°C", screen.minTemperatureText.getText().toString());

        list.expandGroup(0);
        // Expanding first gives the children flat positions; the id passed is 1, the same child
        // index as the row.
        list.performItemClick(row, 2, 1); // group 0 is flat position 0, its children follow
        assertEquals("31°C", screen.maxTemperatureText.getText().toString());
        assertEquals("Showers", screen.temperatureText.getText().toString());
        assertEquals(View.VISIBLE, screen.dataLayout.getVisibility());

        // Phuket (city 5) has no forecast row: Chiang Mai's forecast no longer shows
        View phuket = list.getExpandableListAdapter().getChildView(0, 4, false, null, list);
        // Child 4 is flat position 5 by the same count; the max field must no longer be shown,
        // whether hidden itself or through a parent.
        list.performItemClick(phuket, 5, 4);
        assertFalse(screen.maxTemperatureText.isShown());
    }
}
