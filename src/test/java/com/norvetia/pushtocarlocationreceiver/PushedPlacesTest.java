/*
 * A Robolectric test, run against a stub server, of the list of places pushed to this device. The
 * settings menu shows the device uuid taken from the secure id. That uuid is registered as a car
 * over the web API, and SendToDeviceActivity sends a place to it. Refreshing the list then shows
 * that one place, and a long press must delete it both locally and from the server inbox. The
 * steps must run in this order because each step uses the uuid or the place left by the one
 * before.
 */
package com.norvetia.pushtocarlocationreceiver;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.NorvetiaScreens;
import com.norvetia.mobile.th.R;
import com.norvetia.sendtodevice.SendToDeviceActivity;
import com.norvetia.ui.PushToCarShowLocationListActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Hashtable;

import app.auth.AuthSession;
import navigation.ui.AppLauncher;
import qi.navigation.AppConfig;
import qi.navigation.PlaceType;
import qi.navigation.QiResponse;
import qi.navigation.SortOrder;
import qi.navigation.UserDataHelper;
import qi.navigation.WebClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Places sent to car (dashboard drawer): this device, registered as a car by its uuid, lists a place the app sent to it; a long press deletes it. */
@RunWith(server.StubServerTestRunner.class)
public class PushedPlacesTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void placeSentToThisDeviceIsListedThenDeletedByLongPress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a phone's secure id (Robolectric's device has none)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c2e81d04b7a");
        // the intent the dashboard drawer's "Places sent to car" row sends
        PushToCarShowLocationListActivity screen = NorvetiaScreens.open(PushToCarShowLocationListActivity.class,
                new Intent(app, PushToCarShowLocationListActivity.class));
        // The settings item replaces the list fragment's content with a TextView that holds the
        // uuid.
        shadowOf(screen).clickMenuItem(R.id.settings);
        AppLauncher.settle();
        String uuid = ((TextView) screen.getSupportFragmentManager().findFragmentById(R.id.locationListFragment).getView()).getText().toString();
        assertEquals("5f3a9c2e81d04b7a", uuid);
        // Going back restores the list fragment for the refresh later on.
        screen.onBackPressed();
        AppLauncher.settle();

        // a signed-in user registers this device as a car with the uuid shown and sends it a place
        AuthSession.getInstance(app).signIn("demo", "demo1234");
        QiResponse registered = new QiResponse();
        // Registers the vehicle with the session's auth headers. The response text is the failure
        // message if it lacks "OK".
        WebClient.postJsonWithHeaders(registered, AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/add_vehicle",
                "{\"name\":\"Phone\",\"model\":\"\",\"uuid\":\"" + uuid + "\"}", AuthSession.getAuthParams());
        assertTrue(registered.responseText, registered.responseText.contains("\"OK\""));
        Intent send = new Intent(app, SendToDeviceActivity.class); // as the map's place panel sends it
        send.putExtra("locationName", "Siam Paragon");
        send.putExtra("latitude", "13.7462");
        send.putExtra("longitude", "100.5347");
        ListView cars = (ListView) NorvetiaScreens.open(SendToDeviceActivity.class, send).findViewById(R.id.mainShareList);
        // Clicking the first car row sends the place to the newly registered device.
        cars.performItemClick(cars.getChildAt(0), 0, 0);
        AppLauncher.settle();

        // The refresh menu item reloads the list so that the sent place appears.
        shadowOf(screen).clickMenuItem(R.id.refresh);
        AppLauncher.settle();
        PushToCarLocationListFragment list = (PushToCarLocationListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.locationListFragment);
        ListView rows = list.listView;
        assertEquals(1, rows.getAdapter().getCount());
        // getView with a null convertView builds a new row, from which the place name is read.
        assertEquals("Siam Paragon", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tvPlaceName)).getText().toString());

        // Calls the long-click listener directly for position 0 with id 0.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getAdapter().getView(0, null, rows), 0, 0);
        AppLauncher.settle();
        // The deletion must show its toast, empty the local PUSHTOCAR places, and remove the place
        // from the server inbox, which is read with the uuid as a header.
        assertEquals(app.getString(R.string.location_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new UserDataHelper(app).getPlaces(PlaceType.PUSHTOCAR, SortOrder.TIMESTAMP).length);
        Hashtable<String, String> device = new Hashtable<String, String>();
        device.put("uuid", uuid);
        assertFalse(WebClient.getTextWithHeaders(AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/places", device).contains("Siam Paragon"));
    }
}
