package qi.mnav.locale;

/**
 * The styles {@link LocaleSettings#formatDate(java.util.Date, int)} formats a date in. The values
 * are compile-time constants because formatDate switches on them. DATE, TIME, DATE_TIME and
 * DAY_NAME are the names the screens use for the styles they show.
 */
public final class DateFormatStyle {
	public static final int DATE_LONG = 1;
	public static final int DATE_MEDIUM = 2;
	public static final int DATE_SHORT = 3;
	public static final int TIME_LONG = 4;
	public static final int TIME_MEDIUM = 5;
	public static final int TIME_SHORT = 6;
	public static final int DATE_TIME_LONG = 7;
	public static final int DATE_TIME_MEDIUM = 8;
	public static final int DATE_TIME_SHORT = 9;
	/** Short weekday name, e.g. "Mon". */
	public static final int SHORT_WEEKDAY = 10;
	/** "d LLL,yyyy hh:mm a". */
	public static final int DATE_TIME_CUSTOM = 11;

	/** A date on its own (guidance date, event and prayer-time dates). */
	public static final int DATE = DATE_MEDIUM;
	/** A clock time (guidance clock, event times). */
	public static final int TIME = TIME_SHORT;
	/** Date and time of a camera image update. */
	public static final int DATE_TIME = DATE_TIME_CUSTOM;
	/** The weekday of a date. */
	public static final int DAY_NAME = SHORT_WEEKDAY;

	private DateFormatStyle() {
	}
}
