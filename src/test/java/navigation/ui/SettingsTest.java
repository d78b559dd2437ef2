/*
 * Opens the settings screen and checks two things: a changed preference reaches RoutePreferences
 * right away and is reported in the activity result, and tapping an item switches the pager to
 * that item's sub-page. Item taps go through an intent to SettingsClickBroadcastActivity, which
 * the helper starts by hand before reading which page is shown.
 */
package navigation.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import qi.navigation.RoutePreferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (dashboard drawer): a changed setting is applied at once and reported back; items open their sub-pages. */
@RunWith(server.StubServerTestRunner.class)
public class SettingsTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void changedRouteTypeIsAppliedAndReturned() {
        SystemSettingsActivityPreference screen = Screens.open(Screens.intent(SystemSettingsActivityPreference.class));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(screen);
        // What the route-type list preference writes when the user picks "shortest".
        prefs.edit().putString("100", "200000").commit();
        AppLauncher.settle();
        // The stored string "200000" arrives as the int 200000, and the result intent lists key
        // 100 as an int.
        assertEquals(200000, RoutePreferences.defaultPreference);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertArrayEquals(new int[] {100}, shadowOf(screen).getResultIntent().getIntArrayExtra("result_changed_keys"));
    }

    @Test
    public void guidanceItemsOpenTheirOwnPages() {
        SystemSettingsActivityPreference screen = Screens.open(Screens.intent(SystemSettingsActivityPreference.class));
        // Item 390 on page 0 opens page 2, which lacks item 3701 but carries item 370.
        PreferenceSettingsFragment guidance = openPage(screen, 0, "390", 2);
        assertNull(guidance.getPreferenceScreen().findPreference("3701"));
        // the selected expressway distances as the item's summary (300 m, 1 km and 2 km by default)
        String summary = guidance.getPreferenceScreen().findPreference("370").getSummary().toString();
        assertTrue(summary, summary.startsWith("300"));

        // Item 370 on page 2 opens page 3, and pressing back returns the pager to page 2.
        PreferenceSettingsFragment expressway = openPage(screen, 2, "370", 3);
        assertNotNull(expressway.getPreferenceScreen().findPreference("3706"));
        assertNull(expressway.getPreferenceScreen().findPreference("370"));
        screen.onBackPressed();
        AppLauncher.settle();
        assertEquals(2, pageShown(screen));
    }

    /** Taps the item of a settings page; the activity its intent names rebroadcasts the page action. */
    private static PreferenceSettingsFragment openPage(SystemSettingsActivityPreference screen, int page, String key, int opened) {
        // Finds the item among the list rows by identity and clicks each matching row, then starts
        // the activity named by the resulting intent and checks that the pager shows the expected
        // page.
        PreferenceSettingsFragment fragment = (PreferenceSettingsFragment) screen.pagerAdapter.findFragment(page);
        Preference item = fragment.getPreferenceScreen().findPreference(key);
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == item) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        AppLauncher.start(RouteOverviewTest.nextOf(screen, SettingsClickBroadcastActivity.class));
        AppLauncher.settle();
        assertEquals(opened, pageShown(screen));
        return (PreferenceSettingsFragment) screen.pagerAdapter.findFragment(opened);
    }

    private static int pageShown(SystemSettingsActivityPreference screen) {
        // Maps the pager's current position to the page id stored in itemIds, so callers compare
        // page ids rather than positions.
        return screen.pagerAdapter.itemIds.get(screen.viewPager.getCurrentItem()).intValue();
    }
}
