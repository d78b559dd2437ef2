package qi.navigation;

import java.util.Comparator;

/**
 * Orders by ascending cached distance. Double.compare places NaN last.
 */
final class DistanceComparator2 implements Comparator {

	@Override
	public final int compare(Object o1, Object o2) {
		FavoritePlace po1 = (FavoritePlace)o1;
		FavoritePlace po2 = (FavoritePlace)o2;
		return Double.compare(po1.getDistance(), po2.getDistance());
	}

}
