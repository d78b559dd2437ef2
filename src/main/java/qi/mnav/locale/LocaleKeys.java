package qi.mnav.locale;

/**
 * Message codes for {@link LocaleSettings#formatMessage(int, Object[])}. The values are
 * compile-time constants because formatMessage switches on them.
 */
public final class LocaleKeys {
	/** "Last updated" followed by params[0], in the date-time locale. */
	public static final int LAST_UPDATED_CAMERA = 1;
	/** R.string.no_results formatted with the params, in the message locale. */
	public static final int NO_RESULTS = 2;
	/** R.string.no_more_results formatted with the params, in the message locale. */
	public static final int NO_MORE_RESULTS = 3;
	/** R.string.weather_tem formatted with the params, in the message locale. */
	public static final int WEATHER_TEMPERATURE = 4;
	/** The name the search screens use for NO_RESULTS. */
	public static final int NO_RESULTS_FOUND = NO_RESULTS;

	private LocaleKeys() {
	}
}
