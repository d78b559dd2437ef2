/*
 * Robolectric tests of LoginActivity sign-in, plus static helpers that AccountPageTest,
 * CreateAccountTest and PositionShareTest also call. A test opens the activity with open and types
 * credentials with typeAndLogin. It then polls with waitFor until the account fragment, an error
 * dialog or the session flag shows the result. The cases are e-mail sign-in and its persistence,
 * and a wrong password followed by the right one. The rest are local field validation, skipping
 * from the initial login, and the forgot-password link.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import navigation.ui.DashboardActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in from the dashboard drawer's "Account" row and from the splash LOGIN button. */
@RunWith(server.StubServerTestRunner.class)
public class LoginTest {
    /**
     * A JUnit ClassRule must be public and static, and it wraps the whole class once.
     */
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Before
    public void newSession() throws Exception {
        resetSession();
    }

    /** Forgets the session and share database of an earlier test (process-wide singletons). */
    static void resetSession() throws Exception {
        // getDeclaredField reaches the private static field "instance"; passing null as the target
        // is how a static field is set.
        Field f = AuthSession.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // The share database singleton is cleared the same way.
        f = app.locationshare.social.LocationShareDatabase.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    static LoginActivity open(Intent intent) {
        // setup() drives the activity through create, start, resume and visible; idle() then runs
        // what those steps posted to the main looper.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Runs the main looper's tasks that are due now; delayed tasks wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (bounded) for the RequestLoader worker and its reply on the main thread. */
    static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Runs at most 200 rounds, each advancing the main looper by 50 ms and sleeping 25 ms of
        // real time so the worker thread can reply. That is about 5 s of real time and 10 s of
        // looper time. On timeout the loop returns quietly, and the caller's next assertion fails
        // instead.
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    static void typeAndLogin(Activity a, String user, String password) {
        ((EditText) a.findViewById(R.id.userNameText)).setText(user);
        ((EditText) a.findViewById(R.id.passwordText)).setText(password);
        // the field typed in last keeps the focus (Robolectric's activity reports it only when told)
        a.findViewById(R.id.passwordText).requestFocus();
        shadowOf(a).setCurrentFocus(a.findViewById(R.id.passwordText));
        // The click validates both fields and starts a request only if they pass.
        a.findViewById(R.id.loginWithEmailButton).performClick();
    }

    static LoginActivity signedIn(String user, String password) throws Exception {
        // Creates a new activity on each call. The returned activity already shows the account
        // page unless waitFor ran out.
        final LoginActivity a = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        typeAndLogin(a, user, password);
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AccountInfoFragment;
            }
        });
        return a;
    }

    @Test
    public void logInWithEmailShowsTheAccountPage() throws Exception {
        LoginActivity a = signedIn("demo@example.com", "demo1234");
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AccountInfoFragment);
        AuthSession session = AuthSession.getInstance(a);
        assertTrue(session.success);
        assertEquals("demo@example.com", session.email);
        // After sign-in the auth parameters carry a non-empty access_token.
        assertTrue(AuthSession.getAuthParams().get("access_token").length() > 0);
        // kept for the next start
        resetSession();
        // Even with the singleton dropped, getInstance still reports success, so the session is
        // stored beyond the in-memory object.
        assertTrue(AuthSession.getInstance(a).success);
    }

    @Test
    public void logInWithUserNameAndWrongPasswordShowsTheServersMessage() throws Exception {
        final LoginActivity a = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Signs in by user name rather than e-mail, with a wrong password.
        typeAndLogin(a, "demo", "wrong-pass");
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                // A LoadingDialog appears during the request, so the wait skips it until an error
                // AlertDialog replaces it.
                return ShadowDialog.getLatestDialog() instanceof AlertDialog
                        && !(ShadowDialog.getLatestDialog() instanceof com.norvetia.LoadingDialog);
            }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Invalid user name or password", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(AuthSession.getInstance(a).success);
        // Retrying in the same activity with the right password succeeds, so the failed attempt
        // leaves nothing that blocks a new one.
        typeAndLogin(a, "demo", "demo1234");
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return AuthSession.getInstance(a).success;
            }
        });
        assertTrue(AuthSession.getInstance(a).success);
    }

    @Test
    public void emptyOrMalformedFieldsAreMarkedAndNothingIsSent() {
        LoginActivity a = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Whitespace-only input counts as empty for both fields.
        typeAndLogin(a, " ", "  ");
        String empty = a.getString(R.string.field_cannot_be_empty);
        assertEquals(empty, ((EditText) a.findViewById(R.id.userNameText)).getError().toString());
        assertEquals(empty, ((EditText) a.findViewById(R.id.passwordText)).getError().toString());
        // "demo@" is rejected with the e-mail format message, while "demo" is accepted as a user
        // name in the other tests.
        typeAndLogin(a, "demo@", "x");
        assertEquals(a.getString(R.string.enter_valid_email), ((EditText) a.findViewById(R.id.userNameText)).getError().toString());
        // loginCallback is still null, so neither attempt started a request.
        assertNull(a.loginCallback);
    }

    @Test
    public void skipOnTheInitialLoginGoesToTheDashboard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // With this extra set to true, the skip row is shown.
        intent.putExtra("qi.mnav.auth.LoginActivity.extra_init_login", true);
        LoginActivity a = open(intent);
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.skipForNowLayout).getVisibility());
        a.findViewById(R.id.skipForNowLayout).performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Skipping starts the dashboard and finishes the login activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordShowsTheResetLink() {
        LoginActivity a = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        a.findViewById(R.id.forgotPasswordText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        // The message contains the reset address, and getUrls being non-empty shows it was turned
        // into a link span.
        assertTrue(message.getText().toString().contains("http://account.example/password/reset"));
        assertTrue(message.getUrls().length > 0);
    }
}
