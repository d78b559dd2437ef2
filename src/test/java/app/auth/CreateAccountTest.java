/*
 * Robolectric tests of account registration. Both tests open LoginActivity, switch to
 * RegistrationFragment with the create-account button and fill the form. The first test covers
 * local validation, the terms link and the date picker. It also covers a successful registration
 * that returns to the login form with a toast, followed by sign-in with the new credentials. The
 * second test registers an e-mail the server already knows and expects the server's message in a
 * dialog, with the form kept. Session singletons are reset before each test.
 */
package app.auth;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.norvetia.mobile.th.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create an account from the login form, then sign in with it. */
@RunWith(server.StubServerTestRunner.class)
public class CreateAccountTest {
    @ClassRule
    public static server.StubServerRule server = new server.StubServerRule();

    @Before
    public void newSession() throws Exception {
        LoginTest.resetSession();
    }

    /**
     * Returns the field's error text, or null when no error is set, so assertions can compare
     * against null as well as strings.
     */
    static String text(EditText e) {
        return e.getError() == null ? null : e.getError().toString();
    }

    @Test
    public void createAccountChecksFieldsRegistersAndLetsTheUserSignIn() throws Exception {
        final LoginActivity a = LoginTest.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        a.findViewById(R.id.createAccountButton).performClick();
        LoginTest.idle();
        // The fragment swap is committed through the main looper, so the looper is idled before
        // the container is checked.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof RegistrationFragment);
        // the Facebook stand-in signs nobody in: the form stays empty
        assertEquals("", ((EditText) a.findViewById(R.id.firstNameText)).getText().toString());

        // every empty field is marked at once
        a.findViewById(R.id.signnupWithEmailButton).performClick();
        String empty = a.getString(R.string.field_cannot_be_empty);
        assertEquals(empty, text((EditText) a.findViewById(R.id.firstNameText)));
        assertEquals(empty, text((EditText) a.findViewById(R.id.lastNameText)));
        // A blank e-mail field gets the format message rather than the empty-field message.
        assertEquals(a.getString(R.string.enter_valid_email), text((EditText) a.findViewById(R.id.emailText)));
        assertEquals(empty, text((EditText) a.findViewById(R.id.passwordText)));
        // The gender radio group's error is read from the EditText radioErrorViewDummy, and
        // clicking a radio button clears it.
        assertEquals(empty, text((EditText) a.findViewById(R.id.radioErrorViewDummy)));
        a.findViewById(R.id.radioButtonFemale).performClick();
        assertNull(text((EditText) a.findViewById(R.id.radioErrorViewDummy)));

        // the terms link opens the licence page
        a.findViewById(R.id.termConditionLinkText).performClick();
        Intent terms = shadowOf(a).getNextStartedActivity();
        assertEquals("http://cms.example/eula", terms.getDataString());

        // date of birth from the picker
        EditText dob = (EditText) a.findViewById(R.id.dobText);
        // A synthetic ACTION_UP touch at (0,0) is what opens the date picker here.
        dob.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: month 2 is March, so 1990-2-5 is shown as "05 Mar
        // 1990".
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.idle();
        assertEquals("05 Mar 1990", dob.getText().toString());

        ((EditText) a.findViewById(R.id.firstNameText)).setText("Malee");
        ((EditText) a.findViewById(R.id.lastNameText)).setText("Sukjai");
        ((EditText) a.findViewById(R.id.emailText)).setText("malee@example.com");
        ((EditText) a.findViewById(R.id.passwordText)).setText("secret99");
        // All fields are now valid and a gender was picked earlier, so this click sends the
        // registration.
        a.findViewById(R.id.signnupWithEmailButton).performClick();
        // Success shows up as the login form coming back, and the success toast is checked next.
        LoginTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof LoginFragment;
            }
        });
        assertEquals(a.getString(R.string.oauth_reg_succ), ShadowToast.getTextOfLatestToast());

        // the new account signs in
        LoginActivity b = LoginTest.signedIn("malee@example.com", "secret99");
        assertTrue(b.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AccountInfoFragment);
    }

    @Test
    public void registeringATakenEmailShowsTheServersReason() throws Exception {
        final LoginActivity a = LoginTest.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        a.findViewById(R.id.createAccountButton).performClick();
        LoginTest.idle();
        ((EditText) a.findViewById(R.id.firstNameText)).setText("Demo");
        ((EditText) a.findViewById(R.id.lastNameText)).setText("Again");
        ((EditText) a.findViewById(R.id.emailText)).setText("demo@example.com");
        ((EditText) a.findViewById(R.id.passwordText)).setText("whatever1");
        // A gender must be picked, otherwise validation stops before any request is sent.
        a.findViewById(R.id.radioButtonMale).performClick();
        a.findViewById(R.id.signnupWithEmailButton).performClick();
        // Waits past the LoadingDialog shown during the request until a plain AlertDialog replaces
        // it.
        LoginTest.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                        && !(ShadowDialog.getLatestDialog() instanceof com.norvetia.LoadingDialog);
            }
        });
        android.support.v7.app.AlertDialog d = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the server's reason word for word.
        assertEquals("An account with this e-mail or user name already exists",
                ((android.widget.TextView) d.findViewById(android.R.id.message)).getText().toString());
        // The failure leaves the registration form in place so the user can correct it.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof RegistrationFragment);
    }
}
