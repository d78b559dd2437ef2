/*
 * Drives phone verification end to end against the stub server. A signed-in user opens the phone
 * screen from the dashboard drawer, enters a number and confirms it, and the verification screen
 * it starts gets a code sent. The test reads that code back from the stub server's SMS record
 * through lastSms. It wraps the code in a PDU built by pdu and hands it to SmsCodeReceiver as a
 * received SMS, then expects the success icon and Continue to show.
 */
package navigation.ui;

import android.content.Intent;
import android.provider.Telephony;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import qi.navigation.ServerConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone verification (dashboard drawer): the number is confirmed, the server sends a code by SMS, the received SMS submits it. */
@RunWith(server.StubServerTestRunner.class)
public class SmsTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void receivedCodeIsSubmittedAndVerified() throws Exception {
        // Signs in on the AuthSession singleton before the dashboard launches, so the screens
        // opened below start with a session already in place.
        app.auth.AuthSession.getInstance(RuntimeEnvironment.getApplication()).signIn("demo", "demo1234");
        android.app.Activity dashboard = AppLauncher.launch(Screens.intent(DashboardActivity.class));
        SmsActivity screen = (SmsActivity) AppLauncher.openFromDrawer(dashboard, R.string.drawer_item_phone_verification);
        ((EditText) screen.findViewById(R.id.input_number)).setText("0812345678");
        screen.findViewById(R.id.continueButton).performClick();
        // ShadowDialog returns the most recently shown dialog, so nothing else may open a dialog
        // between the click and this line.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        String asked = ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString();
        assertTrue(asked, asked.startsWith("Is this your number? +65"));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Work queued by the confirm click must run before nextOf reads the activity the phone
        // screen started.
        AppLauncher.settle();
        Intent next = RouteOverviewTest.nextOf(screen, SmsVerificationActivity.class);
        SmsVerificationActivity verification = (SmsVerificationActivity) AppLauncher.start(next);
        assertEquals("Continue shows before the code is verified", View.GONE, verification.continueButton.getVisibility());
        // The number the verification screen holds is the key for the stub server's SMS record,
        // passed as mobile_no to lastSms.
        String mobile = verification.phoneNumber;
        String code = null;
        // Sending is asynchronous: each pass settles the app and asks the stub server again,
        // stopping after 20 passes with code still null, which the next assertion reports.
        for (int i = 0; i < 20 && code == null; i++) {
            AppLauncher.settle();
            code = lastSms(mobile);
        }
        assertTrue("no code sent to " + mobile, code != null);
        // once the app's own SMS has gone, nothing starts this screen again without its number
        assertNull(shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent());

        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The pdus extra is an array of raw PDUs and format names their encoding, the layout
        // Telephony.Sms.Intents.getMessagesFromIntent reads.
        sms.putExtra("pdus", new Object[] {pdu(code)});
        sms.putExtra("format", "3gpp");
        // The receiver is called directly instead of through a broadcast, so no registration
        // applies. Its effect on the screen may still be queued, hence up to 10 settle passes
        // below.
        new SmsCodeReceiver().onReceive(RuntimeEnvironment.getApplication(), sms);
        for (int i = 0; i < 10 && verification.successIcon.getVisibility() != View.VISIBLE; i++) {
            AppLauncher.settle();
        }
        assertEquals(View.VISIBLE, verification.successIcon.getVisibility());
        assertEquals(View.VISIBLE, verification.continueButton.getVisibility());
    }

    /**
     * Returns the newest SMS the stub server recorded for the number, or null when none was sent
     * yet. The \A delimiter makes Scanner return the whole body as one token. The last element of
     * the messages array is taken as the latest.
     */
    private static String lastSms(String mobile) throws Exception {
        InputStream in = new URL(ServerConfig.accountBaseUrl + "/_stub/sms?mobile_no=" + mobile).openStream();
        String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        com.google.gson.JsonArray messages = new com.google.gson.JsonParser().parse(body).getAsJsonObject().getAsJsonArray("messages");
        return messages.size() == 0 ? null : messages.get(messages.size() - 1).getAsString();
    }

    /** A GSM 3GPP SMS-DELIVER PDU carrying text (7-bit alphabet, digits only). */
    private static byte[] pdu(String text) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(0x00); // no SMSC
        out.write(0x04); // SMS-DELIVER
        out.write(0x04); out.write(0x81); out.write(0x21); out.write(0x43); // sender "1234"
        out.write(0x00); out.write(0x00); // PID, DCS (GSM 7-bit)
        for (int i = 0; i < 7; i++) out.write(0x00); // timestamp
        // The user-data length counts septets, that is characters, not bytes.
        out.write(text.length());
        // Packs each 7-bit character into an accumulator, low bits first, writing a byte whenever
        // 8 bits are ready. For "12": '1' (0x31) gives acc 0x31, bits 7. Then '2' (0x32) shifted
        // by 7 gives acc 0x1931, bits 14, so 0x31 is written, leaving acc 0x19, bits 6.
        int acc = 0, bits = 0;
        for (char ch : text.toCharArray()) {
            acc |= (ch & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) { out.write(acc & 0xff); acc >>>= 8; bits -= 8; }
        }
        // Flushes leftover bits as a final partial byte; in the "12" example this writes 0x19, so
        // two characters take two bytes.
        if (bits > 0) out.write(acc & 0xff);
        return out.toByteArray();
    }
}
