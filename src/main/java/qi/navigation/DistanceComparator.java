/*
 * Orders RoadIncident objects by ascending getDistance, so one at 1.2 sorts before one at 3.5; any
 * other object type throws ClassCastException.
 */
package qi.navigation;

import java.util.Comparator;

final class DistanceComparator implements Comparator {
    DistanceComparator() {
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return Double.compare(((RoadIncident) lhs).getDistance(), ((RoadIncident) rhs).getDistance());
    }
}
