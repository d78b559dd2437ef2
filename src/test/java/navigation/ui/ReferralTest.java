/*
 * Replaces the phone's contacts with a fixed provider, grants the contacts permission and signs
 * in, then runs the invite flow. The contacts screen lists the people, the checked person's number
 * is validated and kept in a static set, and the invite screen opens the SMS app on that number
 * with the invite text.
 */
package navigation.ui;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.FrameLayout;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.auth.AuthSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite friends (dashboard drawer): pick phone contacts, the server validates them, the SMS app opens. */
@RunWith(server.StubServerTestRunner.class)
public class ReferralTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    /** The phone's contacts: two people with numbers. */
    public static final class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the selection and order and returns the same two rows under whatever columns
         * were requested, so the caller must project exactly two columns, name before number, or
         * MatrixCursor rejects the rows.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {"Anan", "+66 81 234 5670"});
            cursor.addRow(new Object[] {"Busaba", "+66-89-765-4321"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void checkedContactIsValidatedAndInvitedBySms() {
        ProviderInfo info = new ProviderInfo();
        // Registered under the contacts authority so that the screen's contact queries reach this
        // provider.
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(Contacts.class).create(info);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        AuthSession.getInstance(RuntimeEnvironment.getApplication()).signIn("demo", "demo1234");

        ReferralContactsActivity screen = Screens.open(Screens.intent(ReferralContactsActivity.class));
        assertEquals(2, screen.contactAdapter.getCount());
        View row = screen.contactAdapter.getView(0, null, new FrameLayout(screen));
        row.performClick();
        shadowOf(screen).clickMenuItem(R.id.next);
        AppLauncher.settle();
        // The number is kept without its spaces, in the same form the SMS intent later uses.
        assertTrue(ReferralContactsActivity.validatedNumbers.contains("+66812345670"));

        // Robolectric only records the started intent, so the invite screen is started by hand
        // from it.
        ReferralActivity invite = (ReferralActivity) AppLauncher.start(RouteOverviewTest.nextOf(screen, ReferralActivity.class));
        shadowOf(invite).clickMenuItem(R.id.next);
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // smsto: followed by the validated number, with the app's invite string as the sms_body
        // extra.
        assertEquals("smsto:+66812345670", sms.getDataString());
        assertEquals(invite.getString(R.string.use_norvetia), sms.getStringExtra("sms_body"));
    }
}
