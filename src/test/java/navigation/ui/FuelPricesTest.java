package navigation.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import qi.mnav.search.SearchPageAllActivity_Mobile;
import qi.navigation.TrafficParkingApi;
import server.StubServerRule;
import server.StubServerTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: fuel prices by brand and type from the server's fuel feed; a tap searches those stations. */
@RunWith(StubServerTestRunner.class)
public class FuelPricesTest {
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    @Test
    public void feedByTypeAndBrandAndATapSearchesTheStations() throws Exception {
        FuelFragmentActivity a = JobScreens.open(JobScreens.intent(FuelFragmentActivity.class));
        // the pages load the feed only on a Singapore map; the stand-in's map is Thai
        for (Fragment page : a.getSupportFragmentManager().getFragments()) {
            assertEquals("Fuel Data is not available on this map.",
                    ((TextView) page.getView().findViewById(R.id.noDataText)).getText().toString());
        }

        FuelByBrandParser byBrand = new FuelByBrandParser();
        FuelByTypeParser byType = new FuelByTypeParser();
        TrafficParkingApi.fetchFuelFeeds(byBrand, byType);
        assertEquals(24.35, byBrand.fuelsByBrand.get("PTT").get(0).price, 0.001);

        // by type: a group per fuel type, its icon searches fuel stations
        FuelListAdapter types = new FuelListAdapter(a);
        types.displayMode = FuelListMode.BY_TYPE;
        types.setData(byType.fuelsByType);
        int diesel = types.groupKeys.indexOf("Diesel");
        View group = types.getGroupView(diesel, false, null, null);
        assertEquals("Diesel", ((TextView) group.findViewById(R.id.textGroup)).getText().toString());
        group.findViewById(R.id.parentImage).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchPageAllActivity_Mobile.class.getName(), search.getComponent().getClassName());
        assertEquals(FuelListAdapter.poiCategories[0], search.getIntExtra("POI_CATEGORY", -1));
        assertEquals(0, search.getIntExtra("POI_TYPE", -1));

        // by brand, each type's prices cheapest first and unknown (zero) prices last, shown as N/A
        FuelPrice unknown = new FuelPrice();
        unknown.brandName = "Esso";
        unknown.fuelType = "Diesel";
        byType.fuelsByType.get("Diesel").add(0, unknown);
        FuelByBrandFragment page = new FuelByBrandFragment();
        page.typeParser = byType;
        page.sortAllGroups();
        java.util.List<FuelPrice> prices = byType.fuelsByType.get("Diesel");
        assertEquals(24.69, prices.get(0).price, 0.001);
        assertEquals("Shell", prices.get(2).brandName);
        assertSame(unknown, prices.get(3));
        // by brand: the brands selling each type, with their price; a brand's icon searches its stations
        FuelListAdapter brands = new FuelListAdapter(a);
        brands.displayMode = FuelListMode.BY_BRAND;
        brands.setData(byType.fuelsByType);
        FuelPrice first = brands.fuelData.get("Diesel").get(0);
        View child = brands.getChildView(diesel, 0, false, null, null);
        assertEquals(first.brandName, ((TextView) child.findViewById(R.id.textChild)).getText().toString());
        assertEquals("N/A", ((TextView) brands.getChildView(diesel, 3, true, null, null).findViewById(R.id.textChild2)).getText().toString());
        child.findViewById(R.id.childImage).performClick();
        assertEquals(SearchPageAllActivity_Mobile.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
