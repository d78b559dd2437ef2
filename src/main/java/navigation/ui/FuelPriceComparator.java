/*
 * Orders FuelPrice items by ascending price, puts zero prices after all others and treats two
 * zeros as equal. For example, 1.95 against 0 gives -1, and 2.10 against 1.95 gives 1.
 */
package navigation.ui;

import java.util.Comparator;

public final class FuelPriceComparator implements Comparator{
	@Override
	public int compare(Object o1, Object o2) {
		
		FuelPrice lhsPrice = (FuelPrice)o1;
		FuelPrice rhsPrice = (FuelPrice)o2;
		
		int results;
		if(lhsPrice.price == 0.0)
			results = (rhsPrice.price == 0.0) ? 0 : 1;
		else if(rhsPrice.price == 0.0)
			results = -1;
		else
		{
			results = ((Double)lhsPrice.price).compareTo(rhsPrice.price);
			new StringBuilder().append(lhsPrice.fuelType).append("results = ").append(results).append("\nLHSPRICE:").append(lhsPrice.price).append("  :").append(rhsPrice.price);
		}
		return results;

	}
}
