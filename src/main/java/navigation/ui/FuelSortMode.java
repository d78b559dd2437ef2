/*
 * Sort mode constants; FuelBaseFragment starts its sortMode at DEFAULT_ORDER, which is 1.
 */
package navigation.ui;

public final class FuelSortMode 
{
	public static final int DEFAULT_ORDER = 1;
	public static final int ALT_ORDER = 2;
	
	private static final int[] VALUES = new int[]
	{
		DEFAULT_ORDER, ALT_ORDER
	};
	
	protected FuelSortMode(){}
}
