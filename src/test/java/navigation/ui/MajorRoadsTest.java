/*
 * Checks the major roads screen, which reads its rows from the static MajorRoadListActivity.roads
 * when it opens. The first test sets that field directly, first to an empty vector and then to two
 * made-up roads, and checks the row formats. The second runs a simulated guidance and checks that
 * the list shows the roads of that route.
 */
package navigation.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qi.mnav.wrap.RgMajorRoad;
import qi.mnav.wrap.RgMajorRoadVector;

import static org.junit.Assert.*;

/** Job 10e: the drawer's major roads list shows the roads of the guided route with distance and time. */
@RunWith(RobolectricTestRunner.class)
public class MajorRoadsTest {

    /**
     * Distance is in kilometres and time in seconds, as the expected row texts below confirm.
     */
    static RgMajorRoad road(String name, float km, float seconds) {
        RgMajorRoad r = new RgMajorRoad();
        r.setMName(name);
        r.setMDistance(km);
        r.setMTime(seconds);
        return r;
    }

    @Test
    public void listShowsTheRouteRoadsAndNothingBeforeARoute() {
        // An empty vector leaves the list with no adapter at all rather than an empty one.
        MajorRoadListActivity.roads = new RgMajorRoadVector();
        MajorRoadListActivity empty = JobScreens.open(JobScreens.intent(MajorRoadListActivity.class));
        assertNull(((ListView) empty.findViewById(R.id.majorRoadsListView)).getAdapter());

        RgMajorRoadVector roads = new RgMajorRoadVector();
        roads.add(road("Rama IV", 2.5f, 150f));
        roads.add(road("Silom", 0.345f, 60f));
        MajorRoadListActivity.roads = roads;
        MajorRoadListActivity a = JobScreens.open(JobScreens.intent(MajorRoadListActivity.class));
        ListView list = (ListView) a.findViewById(R.id.majorRoadsListView);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Rama IV", ((TextView) first.findViewById(R.id.MajorRoadNameTextView)).getText().toString());
        // 2.5 km prints with two decimals; 150 s is 2.5 minutes and prints in whole minutes as "2
        // min".
        assertEquals("2.50km", ((TextView) first.findViewById(R.id.DistanceTextView)).getText().toString());
        assertEquals("2 min", ((TextView) first.findViewById(R.id.TimeTextView)).getText().toString());
        View second = list.getAdapter().getView(1, null, list);
        // Under one kilometre the distance switches to whole metres: 0.345 km prints as 345m.
        assertEquals("345m", ((TextView) second.findViewById(R.id.DistanceTextView)).getText().toString());
    }

    @Test
    public void aGuidanceListsTheRoadsOfItsRoute() {
        // roads is not assigned in this test; the two names and 1.09 km come from the route the
        // simulated guidance follows, after two seconds of its ticks.
        GuidanceScreenTest.simulate();
        GuidanceScreenTest.run(2);
        MajorRoadListActivity a = JobScreens.open(JobScreens.intent(MajorRoadListActivity.class));
        ListView list = (ListView) a.findViewById(R.id.majorRoadsListView);
        // the stand-in's roads along the 1.1 km line: most of it by Wat Phra Kaew, the rest by Wat Pho
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("NA PHRA LAN ROAD", ((TextView) first.findViewById(R.id.MajorRoadNameTextView)).getText().toString());
        assertEquals("1.09km", ((TextView) first.findViewById(R.id.DistanceTextView)).getText().toString());
        assertEquals("SANAM CHAI ROAD", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.MajorRoadNameTextView)).getText().toString());
    }
}
