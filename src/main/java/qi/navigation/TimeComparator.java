/*
 * Orders RoadIncident objects newest first by comparing rhs's calendar to lhs's, so an incident at
 * 10:15 sorts before one at 09:30 on the same day.
 */
package qi.navigation;

import java.util.Calendar;
import java.util.Comparator;

final class TimeComparator implements Comparator {
    TimeComparator() {
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        RoadIncident left = (RoadIncident) lhs;
        Calendar leftCalendar = left.toCalendar();
        return ((RoadIncident) rhs).toCalendar().compareTo(leftCalendar);
    }
}
