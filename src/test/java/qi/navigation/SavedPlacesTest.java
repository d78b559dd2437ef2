/*
 * Checks saved-place storage through NavigationUtils, UserDataHelper and HomeOfficeStore, with a
 * fresh app data folder per test. Places go in with addPlace or upsertList and come back with
 * loadPlaces or loadQuickPlaces. Each carries a SyncState that decides what removal does. A NEW
 * favourite is deleted outright, while a synced one is kept as DELETED with its place id and
 * hidden from lists. Other cases cover repeated saves counted as uses, home and office kept once,
 * the dashboard's suggestions, weather cities per map slot, unique aliases and the single
 * destination.
 */
package qi.navigation;

import android.app.Application;

import com.norvetia.mobile.th.R;
import com.norvetia.syncdata.FavRecentData;
import com.norvetia.syncdata.PlaceData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Saved places: favourites, recents, home and office in USER_DATA, with the sync status rules. */
@RunWith(RobolectricTestRunner.class)
public class SavedPlacesTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test has a fresh app data folder; the helpers keep their database handles and
        // instance in statics, as for the life of a process.
        reset(UserDataHelper.class, "readableDatabase");
        reset(UserDataHelper.class, "writableDatabase");
        reset(HomeOfficeStore.class, "instance");
    }

    /**
     * Sets a static field to null through reflection; getDeclaredField reaches private fields but
     * searches only the named class, not its superclasses.
     */
    static void reset(Class<?> type, String field) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Name and custom name are the same, the address is derived from the name, and no id or place
     * id is set.
     */
    private static MapData place(String name, double lat, double lon) {
        MapData place = new MapData();
        place.setName(name);
        place.setCustomName(name);
        place.setAddress(name + " road");
        place.setCoordLatLon(lat, lon);
        return place;
    }

    /** A place as the server hands it back after a sync. */
    private static FavRecentData synced(String uuid, String name, double lat, double lon) {
        PlaceData data = new PlaceData();
        data.setName(name);
        data.setAddress(name + " road");
        data.setLatitude(lat);
        data.setLongitude(lon);
        FavRecentData item = new FavRecentData();
        item.setPlaceId(uuid);
        item.setType_id(5);
        item.setTempId(-1);
        item.setPlaceData(data);
        return item;
    }

    @Test
    public void favouriteAddedLoadsBackAndNewOneIsRemovedOutright() throws Exception {
        MapData cafe = place("Cafe", 13.74, 100.53);
        NavigationUtils.addPlace(app, cafe, PlaceType.FAVOURITES);

        MapData[] favourites = NavigationUtils.loadPlaces(app, PlaceType.FAVOURITES);
        assertEquals(1, favourites.length);
        assertEquals("Cafe", favourites[0].getName());
        assertEquals(13.74, favourites[0].getLat(), 1e-6);
        assertEquals(100.53, favourites[0].getLon(), 1e-6);
        // A favourite added on the device is stored as NEW until a sync.
        assertEquals(1, UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.NEW).size());

        NavigationUtils.removePlace(app, PlaceType.FAVOURITES, cafe);
        assertEquals(0, NavigationUtils.loadPlaces(app, PlaceType.FAVOURITES).length);
        // Removing a NEW place deletes its row outright, so no DELETED row is left for a sync to
        // send.
        assertEquals(0, UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.DELETED).size());
    }

    @Test
    public void savingTheSamePlaceAgainCountsAUseInsteadOfADuplicate() {
        MapData market = place("Market", 13.75, 100.49);
        NavigationUtils.addPlace(app, market, PlaceType.RECENTS);
        NavigationUtils.addPlace(app, market, PlaceType.RECENTS);
        MapData[] recents = NavigationUtils.loadPlaces(app, PlaceType.RECENTS);
        assertEquals(1, recents.length);
        // The second add of the same place counts a use: after two adds there is one row with
        // frequency 1, not two rows.
        assertEquals(1, recents[0].getFrequency());
        // statusOf gives the first state with any recent, so the reused place is still NEW.
        assertEquals(SyncState.NEW, SyncState.valueOf(statusOf(PlaceType.RECENTS)));
    }

    @Test
    public void syncedPlaceIsMarkedModifiedThenDeletedAndHiddenFromLists() throws Exception {
        // Created before the static upsertList call, which is given no context of its own.
        new UserDataHelper(app);
        ArrayList<FavRecentData> fromServer = new ArrayList<FavRecentData>();
        fromServer.add(synced("uuid-7", "Temple", 13.75, 100.49));
        UserDataHelper.upsertList(fromServer, PlaceType.FAVOURITES);
        assertFalse(UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.SYNCED).isEmpty());

        MapData temple = NavigationUtils.loadPlaces(app, PlaceType.FAVOURITES)[0];
        assertEquals("uuid-7", temple.getPlace_id());
        // touchPlace on a SYNCED place moves it to MODIFIED, which hasUnsynced then reports.
        UserDataHelper.touchPlace(temple, PlaceType.FAVOURITES);
        assertEquals(1, UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.MODIFIED).size());
        assertTrue(UserDataHelper.hasUnsynced());

        NavigationUtils.removePlace(app, PlaceType.FAVOURITES, temple);
        assertEquals(0, NavigationUtils.loadPlaces(app, PlaceType.FAVOURITES).length);
        // The DELETED row keeps the server's place id, so a sync can name the place it removes.
        assertEquals("uuid-7", UserDataHelper.getPlaceIdsByStatus(PlaceType.FAVOURITES, SyncState.DELETED).get(0).getPlace_id());
    }

    @Test
    public void homeAndOfficeAreKeptOnceWithTheirTitles() {
        HomeOfficeStore store = HomeOfficeStore.getInstance(app);
        // Setting home twice replaces it: the second place is kept, and its custom name becomes
        // the home_title string.
        store.setPlace(place("First home", 13.70, 100.50), PlaceType.HOME);
        store.setPlace(place("Second home", 13.71, 100.51), PlaceType.HOME);
        assertTrue(store.homeSet);
        assertFalse(store.officeSet);
        MapData home = HomeOfficeStore.getHomePlace();
        assertEquals("Second home", home.getName());
        assertEquals(app.getString(R.string.home_title), home.getCustomName());
        assertEquals(1, NavigationUtils.loadPlaces(app, PlaceType.HOME).length);

        // clearPlace resets homeSet and leaves getHomePlace returning null.
        store.clearPlace(PlaceType.HOME);
        assertFalse(store.homeSet);
        assertNull(HomeOfficeStore.getHomePlace());
    }

    @Test
    public void dashboardSuggestsTwoRecentsBeforeTheFavouriteEachOnce() throws InterruptedException {
        // One favourite and three recents go in; the dashboard is expected to show three rows,
        // with the favourite third.
        NavigationUtils.addPlace(app, place("Fav A", 13.70, 100.50), PlaceType.FAVOURITES);
        NavigationUtils.addPlace(app, place("Recent 1", 13.71, 100.51), PlaceType.RECENTS);
        NavigationUtils.addPlace(app, place("Recent 2", 13.72, 100.52), PlaceType.RECENTS);
        NavigationUtils.addPlace(app, place("Recent 3", 13.73, 100.53), PlaceType.RECENTS);
        // the dashboard's suggestions for you, loaded each time the user comes back to it
        android.app.Activity dashboard = navigation.ui.AppLauncher.launch(new android.content.Intent(app, navigation.ui.DashboardActivity.class));
        android.view.ViewGroup rows = (android.view.ViewGroup) dashboard.findViewById(R.id.suggestionForYouList);
        // Pauses and resumes the dashboard 12 times. After each resume the looper is idled and 30
        // ms slept ten times, so the load has finished. The check is that the rows stay at three
        // rather than piling up across reloads.
        for (int back = 0; back < 12; back++) {
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(dashboard);
            for (int i = 0; i < 10; i++) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(30); // the load runs on its own thread
            }
            assertEquals(3, rows.getChildCount());
        }
        assertEquals("Fav A", ((android.widget.TextView) rows.getChildAt(2).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void placeWithOneIdIsSuggestedOnceThoughItsCoordinatesDiffer() {
        MapData favourite = place("Temple", 13.7500, 100.4900);
        MapData recent = place("Temple", 13.7501, 100.4901);
        // Both get id 4711, though their coordinates are about 15 m apart (0.0001° each way);
        // loadQuickPlaces is expected to match them by id and give one entry.
        favourite.setId(4711);
        recent.setId(4711);
        NavigationUtils.addPlace(app, favourite, PlaceType.FAVOURITES);
        NavigationUtils.addPlace(app, recent, PlaceType.RECENTS);

        assertEquals(1, NavigationUtils.loadQuickPlaces(app).length);
    }

    @Test
    public void weatherCitiesAreKeptPerMapSlotAndRemovedOutright() {
        UserDataHelper helper = new UserDataHelper(app);
        MapData city = place("Chiang Mai", 18.79, 98.98);
        city.setId(42);
        // Added twice to slot 7: one row holds id 42, the place's id stays 42, and slot 3 has
        // none.
        helper.addWithSlot(7, city, PlaceType.WEATHER);
        helper.addWithSlot(7, city, PlaceType.WEATHER);
        assertEquals(42, city.getId());
        assertEquals(1, UserDataHelper.getIds(7, PlaceType.WEATHER).size());
        assertEquals(42, UserDataHelper.getIds(7, PlaceType.WEATHER).get(0));
        assertEquals(0, UserDataHelper.getIds(3, PlaceType.WEATHER).size());
        assertTrue(UserDataHelper.existsWithSlot(7, city, PlaceType.WEATHER));

        UserDataHelper.removeWithSlot(7, city, PlaceType.WEATHER);
        assertFalse(UserDataHelper.existsWithSlot(7, city, PlaceType.WEATHER));
        // Removing a weather city deletes it outright, leaving no DELETED row.
        assertEquals(0, UserDataHelper.getPlacesByStatus(PlaceType.WEATHER, SyncState.DELETED).size());
    }

    @Test
    public void renameKeepsAliasesUniqueAndANewDestinationReplacesTheOld() throws Exception {
        NavigationUtils.addPlace(app, place("Gym", 13.70, 100.50), PlaceType.FAVOURITES);
        NavigationUtils.addPlace(app, place("Office tower", 13.71, 100.51), PlaceType.FAVOURITES);
        // The probe's 0, 0 coordinates are not those stored, so this lookup is expected to go by
        // name.
        MapData gym = UserDataHelper.findByName(place("Gym", 0, 0), PlaceType.FAVOURITES);

        MapData taken = new MapData(gym);
        taken.setCustomName("Office tower");
        // A rename to an alias another favourite already has is refused, so Gym keeps its name
        // until the next update makes it My gym.
        NavigationUtils.updatePlace(app, gym, taken, PlaceType.FAVOURITES);
        MapData renamed = new MapData(gym);
        renamed.setCustomName("My gym");
        NavigationUtils.updatePlace(app, gym, renamed, PlaceType.FAVOURITES);
        java.util.Set<String> names = new java.util.HashSet<String>();
        for (MapData p : NavigationUtils.loadPlaces(app, PlaceType.FAVOURITES)) {
            names.add(p.getCustomName());
        }
        assertEquals(new java.util.HashSet<String>(java.util.Arrays.asList("My gym", "Office tower")), names);

        // Only one destination is kept: Zoo twice and then Beach leaves just Beach.
        NavigationUtils.addPlace(app, place("Zoo", 13.77, 100.52), PlaceType.DESTINATION);
        NavigationUtils.addPlace(app, place("Zoo", 13.77, 100.52), PlaceType.DESTINATION);
        NavigationUtils.addPlace(app, place("Beach", 12.57, 99.96), PlaceType.DESTINATION);
        MapData[] destination = NavigationUtils.loadPlaces(app, PlaceType.DESTINATION);
        assertEquals(1, destination.length);
        assertEquals("Beach", destination[0].getName());
    }

    /**
     * The first SyncState, in declaration order, that has any row of this type, or null when none
     * has.
     */
    private String statusOf(PlaceType type) {
        for (SyncState state : SyncState.values()) {
            if (!UserDataHelper.getPlacesByStatus(type, state).isEmpty()) {
                return state.name();
            }
        }
        return null;
    }
}
