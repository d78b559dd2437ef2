/*
 * Sorts MapData objects nearest first; any other argument type fails the cast.
 */
package qi.navigation;

import java.util.Comparator;

final class PlaceDistanceComparator implements Comparator {

	@Override
	public final int compare(Object o1, Object o2) {
		MapData po1 = (MapData)o1;
		MapData po2 = (MapData)o2;
		// Equal distances return zero, and -0.0 sorts before 0.0.
		return Double.compare(po1.getDistance(), po2.getDistance());
	}

}
