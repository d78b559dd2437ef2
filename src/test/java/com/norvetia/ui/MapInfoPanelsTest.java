/*
 * Opens the map screen with different intent extras and checks which panel lands in fragContainer3
 * and what it shows. The three panels are the incident pager built from stored road incidents, the
 * details fragment for a place returned by an online search, and the remarks panel reached from a
 * map place's icon. The selected place travels through the SearchPageState singleton, so it is set
 * before NorvetiaScreens.open is called. settle calls let pending work finish before a panel is
 * inspected.
 */
package com.norvetia.ui;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.norvetia.NorvetiaScreens;
import com.norvetia.mobile.th.R;
import com.norvetia.richpoi.RichPoiFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import navigation.ui.AppLauncher;
import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchPageState;
import qi.mnav.wrap.TrafficIncident;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.navigation.MapData;
import qi.navigation.PoiItem;
import qi.navigation.RoadIncident;
import qi.navigation.TrafficParkingApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Panels of the map screen: the incident pager (from the incident list), the online place details (from an online search result) and a map place's remarks. */
@RunWith(server.StubServerTestRunner.class)
public class MapInfoPanelsTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    /**
     * Builds one RoadIncident by wrapping a TrafficIncident in an on-route record and converting
     * it with fromRoute. Only the description differs between calls, so it is what tells the
     * incidents apart on the pager.
     */
    static RoadIncident incident(Application app, String description) throws Exception {
        TrafficIncident event = new TrafficIncident();
        event.setSRoadName("Rama IV");
        event.setSDescription(description);
        event.setIEventCode(101);
        event.setDate("20261215");
        event.setTime("0800");
        event.setFLatDegrees(13.72f);
        event.setFLongDegrees(100.53f);
        TrafficIncident_OnRoute onRoute = new TrafficIncident_OnRoute();
        onRoute.setT_Event(event);
        RoadIncident incident = new RoadIncident(app);
        incident.fromRoute(app, onRoute);
        return incident;
    }

    @Test
    public void incidentPanelOpensAtTheTappedIncidentAndPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Three incidents, at indexes 0 to 2.
        RoadIncident.storeIncidents(new RoadIncident[] {incident(app, "Sathorn"), incident(app, "Silom"), incident(app, "Khlong Toei")});
        // the intent a tapped row of the incident list sends
        Intent intent = new Intent(app, MapViewActivity_Mobile.class);
        intent.putExtra("DATASTORE_TYPE", 1);
        intent.putExtra("DATASTORE_VALUE", 1);
        MapViewActivity_Mobile map = NorvetiaScreens.open(MapViewActivity_Mobile.class, intent);
        Fragment panel = map.getSupportFragmentManager().findFragmentById(R.id.fragContainer3);
        assertTrue(String.valueOf(panel), panel instanceof IncidentInfoFragment);
        ViewPager pager = (ViewPager) panel.getView().findViewById(R.id.infoViewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // With DATASTORE_VALUE 1, the pager opens on the second incident.
        assertEquals(1, pager.getCurrentItem());
        panel.getView().findViewById(R.id.pagerInfoNextButton).performClick();
        panel.getView().findViewById(R.id.pagerInfoNextButton).performClick();
        // From item 1 the first Next reaches item 2, the last of three, and the second click
        // leaves it there, so paging stops at the end instead of wrapping to 0.
        assertEquals(2, pager.getCurrentItem());
        // Pages are looked up by a view tag equal to their position.
        assertTrue(((TextView) pager.findViewWithTag(2).findViewById(R.id.address)).getText().toString().contains("Khlong Toei"));
    }

    @Test
    public void onlinePlaceShowsItsDetailsOnShowMore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Queries the search API directly, and the first result becomes the selected place.
        List<PoiItem> found = new TrafficParkingApi().searchPois("siam paragon");
        SearchPageState.getInstance().selectedPlace = found.get(0);
        // the intent a search result sends
        Intent intent = new Intent(app, MapViewActivity_Mobile.class);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", 0);
        intent.putExtra("DATASTORE_TYPE", 7);
        MapViewActivity_Mobile map = NorvetiaScreens.open(MapViewActivity_Mobile.class, intent);
        map.findViewById(R.id.show_more).performClick();
        AppLauncher.settle();
        Fragment panel = map.getSupportFragmentManager().findFragmentById(R.id.fragContainer3);
        assertTrue(String.valueOf(panel), panel instanceof OnlinePoiDetailFragment);
        View details = panel.getView();
        assertEquals("Siam Paragon", ((TextView) details.findViewById(R.id.place_name)).getText().toString());
        assertEquals("Large mall with cinemas and an aquarium.", ((TextView) details.findViewById(R.id.description)).getText().toString());
        assertEquals("4.5", ((TextView) details.findViewById(R.id.stars)).getText().toString());
        // Only the prefix is checked, so any text after the first four decimals does not matter.
        assertTrue(((TextView) details.findViewById(R.id.coordinates)).getText().toString().startsWith("13.7462, 100.5347"));
    }

    @Test
    public void placeWithRemarksShowsThemFromItsIcon() {
        MapData place = new MapData();
        place.setId(5);
        place.setName("SIAM PARAGON");
        place.setCategory(12);
        place.setType(1201);
        place.setCoordLatLon(13.7462, 100.5347);
        // Here the selected place is a locally built MapData, not a search result.
        SearchPageState.getInstance().selectedPlace = place;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapViewActivity_Mobile.class);
        intent.putExtra("SEARCH_FOR_FROM_OR_TO", 0);
        intent.putExtra("DATASTORE_TYPE", 7);
        MapViewActivity_Mobile map = NorvetiaScreens.open(MapViewActivity_Mobile.class, intent);
        // The remarks icon must already be visible when the map opens.
        assertEquals(View.VISIBLE, map.findViewById(R.id.rich_poi_icon_layout).getVisibility());
        map.findViewById(R.id.rich_poi_icon).performClick();
        AppLauncher.settle();
        Fragment panel = map.getSupportFragmentManager().findFragmentById(R.id.fragContainer3);
        assertTrue(String.valueOf(panel), panel instanceof RichPoiFragment);
        String remarks = ((TextView) panel.getView().findViewById(R.id.mapview_graphics_remarks)).getText().toString();
        // The remarks text is passed as the failure message, so a mismatch shows what was
        // displayed.
        assertTrue(remarks, remarks.contains("10:00-22:00") && remarks.contains("www.siamparagon.example") && remarks.contains("02 000 0005"));
    }
}
