/*
 * Robolectric tests of the regional formats screen, reached through the system settings list by
 * regionalFormats(). The first test picks a unit pair in a dialog and checks that LocaleSettings
 * still returns it after navigation is stopped and the dashboard is launched again. The second
 * test picks Thai as the date-time locale and checks four things: the screen restarts itself, the
 * locale and its row index are stored, long dates use Thai month names and an attached
 * DigitalClock shows formatDate's TIME output.
 */
package qi.mnav.locale;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.norvetia.appstartup.AppLifecycle;

import navigation.ui.AppLauncher;
import navigation.ui.DashboardActivity;
import navigation.ui.LocaleCategorySettingsActivity;
import navigation.ui.SystemSettingsActivityPreference;
import qi.mnav.MnavScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Regional formats (settings screen): the unit pair kept over a new start; the date-time format chosen in the locale dialog, kept in the locale SQLite, used by formatting and the guidance clock. */
@RunWith(RobolectricTestRunner.class)
public class LocaleFormatsTest {

    /** The settings screen (dashboard drawer) offers the formats under its display language item. */
    static LocaleCategorySettingsActivity regionalFormats() {
        android.app.Activity systemSettings = MnavScreens.open(
                new Intent(RuntimeEnvironment.getApplication(), SystemSettingsActivityPreference.class));
        android.widget.ListView items = (android.widget.ListView) systemSettings.findViewById(android.R.id.list);
        // The row is found by its visible label, not by position, so the test still works if the
        // order of settings items changes.
        int item = MnavScreens.row(items.getAdapter(), "Regional formats");
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        // follow returns the activity that the item click started, cast to the caller's type.
        return MnavScreens.follow(systemSettings);
    }

    @Test
    public void chosenUnitPairStaysAfterTheAppStartsAgain() {
        LocaleCategorySettingsActivity settings = regionalFormats();
        // The formats list is the first child of the content root.
        android.widget.ListView rows = (android.widget.ListView) ((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        // Row 0 is the unit pair setting; clicking its built view opens the choice dialog.
        rows.getAdapter().getView(0, null, rows).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1); // mile-mph
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button before the stored value is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mile-mph", LocaleSettings.getUnitPair());

        // the app is stopped and started again
        AppLifecycle.stopNavigation(RuntimeEnvironment.getApplication());
        // After the stop, the value has to come back from storage through a fresh launch.
        AppLauncher.launch(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        assertEquals("mile-mph", LocaleSettings.getUnitPair());
    }

    @Test
    public void chosenDateTimeLocaleIsStoredAndFormatsDatesAndTheClock() {
        LocaleCategorySettingsActivity settings = regionalFormats();
        LocaleSelectionDialog choice = new LocaleSelectionDialog(settings, UiLocaleKey.UI_DATE_TIME_LOCALE);
        choice.showSelectionDialog();
        Locale thai = new Locale("th", "TH");
        // The row is looked up by Thai's name as written in Thai, so it does not depend on the
        // order of dateTimeNames; indexOf returns -1 when the name is missing, which the next
        // assert catches.
        int row = Arrays.asList(choice.dateTimeNames).indexOf(thai.getDisplayName(thai));
        assertTrue(row >= 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, row, row);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the screen restarts itself to show the new format
        assertTrue(settings.isFinishing());
        // The restart starts the same component that the settings screen was opened with.
        assertEquals(settings.getIntent().getComponent(), shadowOf(settings).getNextStartedActivity().getComponent());
        // kept in the locale database
        assertEquals(thai, LocaleSettings.settings.getLocale("DateTimeLocale"));
        assertEquals(row, LocaleSettings.getDateTimeLocaleIndex());

        Calendar c = Calendar.getInstance();
        // The date is 15 December at 21:05; in the Thai locale the long date includes the Thai
        // name for December.
        c.set(2026, Calendar.DECEMBER, 15, 21, 5);
        assertTrue(LocaleSettings.formatDate(c.getTime(), DateFormatStyle.DATE_LONG).contains("ธันวาคม"));

        // the guidance clock shows the time in that format once attached
        DigitalClock clock = new DigitalClock(settings);
        LinearLayout holder = new LinearLayout(settings);
        settings.setContentView(holder);
        holder.addView(clock);
        // The clock fills its text once it is attached and the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected value uses the same TIME style that the clock's text is compared against.
        String expected = LocaleSettings.formatDate(new Date(), DateFormatStyle.TIME);
        assertTrue(expected.length() > 0);
        assertEquals(expected, clock.getText().toString());
    }
}
