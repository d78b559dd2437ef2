/*
 * Checks NavTextUtils.applyLanguage, which reads preference "110" and sets a language in the
 * engine and a locale in the app resources and LocaleSettings. The engine language is read from
 * ShadowNavigationSystemJNI.uiLanguage. It also checks the FormatUtils helpers for durations,
 * distances, coordinates and road names.
 */
package qi.navigation;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import qi.mnav.locale.LocaleSettings;
import qi.mnav.wrap.eSecondLanguageMode;
import standin.engine.ShadowNavigationSystemJNI;

import static org.junit.Assert.assertEquals;

/** UI language (preference "110") for the engine and the app, and the formats the screens show. */
@RunWith(RobolectricTestRunner.class)
public class LanguageFormatTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The preference is committed before applyLanguage reads it.
     */
    private void choose(String language) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("110", language).commit();
        NavTextUtils.applyLanguage(app);
    }

    @Test
    public void chosenLanguageGoesToEngineAndAppLocales() {
        // Value 1 gives Thai in the engine and th_TH as the app locale.
        choose("1");
        assertEquals(eSecondLanguageMode.eSecondLang_Thai.swigValue(), ShadowNavigationSystemJNI.uiLanguage);
        assertEquals(new Locale("th", "TH"), app.getResources().getConfiguration().locale);
        assertEquals(new Locale("th", "TH"), LocaleSettings.getApplicationLocale());

        // Languages the engine has no second language for keep its UI language 0.
        choose("4");
        assertEquals(0, ShadowNavigationSystemJNI.uiLanguage);
        assertEquals(new Locale("zh", "CN"), app.getResources().getConfiguration().locale);

        // Value 9 gives en_GB as the application locale.
        choose("9");
        assertEquals(new Locale("en", "GB"), LocaleSettings.getApplicationLocale());
    }

    @Test
    public void durationsShowTheTwoLargestUnits() {
        // 90061 s is 1 day, 1 h, 1 min and 1 s, and only the two largest units are shown.
        assertEquals("1 days 1 h", FormatUtils.formatDuration(app, 90061));
        // 86460 s is 1 day and 1 min: the zero hour count is left out, and the minute falls
        // outside the two largest units.
        assertEquals("1 days", FormatUtils.formatDuration(app, 86460));
        assertEquals("1 h 30 min", FormatUtils.formatDuration(app, 5400));
        assertEquals("2 min", FormatUtils.formatDuration(app, 120));
        // 150 s shows as 2 min, with the 30 s dropped.
        assertEquals("2 min", FormatUtils.formatDuration(app, 150));
        assertEquals("45 s", FormatUtils.formatDuration(app, 45));
        // Zero seconds gives an empty string.
        assertEquals("", FormatUtils.formatDuration(app, 0));
        // 3690 s is 61.5 minutes, shown as 1:02, so this format rounds the minutes.
        assertEquals("1:02", FormatUtils.formatHoursMinutes(3690));
    }

    @Test
    public void distancesAndCoordinates() {
        FormattedValue km = FormatUtils.getDistanceValue(app, 1500);
        assertEquals("1.5 km", km.value + " " + km.unit);
        // 999.4 m is under 1 km and is rounded to whole metres.
        FormattedValue m = FormatUtils.getDistanceValue(app, 999.4);
        assertEquals("999 m", m.value + " " + m.unit);
        // A negative latitude is shown with S and without its sign.
        assertEquals("13.500000 S", FormatUtils.formatCoordinate(-13.5, true));
        // Digits past the sixth decimal are cut off rather than rounded, so 100.1234569 becomes
        // 100.123456.
        assertEquals("100.123456 E", FormatUtils.formatCoordinate(100.1234569, false));
        // The literal road name Minor Road is replaced by the localized minor_road_text string.
        assertEquals(app.getString(com.norvetia.mobile.th.R.string.minor_road_text),
                FormatUtils.getRoadNameOrDefault(app, "Minor Road"));
    }
}
