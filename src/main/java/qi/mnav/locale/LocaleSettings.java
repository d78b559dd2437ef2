/*
 * Keeps locale choices per category in a LocaleSettingsHelper store under string keys, and builds
 * the display-name lists that the selection dialogs show. It maps stored locales back to list
 * indices, applies a locale to the app's resources, and formats dates and messages through static
 * locale fields. Most members are static even though getInstance hands out a singleton. init must
 * run first: it sets the context and the store and fills unitPairs, and the getters dereference
 * the store. A locale's display name in its own language is the key that joins list rows to stored
 * locales.
 */
package qi.mnav.locale;

import android.content.Context;

import com.norvetia.mobile.th.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import qi.mnav.wrap.CQMapInfoExtended;

public final class LocaleSettings {
	// implementation as Singleton
	private static LocaleSettings instance = null;

	protected LocaleSettings() {
	}

	public static LocaleSettings getInstance() {
		if (LocaleSettings.instance == null) {
			LocaleSettings.instance = new LocaleSettings();
		}

		return LocaleSettings.instance;
	}

	/**
	 * Null until init runs; every locale getter and setter dereferences it.
	 */
	public static LocaleSettingsHelper settings = null;
	private static Context context = null;

	private static List<String> localeNames = null;

	/**
	 * setAllLocales assigns all five fields to one locale. formatDate reads dateTimeLocale, and
	 * formatMessage reads dateTimeLocale and messageLocale.
	 */
	public static Locale messageLocale;
	public static Locale dateLocale;
	public static Locale unitLocale;
	public static Locale dateTimeLocale;
	public static Locale phoneLocale;
	public static String distanceUnit;
	public static String speedUnit;

	/**
	 * Computed once when the class loads. Every numbers, currency, date/time and phone list and
	 * index is based on this array.
	 */
	private static Locale[] availableLocales = loadAvailableLocales();

	private CQMapInfoExtended[] mapInfos = null;

	/**
	 * Builds a new list on each call, one name per availableLocales entry in the same order, so
	 * positions line up with indexOfLocaleName.
	 */
	private static List<String> getLocaleDisplayNames() {
		List<String> names = new ArrayList<String>();

		for (int i = 0; i != availableLocales.length; ++i)
			names.add(availableLocales[i].getDisplayName(availableLocales[i]));

		return names;
	}

	/**
	 * Keeps only locales that have a country present in the ISO country list. For example, a
	 * language-only locale such as "en" is dropped, while "en_US" is kept.
	 */
	private static Locale[] loadAvailableLocales() {
		Locale[] locales = Locale.getAvailableLocales();
		List<Locale> selected = new ArrayList<Locale>();

		for (int i = 0; i != locales.length; ++i) {
			final String country = locales[i].getCountry();
			if (country.equals("")) {
				continue;
			}

			Set<String> iso_countries = new HashSet<String>(Arrays.asList(Locale.getISOCountries()));
			if (iso_countries.contains(country)) {
				selected.add(locales[i]);
			}
		}

		return selected.toArray(new Locale[selected.size()]);
	}

	/**
	 * The context is replaced on every call. The store, localeNames and the unit pairs are built
	 * only on the first call, so unitPairs gets its two entries once.
	 */
	public static void init(Context context_) {
		context = context_;
		if (settings == null) {
			settings = new LocaleSettingsHelper(context);

			List<String> names = new ArrayList<String>();

			for (Locale loc : settings.getAppLocales())
				names.add(loc.getDisplayName(loc));

			localeNames = names;

			// This order sets the indices: 0 is "km-km/h" and 1 is "mile-mph".
			unitPairs.add("km-km/h");
			unitPairs.add("mile-mph");
		}
	}

	/**
	 * Updates the shared Resources configuration of the saved context, so later string lookups
	 * through it use this locale.
	 */
	public static void applyLocale(Locale loc) {
		android.content.res.Resources res = context.getResources();
		// Change locale settings in the app.
		android.util.DisplayMetrics dm = res.getDisplayMetrics();
		android.content.res.Configuration conf = res.getConfiguration();
		conf.locale = loc;
		res.updateConfiguration(conf, dm);
	}

	public static Locale getApplicationLocale() {
		return settings.getLocale("ApplicationLocale");
	}

	/**
	 * Writes one locale to all five store keys, applies it to the resources, then mirrors it into
	 * the static fields.
	 */
	public static void setAllLocales(Locale loc) {
		settings.setLocale("ApplicationLocale", loc);
		settings.setLocale("NumbersLocale", loc);
		settings.setLocale("CurrencyLocale", loc);
		settings.setLocale("DateTimeLocale", loc);
		settings.setLocale("PhoneNumberLocale", loc);
		applyLocale(loc);

		messageLocale = loc;
		dateLocale = loc;
		unitLocale = loc;
		dateTimeLocale = loc;
		phoneLocale = loc;
	}

