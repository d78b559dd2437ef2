/*
 * Opens AboutScreenActivity and moves between the fragments in R.id.frameLayout by tapping list
 * rows, each found by its OptionType tag. It checks the licence page's web content, the tutorial
 * page, Back behaviour and the contact row's email intent. Back from a sub-page returns to the
 * About list, and Back from the list finishes the activity.
 */
package navigation.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the drawer's About screen, its licence and tutorial pages, and Back between them. */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {

    /**
     * Returns the current fragment in the activity's frame.
     */
    static Fragment page(AboutScreenActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * Finds a row by building each row view and comparing its tag to the enum constant by
     * identity. Throws AssertionError if no row has that tag.
     */
    static int row(ListView list, OptionType type) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getView(i, null, list).getTag() == type) {
                return i;
            }
        }
        throw new AssertionError("no row " + type);
    }

    @Test
    public void licencePageShowsTheAssetAndBackReturnsToAbout() throws java.io.IOException {
        AboutScreenActivity a = JobScreens.open(JobScreens.intent(AboutScreenActivity.class));
        assertTrue(page(a) instanceof AboutFragment);
        ListView list = (ListView) page(a).getView();
        JobScreens.tapRow(list, row(list, OptionType.TnC));
        assertTrue(page(a) instanceof LicenseFragment);
        WebView web = (WebView) page(a).getView().findViewById(R.id.licenseText);
        // Checks only the URL; the next line checks that the asset exists and is not empty.
        assertEquals("file:///android_asset/norvetia_licenses.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(a.getAssets().open("norvetia_licenses.html").available() > 0);
        a.onBackPressed();
        // Idling applies the back-stack pop before the page is read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(a) instanceof AboutFragment);
        assertFalse(a.isFinishing());
        // The list is taken again from the current page rather than reusing the old reference.
        list = (ListView) page(a).getView();
        JobScreens.tapRow(list, row(list, OptionType.Intro));
        assertTrue(page(a) instanceof TutorialFragment);
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first Back, applied by idling, returns to About, and this second Back finishes the
        // activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void contactRowWritesToTheShownAddress() {
        AboutScreenActivity a = JobScreens.open(JobScreens.intent(AboutScreenActivity.class));
        ListView list = (ListView) page(a).getView();
        JobScreens.tapRow(list, row(list, OptionType.Contact));
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mail goes to exactly the address held in the string resource.
        assertEquals(a.getString(R.string.about_contact_address_2), mail.getData().getSchemeSpecificPart());
    }
}
