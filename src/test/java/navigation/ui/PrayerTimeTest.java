/*
 * Checks the older prayer times screen: choosing a city from the expandable list makes it the
 * current city and fills the prayer list, and the next button changes the shown date.
 */
package navigation.ui;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The older prayer times screen (nothing starts it; the drawer opens app.prayerTime.PrayerTimeActivity): pick a city, read its times, move to the next day. */
@RunWith(server.StubServerTestRunner.class)
public class PrayerTimeTest {
    @ClassRule public static server.StubServerRule server = new server.StubServerRule();

    @Test
    public void pickedCityGetsItsTimesAndNextDayMovesTheDate() {
        PrayerTimeActivity_Mobile screen = Screens.open(Screens.intent(PrayerTimeActivity_Mobile.class));
        ExpandableListAdapter cities = screen.locationView.getExpandableListAdapter();
        assertTrue(cities.getGroupCount() > 0);
        // Child 1 of group 0 is the group's second city; its displayed name is read before the
        // click so it can be matched against the city the screen stores.
        View row = cities.getChildView(0, 1, false, null, new FrameLayout(screen));
        String name = ((TextView) row.findViewById(R.id.prayerCityName)).getText().toString();
        row.performClick();
        AppLauncher.settle();
        assertEquals(name, screen.currentCity.getM_cityName());
        assertTrue(screen.prayerList.getAdapter().getCount() > 0);

        String day = screen.dateText.getText().toString();
        screen.findViewById(R.id.nextButton).performClick();
        AppLauncher.settle();
        // Only checks that the date text changed, not which date it moved to.
        assertNotEquals(day, screen.dateText.getText().toString());
    }
}
