/*
 * Follows GPS probe data from fixes to the probe server. The first test starts GpsServices and
 * waits for the trip's 24-character drive id. It then feeds three fixes spaced over a second apart
 * and runs one sync pass, after which the trip buffer and GPS_DATA are empty and the drive id has
 * one DRIVE_ID row. The second test stores a trip with an empty drive id directly. It shows that
 * one sync pass keeps the trip and gets an id written into both the row and its stored protobuf,
 * and that the next pass uploads it.
 */
package probe;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import qi.mnav.protoc.SpeedContributor;
import qi.navigation.GpsServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** GPS probe traces: fixes sampled into the trip, stored in SQLite and uploaded to the probe server. */
@RunWith(server.StubServerTestRunner.class)
public class ProbeUploadTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts with location permissions granted and the GPS provider enabled on the
        // shadow LocationManager that the service's requests go through.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Real sleeps give background threads, which idling the main looper does not run, time to
     * work; an interrupt becomes an unchecked failure.
     */
    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Counts GPS_DATA rows matching the where clause, or all rows when it is null, on the helper's
     * shared database.
     */
    long rows(String where) {
        return DatabaseUtils.queryNumEntries(ProbeDatabaseHelper.getInstance(app).writableDatabase, "GPS_DATA", where);
    }

    @Test
    public void sampledFixesAreStoredAndUploaded() {
        Robolectric.buildService(GpsServices.class).create().get();
        GpsProbeManager probe = GpsProbeManager.getInstance();
        // The drive id arrives asynchronously; up to 100 passes of 50 ms, about five seconds, wait
        // for it to be non-empty.
        for (int i = 0; i < 100 && probe.tripWithoutTurnByTurn.getDriveId().length() == 0; i++) {
            sleep(50);
        }
        assertEquals(24, probe.tripWithoutTurnByTurn.getDriveId().length());

        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        for (int i = 0; i < 3; i++) {
            sleep(1100); // the probe keeps at most one sample a second
            // Both the real clock and the looper's clock move on 1.1 s before each fix, so each
            // lands outside the one-sample window.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(13.74 + i * 0.001);
            fix.setLongitude(100.53);
            fix.setAccuracy(5f);
            // Times of 1000, 2000 and 3000 ms and latitude steps of 0.001 make every fix distinct.
            fix.setTime(1000L * (i + 1));
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            locations.simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, probe.tripWithoutTurnByTurn.getGpsDataCount());

        // the sync pass the two-minute timer runs
        new DataSyncTask(TrafficDataManager.getInstance(app), (byte) 0).run();
        assertEquals(0, probe.tripWithoutTurnByTurn.getGpsDataCount());
        assertEquals(0, rows(null));
        assertEquals(1, DatabaseUtils.queryNumEntries(ProbeDatabaseHelper.getInstance(app).writableDatabase, "DRIVE_ID",
                "DRIVE_ID=?", new String[] {probe.tripWithoutTurnByTurn.getDriveId()}));
    }

    @Test
    public void tripStoredWithoutDriveIdWaitsGetsOneAndIsUploadedNextPass() {
        // One GPS point is stored under an empty drive id in both tables, the state of a trip
        // saved before any id was issued.
        long when = 12345L;
        SpeedContributor.Speed trip = SpeedContributor.Speed.newBuilder().setTimeStamp(when).setDriveId("")
                .addGpsData(SpeedContributor.Speed.Gps.newBuilder().setLat(13.75).setLon(100.50).setTimeStamp(when)
                        .setSpeed(30).setHeadingAngle(90f).setAccuracy(5f).setAltitude(2d).build()).build();
        ProbeDatabaseHelper db = ProbeDatabaseHelper.getInstance(app);
        db.insertGpsData(trip);
        db.insertDriveId(trip);

        DataSyncTask sync = new DataSyncTask(TrafficDataManager.getInstance(app), (byte) 0);
        sync.run();
        assertEquals(1, rows(null)); // no drive id yet: kept, and an id is asked for
        // Up to 100 passes of looper idle plus a 50 ms sleep wait for the row's DRIVE_ID to become
        // non-empty.
        for (int i = 0; i < 100 && rows("length(DRIVE_ID) > 0") == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
        Cursor c = db.writableDatabase.query("GPS_DATA", new String[] {"DRIVE_ID", "DATA"}, null, null, null, null, null);
        assertTrue(c.moveToFirst());
        String id = c.getString(0);
        byte[] data = c.getBlob(1);
        c.close();
        assertEquals(24, id.length());
        try {
            // The id is checked inside the DATA blob too, parsed back into a Speed message, not
            // just in the column.
            assertEquals(id, SpeedContributor.Speed.parseFrom(data).getDriveId());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new AssertionError(e);
        }

        // A second pass of the same task now finds the id, so the row is uploaded and removed.
        sync.run();
        assertEquals(0, rows(null));
    }
}