	public static String getApplicationLocaleName() {
		Locale loc = getApplicationLocale();
		return loc.getDisplayName(loc);
	}

	public static List<String> getLocaleNames() {
		return localeNames;
	}

	/**
	 * Returns null when no filtered locale has this display name.
	 */
	static Locale findLocaleByName(final String name) {
		for (Locale l : Arrays.asList(availableLocales))
			if (l.getDisplayName(l).equals(name))
				return l;
		return null;
	}

	/**
	 * When nothing matches, it returns the list length, one past the last row. For example, with
	 * 300 locales it returns 300.
	 */
	private static int indexOfLocaleName(final String name) {
		int ix = 0;
		for (Locale l : Arrays.asList(availableLocales)) {
			if (l.getDisplayName(l).equals(name)) {
				return ix;
			}
			++ix;
		}

		return ix;
	}

	/**
	 * Searches the app locales, not availableLocales, so the index lines up with localeNames. A
	 * miss returns the count of app locales.
	 */
	public static int getLocaleIndex() {
		Locale applicationLocale = getApplicationLocale();
		String localeStr = applicationLocale.getDisplayName(applicationLocale);
		int i = 0;
		for (Locale l : settings.getAppLocales()) {
			String loc = l.getDisplayName(l);
			if (loc.equals(localeStr))
				return i;
			++i;
		}

		return i;
	}

	public static Locale getNumbersLocale() {
		return settings.getLocale("NumbersLocale");
	}

	public static String getNumbersLocaleName() {
		Locale loc = getNumbersLocale();
		return loc.getDisplayName(loc);
	}

	public static List<String> getNumbersLocaleList() {
		return getLocaleDisplayNames();
	}

	/**
	 * The index is into availableLocales, so it matches a row of getNumbersLocaleList.
	 */
	public static int getNumbersLocaleIndex() {
		Locale loc = getNumbersLocale();
		return indexOfLocaleName(loc.getDisplayName(loc));
	}

	public static Locale getCurrencyLocale() {
		return settings.getLocale("CurrencyLocale");
	}

	public static String getCurrencyLocaleName() {
		Locale loc = getCurrencyLocale();
		return loc.getDisplayName(loc);
	}

	public static List<String> getCurrencyLocaleList() {
		return getLocaleDisplayNames();
	}

	public static int getCurrencyLocaleIndex() {
		Locale loc = getCurrencyLocale();
		return indexOfLocaleName(loc.getDisplayName(loc));
	}

	public static Locale getDateTimeLocale() {
		return settings.getLocale("DateTimeLocale");
	}

	public static String getDateTimeLocaleName() {
		Locale loc = getDateTimeLocale();
		return loc.getDisplayName(loc);
	}

	public static List<String> getDateTimeLocaleList() {
		return getLocaleDisplayNames();
	}

	public static int getDateTimeLocaleIndex() {
		Locale loc = getDateTimeLocale();
		return indexOfLocaleName(loc.getDisplayName(loc));
	}

	public static Locale getPhoneNumberLocale() {
		return settings.getLocale("PhoneNumberLocale");
	}

	public static String getPhoneNumberLocaleName() {
		Locale loc = getPhoneNumberLocale();
		return loc.getDisplayName(loc);
	}

	public static List<String> getPhoneNumberLocaleList() {
		return getLocaleDisplayNames();
	}

	public static int getPhoneNumberLocaleIndex() {
		Locale loc = getPhoneNumberLocale();
		return indexOfLocaleName(loc.getDisplayName(loc));
	}

	/**
	 * Shared static list; getUnitPairs returns this same object, not a copy.
	 */
	static List<String> unitPairs = new ArrayList<String>();

	public static List<String> getUnitPairs() {
		return unitPairs;
	}

	/**
	 * For example, "km" and "km/h" give "km-km/h", which getUnitPairIndex compares against
	 * unitPairs.
	 */
	public static String getUnitPair() {
		return settings.getUnitValue("distance_unit") + "-" + settings.getUnitValue("speed_unit");
	}

	public static void setUnitPair(final String value) {
		// "mile-mph" splits into "mile" and "mph". A value with no hyphen makes pair[1] throw
		// ArrayIndexOutOfBoundsException.
		String[] pair = value.split("-");
		String distance_unit = pair[0], speed_unit = pair[1];
		settings.setUnitValue("distance_unit", distance_unit);
		settings.setUnitValue("speed_unit", speed_unit);
	}

	/**
	 * With the two pairs, an unknown stored pair returns 2.
	 */
	public static int getUnitPairIndex() {
		String unitPair = getUnitPair();
		int i = 0;
		for (String s : unitPairs) {
			if (s.equals(unitPair))
				return i;
			++i;
		}
		return i;
	}

	final double milesPerMeter = 0.000621371;
	final double milesPerKilometer = 0.621371;

