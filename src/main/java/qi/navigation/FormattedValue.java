package qi.navigation;

/**
 * A container for a formatted value with units
 * @see FormatUtils#getSpeedValue(android.content.Context, double)
 * @see FormatUtils#getDistanceValue(android.content.Context, double)
 * 
 */
public final class FormattedValue {
	/**
	 * The actual formatted numeric value
	 */
	public String value;
	
	/**
	 * The units used in the value
	 */
	public String unit;
}
