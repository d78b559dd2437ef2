/*
 * Robolectric tests for the favourites page in search. Places are written with UserDataHelper
 * after the page opens, and onResume is called by hand so the page reloads them. The first test
 * sorts by distance, renames through the long-press dialog, deletes a place, and taps a row that
 * opens the map and adds one recent. The second test calls renameFavourite directly to check what
 * it refuses. longPress and findEdit are helpers that reach a row's dialogs and the rename field.
 */
package app.search.fragments;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import com.norvetia.mobile.th.R;

import navigation.ui.MapViewActivity_Mobile;
import qi.mnav.search.SearchPageState;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.SortOrder;
import qi.navigation.UserDataHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the favourites page lists the saved places, sorts, renames, deletes, and opens one on the map. */
@RunWith(RobolectricTestRunner.class)
public class RecentsFavouriteFragmentTest {

    static MapData place(String name, double lat, double lon) {
        MapData place = new MapData();
        place.setName(name);
        // The custom name starts empty, and the address is built from the name, for example WAT
        // ARUN ROAD.
        place.setCustomName("");
        place.setAddress(name + " ROAD");
        place.setCoordLatLon(lat, lon);
        return place;
    }

    private static View longPress(ListView list, int index) {
        View row = list.getAdapter().getView(index, null, list);
        // The listener is called directly with a new row from the adapter, the index as position
        // and 0 as id.
        list.getOnItemLongClickListener().onItemLongClick(list, row, index, 0);
        SearchScreens.idle(500);
        return row;
    }

    @Test
    public void favouritesSortRenameDeleteAndTap() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_show_poi_favourites", SearchMainActivity.class));
        UserDataHelper db = new UserDataHelper(RuntimeEnvironment.getApplication());
        db.addPlace(place("SIAM PARAGON", 13.7462, 100.5347), PlaceType.FAVOURITES);
        db.addPlace(place("WAT ARUN", 13.7437, 100.4889), PlaceType.FAVOURITES);
        db.addPlace(place("PATONG BEACH", 7.8964, 98.2966), PlaceType.FAVOURITES);
        RecentsFavouriteFragment page = (RecentsFavouriteFragment) activity.navigator.currentFragment;
        // Places were added after the page opened, so onResume is called to reload them.
        page.onResume();
        ListView list = page.listView;
        assertEquals(3, list.getAdapter().getCount());
        // With three rows shown, the empty-list title is hidden.
        assertEquals(false, page.getView().findViewById(R.id.noDataTitle).isShown()); // no empty-list text over the rows

        // Sort by distance from the current position (Bangkok): Phuket comes last.
        page.onOptionsItemSelected(new RoboMenuItem(R.id.sort));
        // The sort dialog's rows follow the recents_favourites_key array, so the DISTANCE row is
        // found by name there rather than by a fixed index.
        String[] keys = activity.getResources().getStringArray(R.array.recents_favourites_key);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null,
                java.util.Arrays.asList(keys).indexOf(SortOrder.DISTANCE.name()), 0);
        SearchScreens.idle(500);
        list = page.listView;
        // PATONG BEACH is far from the other two places, so it sorts to index 2 of three.
        assertEquals("PATONG BEACH", ((MapData) list.getAdapter().getItem(2)).getName());

        // Long-press on the nearest row; the neutral button then opens the rename dialog.
        longPress(list, 0);
        SearchScreens.clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = findEdit(edit.getWindow().getDecorView());
        name.setText("Temple");
        SearchScreens.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The first stored place in distance order now has the new custom name.
        assertEquals("Temple", db.getPlaces(PlaceType.FAVOURITES, SortOrder.DISTANCE)[0].getCustomName());

        // Long-press on the farthest row, then two positive clicks in turn delete it.
        longPress(list, 2);
        SearchScreens.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        SearchScreens.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Both the database and the list drop to two favourites.
        assertEquals(2, db.getPlaces(PlaceType.FAVOURITES, SortOrder.TIMESTAMP).length);
        assertEquals(2, list.getAdapter().getCount());

        // Tapping a row opens the map, sets the selected place, and records it as one recent.
        SearchScreens.tapRow(list, 1);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapViewActivity_Mobile.class.getName(), map.getComponent().getClassName());
        assertEquals(((MapData) list.getAdapter().getItem(1)).getName(), SearchPageState.getInstance().selectedPlace.getName());
        assertEquals(1, db.getPlaces(PlaceType.RECENTS, SortOrder.TIMESTAMP).length);
    }

    @Test
    public void renameRefusesEmptyAndTakenNames() {
        SearchMainActivity activity = SearchScreens.open(SearchMainActivity.class,
                SearchScreens.intent("qi.mnav.search.action_show_poi_favourites", SearchMainActivity.class));
        UserDataHelper db = new UserDataHelper(RuntimeEnvironment.getApplication());
        MapData temple = place("WAT ARUN", 13.7437, 100.4889);
        temple.setCustomName("Temple");
        db.addPlace(temple, PlaceType.FAVOURITES);
        db.addPlace(place("SIAM PARAGON", 13.7462, 100.5347), PlaceType.FAVOURITES);
        RecentsFavouriteFragment page = (RecentsFavouriteFragment) activity.navigator.currentFragment;
        page.onResume();
        java.util.List<MapData> items = ((RecentsFavouriteAdapter) page.listView.getAdapter()).items;
        // The mall's index depends on the adapter's order, so it is found by name.
        int mall = "SIAM PARAGON".equals(items.get(0).getName()) ? 0 : 1;

        // A name of only spaces is refused, and so is a custom name that another favourite already
        // uses; a new name succeeds.
        assertEquals(false, page.renameFavourite(items, mall, "   "));
        assertEquals(false, page.renameFavourite(items, mall, "Temple"));
        assertEquals(true, page.renameFavourite(items, mall, "Mall"));
        java.util.List<String> names = new java.util.ArrayList<String>();
        for (MapData m : db.getPlaces(PlaceType.FAVOURITES, SortOrder.TIMESTAMP)) {
            names.add(m.getCustomName());
        }
        // Both custom names are stored, so the refused attempts left the other place's name
        // unchanged.
        assertEquals(true, names.contains("Mall") && names.contains("Temple"));
    }

    /**
     * Depth-first search from v that returns the first EditText in child order, or null if the
     * tree holds none.
     */
    static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEdit(g.getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
