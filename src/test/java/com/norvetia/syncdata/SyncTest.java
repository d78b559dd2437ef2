/*
 * Checks favourites sync for a signed-in user. A place added locally starts as NEW, a sync run
 * uploads it and marks it SYNCED, and a synced favourite that is removed becomes DELETED until the
 * next run reports it and drops it. Each run goes through SyncManager.syncNow, which starts
 * SyncRecentIntentService. Robolectric only records started services, so the recorded intent is
 * used to build that service, which then handles it on the test thread. named finds a place by
 * name in the result of a status query.
 */
package com.norvetia.syncdata;

import android.app.Application;
import android.content.Intent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.auth.AuthSession;
import qi.navigation.MapData;
import qi.navigation.PlaceType;
import qi.navigation.SyncState;
import qi.navigation.UserDataHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favourites/recents cloud sync of a signed-in user against the sync server. */
@RunWith(server.StubServerTestRunner.class)
public class SyncTest {

    /**
     * JUnit applies a class rule once around the whole class, so every test here shares it.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void newFavouriteIsUploadedAndMarkedSynced() {
        Application app = RuntimeEnvironment.getApplication();
        AuthSession.getInstance(app).signIn("demo", "demo1234");
        MapData place = new MapData();
        place.setName("Lumphini Park");
        place.setAddress("Rama IV Rd");
        place.setCoordLatLon(13.7314, 100.5414);
        new UserDataHelper(app).addPlace(place, PlaceType.FAVOURITES);
        // The place is stored locally as NEW before any sync runs.
        assertEquals(1, UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.NEW).size());

        assertTrue(SyncManager.syncNow(app, null));
        Intent started = shadowOf(app).getNextStartedService();
        // The recorded start intent is replayed by hand; without this the service never runs and
        // the place stays NEW.
        Robolectric.buildIntentService(SyncRecentIntentService.class, started).handleIntent();

        assertEquals(0, UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.NEW).size());
        assertTrue(named(UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.SYNCED), "Lumphini Park") != null);
        // The last broadcast sent must carry the service's update action.
        assertEquals(SyncRecentIntentService.ACTION_SYNC_UPDATE,
                shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1).getAction());
    }

    @Test
    public void favouriteDeletedAfterSyncIsReportedThenDropped() {
        Application app = RuntimeEnvironment.getApplication();
        AuthSession.getInstance(app).signIn("demo", "demo1234");
        MapData place = new MapData();
        place.setName("Wat Pho");
        place.setCoordLatLon(13.7465, 100.4927);
        new UserDataHelper(app).addPlace(place, PlaceType.FAVOURITES);
        runSync(app);
        MapData synced = named(UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.SYNCED), "Wat Pho");

        // Removing a synced place keeps a DELETED record instead of dropping it outright, so the
        // next sync can report it.
        assertTrue(UserDataHelper.removePlace(synced, PlaceType.FAVOURITES));
        assertEquals(1, UserDataHelper.getPlaceIdsByStatus(PlaceType.FAVOURITES, SyncState.DELETED).size());
        runSync(app);
        assertEquals(0, UserDataHelper.getPlaceIdsByStatus(PlaceType.FAVOURITES, SyncState.DELETED).size());
        // After the second run the place is neither DELETED nor SYNCED.
        assertTrue(named(UserDataHelper.getPlacesByStatus(PlaceType.FAVOURITES, SyncState.SYNCED), "Wat Pho") == null);
    }

    /**
     * Linear search that returns the first place whose name equals the given one, or null if none
     * does. A place with a null name never matches, because equals is called on the argument.
     */
    static MapData named(ArrayList<MapData> places, String name) {
        for (MapData p : places) {
            if (name.equals(p.getName())) {
                return p;
            }
        }
        return null;
    }

    static void runSync(Application app) {
        // syncNow must report that a run was started before its service intent is taken and
        // handled.
        assertTrue(SyncManager.syncNow(app, null));
        Robolectric.buildIntentService(SyncRecentIntentService.class, shadowOf(app).getNextStartedService()).handleIntent();
    }
}
