/*
 * Drives the incident screen: it opens it, waits until the official tab's list gets an adapter
 * from the traffic feed, then swaps in three made-up incidents and checks the order handleResponse
 * gives them and the map intent a tapped row starts. The two incident helpers build an engine
 * event, wrap it as an on-route incident and let RoadIncident turn it into its display text. The
 * second test reads that text for an event code with no description.
 */
package navigation.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.norvetia.mobile.th.R;
import com.norvetia.traffic.UserReportedIncidentsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import qi.mnav.wrap.TrafficIncident;
import qi.mnav.wrap.TrafficIncident_OnRoute;
import qi.navigation.ActivityClasses;
import qi.navigation.RoadIncident;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the drawer's incident screen: official and user-reported tabs; a tapped incident opens on the map. */
@RunWith(RobolectricTestRunner.class)
public class IncidentListTest {

    /** An incident of the engine's traffic feed, as loadTrafficIncidents wraps it. */
    static RoadIncident incident(IncidentActivity_Mob a, String road, String date, String time) throws Exception {
        return incident(a, road, date, time, 101);
    }

    /**
     * Every built incident shares the same description, which shows after "from", and the same
     * coordinates; only road, date, time and event code vary.
     */
    static RoadIncident incident(IncidentActivity_Mob a, String road, String date, String time, int code) throws Exception {
        TrafficIncident event = new TrafficIncident();
        event.setSRoadName(road);
        event.setSDescription("Sathorn");
        event.setIEventCode(code);
        event.setDate(date);
        event.setTime(time);
        event.setFLatDegrees(13.72f);
        event.setFLongDegrees(100.53f);
        TrafficIncident_OnRoute onRoute = new TrafficIncident_OnRoute();
        onRoute.setT_Event(event);
        RoadIncident incident = new RoadIncident(a);
        incident.fromRoute(a, onRoute);
        return incident;
    }

    /**
     * Returns the first fragment of the requested type and fails the test when the screen holds
     * none, so a bare call also serves as a check.
     */
    static <T> T page(IncidentActivity_Mob a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void officialTabListsNewestFirstAndATapOpensTheIncidentOnTheMap() throws Exception {
        final IncidentActivity_Mob a = JobScreens.open(JobScreens.intent(ActivityClasses.INCIDENT_ACTIVITY));
        assertEquals(2, ((android.support.design.widget.TabLayout) a.findViewById(R.id.tab_layout)).getTabCount());
        page(a, UserReportedIncidentsFragment.class);
        final IncidentReportFragment official = page(a, IncidentReportFragment.class);
        final ListView list = (ListView) official.getView().findViewById(R.id.incidentListView);
        JobScreens.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        // the engine stand-in's traffic feed: its incidents within 6 km of the position (Bangkok's centre)
        assertEquals(View.GONE, official.getView().findViewById(R.id.noDataLayout).getVisibility());
        assertEquals(3, list.getAdapter().getCount());
        // Joining the three texts lets one contains check cover every row whatever their order,
        // and the message shows them all on failure.
        String events = official.incidents[0].event + official.incidents[1].event + official.incidents[2].event;
        assertTrue(events, events.contains("Accident at RATCHADAMRI ROAD from PRATUNAM"));
        assertFalse(events, events.contains("SUKHUMVIT"));

        official.incidents = new RoadIncident[] {
            incident(a, "Rama IV", "20261215", "0800"),
            incident(a, "Silom", "20261215", "0930"),
            incident(a, "Sukhumvit", "20261214", "2300"),
        };
        // handleResponse reorders newest first: Silom and Rama IV share a date and Silom's later
        // time puts it first, while Sukhumvit's earlier date puts it last.
        official.handleResponse(0);
        assertEquals(3, list.getAdapter().getCount());
        assertTrue(official.incidents[0].event.contains(" at Silom from "));
        assertTrue(official.incidents[1].event.contains(" at Rama IV from "));
        assertTrue(official.incidents[2].event.contains(" at Sukhumvit from "));

        // Row 1 after sorting is Rama IV; the intent carries an index into
        // RoadIncident.getInstances, and assertSame checks that it points at that very object
        // rather than an equal one.
        list.getAdapter().getView(1, null, list).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
        assertEquals(1, map.getIntExtra("DATASTORE_TYPE", 0));
        assertSame(official.incidents[1], RoadIncident.getInstances()[map.getIntExtra("DATASTORE_VALUE", -1)]);
    }

    @Test
    public void anEventCodeWithoutADescriptionReadsAsAnUnknownIncident() throws Exception {
        IncidentActivity_Mob a = JobScreens.open(JobScreens.intent(ActivityClasses.INCIDENT_ACTIVITY));
        // Code 9999 reads as "Unknown incident", followed by the road, then the description after
        // "from", with a trailing space.
        assertEquals("Unknown incident at Silom from Sathorn ", incident(a, "Silom", "20261215", "0930", 9999).event);
    }
}
