/*
 * Checks the city tab of the camera screen. Its region spinner must match the fragment's region
 * list, and choosing a region must refill the grid from the fragment's camera list. Tapping a grid
 * cell must show the details dialog fragment. The test runs on the plain Robolectric runner, with
 * no server rule.
 */
package navigation.ui;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.Spinner;

import com.norvetia.camera.TrafficCameraFragment;
import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qi.navigation.ActivityClasses;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the drawer's camera screen lists a region's cameras; a tap opens the details dialog. */
@RunWith(RobolectricTestRunner.class)
public class CameraListTest {

    @Test
    public void cityTabListsTheRegionsCamerasAndATapOpensDetails() {
        CamGroupedActivity_Mobile a = JobScreens.open(JobScreens.intent(ActivityClasses.CAM_GROUPED_ACTIVITY));
        // The first tab fragment is the city tab.
        TrafficCameraFragment city = (TrafficCameraFragment) a.tabFragments[0];
        Spinner regions = (Spinner) city.getView().findViewById(R.id.citySpinner);
        assertEquals(city.regions.size(), regions.getAdapter().getCount());
        // At least two regions are needed because index 1 is selected next.
        assertTrue(regions.getAdapter().getCount() >= 2);
        // the second region of the stand-in's table: one camera
        regions.setSelection(1);
        // Idling lets the selection's callback run and the grid refill before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        AbsListView grid = (AbsListView) city.getView().findViewById(R.id.cityCamList);
        assertEquals(city.cameras.size(), grid.getAdapter().getCount());
        assertEquals("VIBHAVADI - CHATUCHAK", city.cameras.get(0).getM_title());

        JobScreens.tapRow(grid, 0);
        // The details fragment is looked up by the tag it is added under, then checked for type
        // and a showing dialog.
        Fragment details = a.getSupportFragmentManager().findFragmentByTag("CameraDetailsFragment");
        assertTrue(details instanceof com.norvetia.camera.CamDetailsFragment);
        assertTrue(((android.support.v4.app.DialogFragment) details).getDialog().isShowing());
    }
}
