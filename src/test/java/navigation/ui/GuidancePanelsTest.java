/*
 * Checks two dashboard-side views under Robolectric: how the mini guidance panel formats remaining
 * time and distance, and which camera the grouped camera list records as tapped. The panel test
 * feeds values straight into a panel it builds itself. The camera test opens the real screen,
 * waits for its adapter and then calls its child-click handler directly.
 */
package navigation.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norvetia.camera.CamGroupedAdapter;
import com.norvetia.camera.CamGroupedView;
import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.*;

/** The dashboard's mini guidance panel and the grouped camera list. */
@RunWith(RobolectricTestRunner.class)
public class GuidancePanelsTest {

    /**
     * Casts the found view, so an id that names a non-text view fails with a ClassCastException
     * rather than a wrong text.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void miniGuidancePanelShowsTimeAsTimeAndDistanceAsDistance() {
        // The screen only supplies a context; the panel is built on its own and never added to it.
        Activity screen = JobScreens.open(JobScreens.intent(AboutScreenActivity.class));
        HomeNavigationLayout panel = new HomeNavigationLayout(screen);
        // 4500 s is 75 minutes, shown in hours and minutes as 1:15; below, 12500 m shows as 12.5
        // with km units.
        panel.setRemainingTime(4500f);
        panel.setRemainingDistance(12500d);
        assertEquals("1:15", text(panel, R.id.first_container_value));
        assertEquals(" " + screen.getString(R.string.qi_text_hours).toUpperCase(), text(panel, R.id.first_container_units));
        assertEquals("12.5", text(panel, R.id.third_container_value));
        assertEquals(" KM", text(panel, R.id.third_container_units));
    }

    @Test
    public void tappedCameraOfARegionIsTheOneMarkedSelected() throws Exception {
        final CamGroupedActivity a = JobScreens.open(JobScreens.intent(CamGroupedActivity.class));
        final CamGroupedView list = (CamGroupedView) a.findViewById(R.id.cameraView);
        JobScreens.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getExpandableListAdapter() != null;
            }
        });
        assertTrue(list.getExpandableListAdapter().getGroupCount() >= 2);
        // region 0 of the stand-in's table has two cameras: the second of them
        // (the details dialog it opens is left unshown here: CamDetailsFragment given only a region
        // filter pages through a null camera list)
        a.onChildClick(list, null, 0, 1, 0);
        CamGroupedAdapter adapter = (CamGroupedAdapter) ((CamGroupedView) list).adapter;
        assertEquals(0, adapter.selectedGroupIndex);
        assertEquals(1, adapter.selectedChildIndex);
    }
}
