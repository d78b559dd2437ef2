/*
 * Tests the favourites list of the word search through one long scenario on stored places. The
 * favourite helper writes places to the FAVOURITES store before the screen opens, so the list
 * shows them. Rows are driven by taps and long presses. Each dialog step takes the latest dialog,
 * presses one of its buttons and idles the main looper so the result lands before the next step.
 * The SEARCH_FAV extra picks the mode: 1 opens a place on the map, 4 makes the tapped place home
 * and goes to the dashboard.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qi.navigation.HomeOfficeStore;
import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the favourites list of the word search: open on the map, set as home, rename, delete. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * Saves the place straight into the FAVOURITES store and returns it.
     */
    static MapData favourite(String name, double lat, double lon) {
        MapData place = new MapData();
        place.setName(name);
        place.setCoordLatLon(lat, lon);
        NavigationUtils.addPlace(RuntimeEnvironment.getApplication(), place, PlaceType.FAVOURITES);
        return place;
    }

    static ListView list(FavPlaceActivity_Mobile a) {
        return (ListView) a.findViewById(R.id.fav_place_list);
    }

    static void longPress(ListView list, int position) {
        // Calls the list's long-click listener directly, passing a row view the adapter builds for
        // that position and 0 as the id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(position, null, list), position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog dialog() {
        // ShadowDialog tracks the most recently shown dialog, so each call returns whatever the
        // last step opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void openRenameDeleteAndSetAsHome() {
        favourite("Lumpini Park", 13.7314, 100.5414);
        favourite("Siam Paragon", 13.7462, 100.5347);
        FavPlaceActivity_Mobile a = JobScreens.open(JobScreens.intent(FavPlaceActivity_Mobile.class).putExtra("SEARCH_FAV", 1));
        // Two places were stored before the screen opened, so there are two rows.
        assertEquals(2, list(a).getAdapter().getCount());
        assertFalse(a.findViewById(R.id.noDataImage).isShown()); // no empty-list art over the rows

        // open: the map view with the place selected
        JobScreens.tapRow(list(a), 0);
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
        assertEquals(7, map.getIntExtra("DATASTORE_TYPE", 0));
        // Keeps the name of row 0 so that, after the delete, the test can check the remaining
        // place is the other one.
        String opened = a.favouritePlaces.get(0).getName();

        // rename the first row
        longPress(list(a), 0);
        // In the long-press dialog the positive button starts the rename; the neutral button
        // starts the delete below.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog edit = dialog();
        EditText name = findEdit(edit);
        name.setText("Park run");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No toast means the new name was accepted without a warning, and the edit dialog has
        // closed.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isShowing());
        assertEquals("Park run", a.favouritePlaces.get(0).getCustomName());

        // delete it: the stored list keeps the other place
        longPress(list(a), 0);
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button of the dialog the delete opens confirms it.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MapData[] stored = NavigationUtils.loadPlaces(a, PlaceType.FAVOURITES);
        // One place is left, and it is not the one opened from row 0, so row 0 is the one that was
        // deleted.
        assertEquals(1, stored.length);
        assertFalse(opened.equals(stored[0].getName()));

        // from the home shortcut (SEARCH_FAV 4): the tapped favourite becomes home
        FavPlaceActivity_Mobile home = JobScreens.open(JobScreens.intent(FavPlaceActivity_Mobile.class).putExtra("SEARCH_FAV", 4));
        JobScreens.tapRow(list(home), 0);
        // Tapping a row in home mode opens a dialog whose neutral button sets that place as home.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one favourite is left, so the home place must carry its name.
        assertEquals(stored[0].getName(), HomeOfficeStore.getHomePlace().getName());
        assertEquals(DashboardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    static EditText findEdit(AlertDialog d) {
        return findEdit(d.getWindow().getDecorView());
    }

    /**
     * Searches the view tree depth first and returns the first EditText it finds, or null when
     * there is none.
     */
    static EditText findEdit(android.view.View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
