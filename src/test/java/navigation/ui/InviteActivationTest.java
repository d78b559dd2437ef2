/*
 * Runs the invite flow against the stub server: a signed-in user generates an invite for a number,
 * the invitation screen lists its inviter, a tap asks for confirmation, and confirming starts
 * MainActivity. A direct second activation afterwards must be refused, which shows that the first
 * one reached the server.
 */
package navigation.ui;

import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.auth.AuthSession;
import qi.navigation.TrafficParkingApi;
import server.StubServerRule;
import server.StubServerTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the invitee picks the inviter who invited the number and activates the invite; MainActivity follows. */
@RunWith(StubServerTestRunner.class)
public class InviteActivationTest {
    /**
     * As a class rule, the server is started once around all tests of the class, not per test.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    @Test
    public void pickingTheInviterActivatesTheInviteAndOpensMain() throws Exception {
        AuthSession.getInstance(RuntimeEnvironment.getApplication()).signIn("demo", "demo1234");
        ArrayList<String> invitees = new ArrayList<String>();
        invitees.add("+90000000");
        // The invite is created under the session signed in just above, and the first invite
        // returned must be marked visible.
        assertTrue(TrafficParkingApi.generateInvites(invitees).get(0).visible);

        final ActivateInviteActivity a = JobScreens.open(JobScreens.intent(ActivateInviteActivity.class));
        final ListView list = (ListView) a.findViewById(R.id.inviters_list);
        JobScreens.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        assertEquals(1, list.getAdapter().getCount());
        JobScreens.tapRow(list, 0);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt joins the resource text directly with the inviter's display name and a
        // question mark, with no space added between them.
        assertEquals(a.getString(R.string.activate_invite_prompt) + "Demo Driver?", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Activation is a real background request, so the test polls until the screen has queued
        // its next activity instead of checking at once.
        JobScreens.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // activated once: a second activation is refused
        assertEquals("This invitation was already activated", TrafficParkingApi.activateInvite("90000000", a.chosenId));
    }
}
