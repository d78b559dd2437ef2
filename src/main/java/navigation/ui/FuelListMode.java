/*
 * Display mode values that FuelListAdapter compares with its displayMode.
 */
package navigation.ui;

public final class FuelListMode 
{
	public static final int BY_BRAND = 1;
	public static final int BY_TYPE = 2;
	
	private static final int[] VALUES = new int[]
	{
		BY_BRAND, BY_TYPE
	};
	
	protected FuelListMode(){}
}
