/*
 * Tests the coordinates screen of the word search, which has a decimal tab and a
 * degrees/minutes/seconds tab. The helpers find the current tab's view, type into its fields and
 * press OK, then idle the main looper. A valid entry finishes the activity with RESULT_OK, stores
 * the place in SearchPageState and adds it to recents. An invalid entry shows an alert with the
 * invalid-degree message and leaves the activity open.
 */
package navigation.ui;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import qi.mnav.search.SearchPageState;
import qi.navigation.MapData;
import qi.navigation.NavigationUtils;
import qi.navigation.PlaceType;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the word search's coordinates screen picks the typed place (decimal or degrees/minutes/seconds). */
@RunWith(RobolectricTestRunner.class)
public class CoordinatesTest {

    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /**
     * The lookup uses the current tab's tag as a fragment tag, so it returns the view of the page
     * being shown.
     */
    static View page(CoordinateFragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag(
                ((TabHost) a.findViewById(android.R.id.tabhost)).getCurrentTabTag()).getView();
    }

    static CoordinateFragmentActivity open() {
        return JobScreens.open(JobScreens.intent(CoordinateFragmentActivity.class));
    }

    /**
     * Idling after the click lets the finish, result or dialog that the click leads to take effect
     * before the asserts.
     */
    static void ok(View page) {
        page.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void decimalEntryPicksThePlaceAndReturnsIt() {
        CoordinateFragmentActivity a = open();
        View page = page(a);
        type(page, R.id.latText, "13.7563");
        type(page, R.id.lonText, "100.5018");
        ok(page);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        MapData picked = SearchPageState.getInstance().selectedPlace;
        // The stored coordinates are degrees times 100 000: 13.7563 gives Y 1 375 630 and 100.5018
        // gives X 10 050 180; a delta of 1 allows one unit of rounding.
        assertEquals(1375630, picked.getCoord_X_Y().getY(), 1);
        assertEquals(10050180, picked.getCoord_X_Y().getX(), 1);
        // Exactly one recent place shows that the pick was saved to recents once.
        assertEquals(1, NavigationUtils.loadPlaces(a, PlaceType.RECENTS).length);
    }

    @Test
    public void degreesMinutesSecondsWithSouthAndWestSwitches() {
        CoordinateFragmentActivity a = open();
        ((TabHost) a.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // After switching to tab 1 (the degrees/minutes/seconds page), an idle is needed before
        // that page's view can be found.
        shadowOf(Looper.getMainLooper()).idle();
        View page = page(a);
        type(page, R.id.latDegreeText, "13");
        type(page, R.id.latMinuteText, "45");
        type(page, R.id.latSecondText, "22.5");
        type(page, R.id.lonDegreeText, "100");
        type(page, R.id.lonMinuteText, "30");
        type(page, R.id.lonSecondText, "6");
        ((android.widget.CompoundButton) page.findViewById(R.id.latEWSwitch)).setChecked(true);
        ok(page);
        assertTrue(a.isFinishing());
        MapData picked = SearchPageState.getInstance().selectedPlace;
        // 13 + 45/60 + 22.5/3600 = 13.75625 south; 100 + 30/60 + 6/3600 = 100.50167 east
        assertEquals(-1375625, picked.getCoord_X_Y().getY(), 1);
        // 100.501666… × 100 000 = 10 050 166.7, which lies within 1 of 10 050 167; the latitude
        // above, 13.75625 × 100 000, is negated to -1 375 625.
        assertEquals(10050167, picked.getCoord_X_Y().getX(), 1);
        // The custom name keeps the minus sign and writes the seconds as decimals, so 6 becomes
        // 6.0.
        assertEquals("-13° 45' 22.5'' , 100° 30' 6.0'' ", picked.getCustomName());
    }

    @Test
    public void outOfRangeValuesAreRefusedWithAMessage() {
        CoordinateFragmentActivity a = open();
        ((TabHost) a.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        View page = page(a);
        // Each row holds latitude degrees, minutes and seconds, then longitude degrees, minutes
        // and seconds, in the order the loop types them; every row breaks exactly one rule.
        String[][] bad = {
            {"91", "0", "0", "100", "0", "0"},   // latitude degrees above 90
            {"13", "60", "0", "100", "0", "0"},  // minutes of 60
            {"13", "0", "60", "100", "0", "0"},  // seconds of 60
            {"13", "0", "0", "181", "0", "0"},   // longitude degrees above 180
            {"13", "0", "0", "100", "0", ""},    // an empty field
            {"13.5", "0", "0", "100", "0", "0"}, // decimal degrees, not whole ones
        };
        for (String[] v : bad) {
            type(page, R.id.latDegreeText, v[0]);
            type(page, R.id.latMinuteText, v[1]);
            type(page, R.id.latSecondText, v[2]);
            type(page, R.id.lonDegreeText, v[3]);
            type(page, R.id.lonMinuteText, v[4]);
            type(page, R.id.lonSecondText, v[5]);
            ok(page);
            // The latest dialog is the one the last OK opened, because the one before it is
            // dismissed at the end of each pass.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(java.util.Arrays.toString(v), dialog.isShowing());
            assertEquals(a.getString(R.string.qi_text_invalid_degree),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
            // The activity stays open after every refused entry, so the same page is reused for
            // the next row.
            assertFalse(a.isFinishing());
        }
    }
}
