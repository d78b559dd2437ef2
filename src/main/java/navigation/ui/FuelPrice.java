/*
 * One price entry; a price of 0 shows as N/A and sorts last.
 */
package navigation.ui;

public final class FuelPrice
{
	String brandName;
	double price;
	String fuelType;
}
