/*
 * Drives the tourist guide screen end to end under Robolectric. It opens TouristGuideMainActivity
 * and picks the category labelled with the poi_7 string. It then checks the ResultsFragment list
 * after sorting by name, after filtering to one province and after clearing that filter. Next it
 * opens details for a result, pages down with the arrow, checks the child details fragment's name
 * and address, and confirms that show-on-map starts the map activity and stores the place in
 * SearchPageState. Each click is followed by AppLauncher.settle() before views are read, and the
 * results list is fetched again after each change.
 */
package qi.mnav.touristguide;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import navigation.ui.AppLauncher;
import qi.mnav.MnavScreens;
import qi.mnav.search.SearchPageState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tourist guide: drawer entry → categories → results, sorted and filtered → details with paging → show on map. */
@RunWith(RobolectricTestRunner.class)
public class TouristGuideTest {

    @Test
    public void categoryResultsSortDetailsPagingAndShowOnMap() {
        // the intent the dashboard drawer's "Tourist guide" row sends
        TouristGuideMainActivity guide = MnavScreens.open(new Intent(RuntimeEnvironment.getApplication(), TouristGuideMainActivity.class));
        ListView categories = (ListView) guide.findViewById(R.id.touristGuideOptionsList);
        // MnavScreens.row gives the position of the row carrying the given label, and the
        // assertion below treats a negative position as not found.
        int worship = MnavScreens.row(categories.getAdapter(), guide.getString(R.string.poi_7));
        assertTrue(worship >= 0);
        categories.performItemClick(null, worship, 0);
        AppLauncher.settle();

        ResultsFragment results = (ResultsFragment) guide.getSupportFragmentManager().findFragmentByTag("ResultsFragment");
        ListView list = (ListView) results.getView().findViewById(R.id.touristGuideOptionsList);
        // This category holds five places in the test data, and before any sort the first row is
        // WAT PHRA KAEW.
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(0, MnavScreens.row(list.getAdapter(), "WAT PHRA KAEW"));

        // sort by name (third option of the sort dialog)
        shadowOf(guide).clickMenuItem(R.id.sort);
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the name sort, so afterwards GRAND PALACE comes first and WAT PHRA THAT
        // DOI SUTHEP last of the five.
        sort.getListView().performItemClick(null, 2, 2);
        AppLauncher.settle();
        // The list is read again after the sort instead of reusing the earlier reference, and the
        // same is done after each filter change below.
        list = (ListView) results.getView().findViewById(R.id.touristGuideOptionsList);
        assertEquals(0, MnavScreens.row(list.getAdapter(), "GRAND PALACE"));
        assertEquals(4, MnavScreens.row(list.getAdapter(), "WAT PHRA THAT DOI SUTHEP"));

        // filter by province in the filter drawer
        android.view.View drawer = results.getView().findViewById(R.id.drawerMenuLayout);
        // Tapping the province row fills the right drawer with region names, and CHIANG MAI is
        // then looked up among them.
        drawer.findViewById(R.id.stateFilterLayout).performClick();
        ListView regions = (ListView) drawer.findViewById(R.id.right_drawer);
        int chiangMai = MnavScreens.row(regions.getAdapter(), "CHIANG MAI");
        // Unlike the other clicks here, which pass null, this one builds the row's own view from
        // the adapter and passes it, so the click handler receives a real view.
        regions.performItemClick(regions.getAdapter().getView(chiangMai, null, regions), chiangMai, 0);
        AppLauncher.settle();
        list = (ListView) results.getView().findViewById(R.id.touristGuideOptionsList);
        // Only one of the five places lies in Chiang Mai.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(0, MnavScreens.row(list.getAdapter(), "WAT PHRA THAT DOI SUTHEP"));
        // Clearing the address filter brings all five rows back.
        drawer.findViewById(R.id.clearFilterAddress).performClick();
        AppLauncher.settle();
        list = (ListView) results.getView().findViewById(R.id.touristGuideOptionsList);
        assertEquals(5, list.getAdapter().getCount());

        // details of the second result, paged down to the third
        list.performItemClick(null, 1, 0);
        AppLauncher.settle();
        // Position 1 is the second row in name order, so the pager reads 2/5, and one down-arrow
        // tap moves it to the third place, WAT PHO.
        TouristGuideDetailsFragment details = (TouristGuideDetailsFragment) guide.getSupportFragmentManager()
                .findFragmentByTag("TouristGuideDetailsFragment");
        TextView pageNo = (TextView) details.getView().findViewById(R.id.textViewTouristGuidePlacePageNo);
        assertEquals("2/5", pageNo.getText().toString());
        details.getView().findViewById(R.id.imageViewDownArrow).performClick();
        assertEquals("3/5", pageNo.getText().toString());
        assertEquals("WAT PHO", details.guide.getM_name());
        // The details fragment in the child fragment manager must show the same place the pager
        // moved to.
        com.norvetia.ui.TouristDetailsFragment shown = (com.norvetia.ui.TouristDetailsFragment) details.getChildFragmentManager().findFragmentById(R.id.detail_fragment_container);
        assertEquals("WAT PHO", ((TextView) shown.getView().findViewById(R.id.place_name)).getText().toString());
        assertEquals("SANAM CHAI ROAD, PHRA NAKHON, BANGKOK", ((TextView) shown.getView().findViewById(R.id.address)).getText().toString());

        details.getView().findViewById(R.id.showOnMapButton).performClick();
        Intent map = shadowOf(guide).getNextStartedActivity();
        assertEquals("navigation.ui.MapViewActivity_Mobile", map.getComponent().getClassName());
        assertEquals("WAT PHO", SearchPageState.getInstance().selectedPlace.getName());
        // Latitude is compared to four decimals.
        assertEquals(13.7465, SearchPageState.getInstance().selectedPlace.getLat(), 1e-4);

        // turning the phone builds the screen again with its result and detail pages
        guide.recreate();
        // No assertion follows, so rebuilding the activity with its result and detail fragments
        // only has to finish without throwing.
        AppLauncher.settle();
    }
}