	/**
	 * ix picks a DateFormatStyle case, and every case formats with dateTimeLocale. An ix matching
	 * no case returns null.
	 */
	public static String formatDate(final java.util.Date date, int ix) {
		String result = null;

		switch (ix) {
			case DateFormatStyle.DATE_LONG :
				result = java.text.SimpleDateFormat.getDateInstance(java.text.DateFormat.LONG, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.DATE_MEDIUM :
				result = java.text.SimpleDateFormat.getDateInstance(java.text.DateFormat.MEDIUM, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.DATE_SHORT :
				result = java.text.SimpleDateFormat.getDateInstance(java.text.DateFormat.SHORT, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.TIME_LONG :
				result = java.text.SimpleDateFormat.getTimeInstance(java.text.DateFormat.LONG, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.TIME_MEDIUM :
				result = java.text.SimpleDateFormat.getTimeInstance(java.text.DateFormat.MEDIUM, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.TIME_SHORT :
				result = java.text.SimpleDateFormat.getTimeInstance(java.text.DateFormat.SHORT, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.DATE_TIME_LONG :
				result = java.text.SimpleDateFormat.getDateTimeInstance(java.text.DateFormat.LONG, java.text.DateFormat.LONG, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.DATE_TIME_MEDIUM :
				result = java.text.SimpleDateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.DATE_TIME_SHORT :
				result = java.text.SimpleDateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT, dateTimeLocale).format(date);
				break;
			case DateFormatStyle.SHORT_WEEKDAY :
				Calendar cal = Calendar.getInstance(dateTimeLocale);
				cal.setTime(date);
				final java.text.DateFormatSymbols dfs = new java.text.DateFormatSymbols(dateTimeLocale);
				// DAY_OF_WEEK runs from 1 (Sunday) to 7 and indexes getShortWeekdays directly,
				// because element 0 of that array is unused.
				result = dfs.getShortWeekdays()[cal.get(Calendar.DAY_OF_WEEK)];
				break;
			case DateFormatStyle.DATE_TIME_CUSTOM :
				String dateTimeFormat = "";
				// Above API level 8 the pattern uses the stand-alone month letter "L", otherwise
				// "M". "hh" is a 12-hour clock with the "a" AM/PM marker.
				if (android.os.Build.VERSION.SDK_INT > 8)
				{
					dateTimeFormat = "d LLL,yyyy hh:mm a" ;
				}
				else
				{
					dateTimeFormat = "d MMM,yyyy hh:mm a" ;
				}
				SimpleDateFormat df = new SimpleDateFormat(dateTimeFormat , dateTimeLocale);
				result = df.format(date);
				break;
		}

		System.out.println("Formated date: " + result);

		return result;
	}

	/**
	 * Temporarily swaps the shared configuration locale, reads one string, then restores the
	 * previous locale. Without the restore, later lookups would stay in the swapped locale.
	 */
	private static String getStringForLocale(Locale locale, int resourceId) {
		// Convert to a string with different locale
		android.content.res.Resources res = context.getResources();
		// Change locale settings in the app.
		android.util.DisplayMetrics dm = res.getDisplayMetrics();
		android.content.res.Configuration conf = res.getConfiguration();
		final Locale before = conf.locale;
		conf.locale = locale;

		res.updateConfiguration(conf, dm);

		String strMessageCode = context.getString(resourceId);
		conf.locale = before;
		res.updateConfiguration(conf, dm);
		return strMessageCode;
	}

	/**
	 * Returns "" for an unknown code. LAST_UPDATED_CAMERA appends params[0] as is, while the other
	 * cases use the string as a String.format pattern with params as arguments.
	 */
	public static String formatMessage(int code, Object params[]) {
		String strMessageCode = "";

		// Several translations happening here on this function
		switch (code) {
			case LocaleKeys.LAST_UPDATED_CAMERA :
				strMessageCode = getStringForLocale(dateTimeLocale, R.string.lastupdated_cam);
				strMessageCode += params[0];
				break;
			case LocaleKeys.NO_RESULTS :
				strMessageCode = getStringForLocale(messageLocale, R.string.no_results);
				strMessageCode = String.format(strMessageCode, params);
				break;
			case LocaleKeys.NO_MORE_RESULTS :
				strMessageCode = getStringForLocale(messageLocale, R.string.no_more_results);
				strMessageCode = String.format(strMessageCode, params);
				break;
			case LocaleKeys.WEATHER_TEMPERATURE :
				strMessageCode = getStringForLocale(messageLocale, R.string.weather_tem);
				strMessageCode = String.format(strMessageCode, params);
				break;

		}

		return strMessageCode;
	}

	public static boolean containsLocale(Locale locale) {
		// Uses Locale.equals, so language, country and variant must all match, unlike the
		// display-name matching elsewhere.
		for (Locale l : settings.getAppLocales())
			if (locale.equals(l))
				return true;
		return false;
	}
}
