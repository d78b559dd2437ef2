/*
 * A Robolectric test, run against a stub server, of sending a place to a car. A signed-in user
 * first cancels the QR scan, which must leave the uuid field empty, and then types the uuid, name
 * and model. Registration must finish the screen with a success toast. The place is then sent to
 * the only listed car, and the car's server inbox, read by its uuid, must contain it. waitFor
 * settles until a given activity finishes.
 */
package com.norvetia.sendtodevice;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import com.norvetia.NorvetiaScreens;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.auth.AuthSession;
import navigation.ui.AppLauncher;
import java.util.Hashtable;

import qi.navigation.AppConfig;
import qi.navigation.WebClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Send a place to a car: register a car with its uuid typed in, send a place to it, find it in the car's inbox. */
@RunWith(server.StubServerTestRunner.class)
public class SendToCarTest {

    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void registeredCarReceivesSentPlace() {
        Application app = RuntimeEnvironment.getApplication();
        AuthSession.getInstance(app).signIn("demo", "demo1234");
        String uuid = "CAR-5F3A9C2E";

        RegisterCarActivity register = Robolectric.buildActivity(RegisterCarActivity.class,
                new Intent(app, RegisterCarActivity.class)).setup().get();
        register.findViewById(R.id.scanButton).performClick();
        // The scan button must start the QR capture activity for a result. Returning
        // RESULT_CANCELED with no data must leave the uuid field empty.
        Intent scan = shadowOf(register).getNextStartedActivityForResult().intent;
        assertEquals(QRScanCaptureActivityPotraitOrientation.class.getName(), scan.getComponent().getClassName());
        shadowOf(register).receiveResult(scan, Activity.RESULT_CANCELED, null);
        assertEquals("", register.uuidField.getText().toString());
        shadowOf(register).setCurrentFocus(register.uuidField);
        register.uuidField.setText(uuid);
        register.carNameField.setText("Family car");
        register.carModelField.setText("Sedan");
        register.findViewById(R.id.registerButton).performClick();
        // Waits for the screen to finish. The latest toast's text is the failure message if it
        // does not.
        waitFor(register, 0);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), register.isFinishing());
        assertEquals(app.getString(R.string.registration_success), ShadowToast.getTextOfLatestToast());

        Intent send = new Intent(app, SendToDeviceActivity.class);
        send.putExtra("locationName", "Siam Paragon");
        send.putExtra("locationAddress", "991 Rama I Rd");
        send.putExtra("latitude", "13.7458");
        send.putExtra("longitude", "100.5351");
        SendToDeviceActivity sender = NorvetiaScreens.open(SendToDeviceActivity.class, send);
        ListView cars = (ListView) sender.findViewById(R.id.mainShareList);
        // Settles up to 20 times, until the car list has an adapter with at least one row; exactly
        // one car is expected.
        for (int i = 0; i < 20 && (cars.getAdapter() == null || cars.getAdapter().getCount() == 0); i++) {
            AppLauncher.settle();
        }
        assertEquals(1, cars.getAdapter().getCount());
        cars.performItemClick(cars.getChildAt(0), 0, 0);
        AppLauncher.settle();

        Hashtable<String, String> car = new Hashtable<String, String>();
        car.put("uuid", uuid);
        // The car's inbox is read with the uuid as a header, the same way the car itself would
        // read it.
        String inbox = WebClient.getTextWithHeaders(AppConfig.CONNECT_URL_ALT + "/send_to_car/v6/places", car);
        assertTrue(inbox, inbox.contains("Siam Paragon"));
    }

    /**
     * Settles at most 20 times, stopping once the activity is finishing. It returns quietly either
     * way, so callers must check isFinishing themselves.
     */
    static void waitFor(Activity activity, int unused) {
        for (int i = 0; i < 20 && !activity.isFinishing(); i++) {
            AppLauncher.settle();
        }
    }
}
