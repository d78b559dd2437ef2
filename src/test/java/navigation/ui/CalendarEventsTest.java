/*
 * Tests the calendar screen in two sign-in states: signed in, where today's events are listed, and
 * signed out. The screen fills in after the activity has been set up. Each test therefore polls
 * with JobScreens.waitFor until a field or view shows the load has finished, and only then
 * asserts. The signed-in test also follows a row tap into search and sends a result back to check
 * that the calendar closes with the same code.
 */
package navigation.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.auth.AuthSession;
import app.search.fragments.SearchMainActivity;
import qi.navigation.ActivityResult;
import server.StubServerRule;
import server.StubServerTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the calendar screen lists the signed-in user's events of today; a tap searches the event's place. */
@RunWith(StubServerTestRunner.class)
public class CalendarEventsTest {
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    @Test
    public void signedInUserSeesEventsAndATapSearchesItsPlace() throws Exception {
        // success is checked before the screen opens, so a failed sign-in shows up here and not as
        // an empty screen.
        AuthSession.getInstance(RuntimeEnvironment.getApplication()).signIn("demo", "demo1234");
        assertTrue(AuthSession.getInstance(RuntimeEnvironment.getApplication()).success);
        final CalendarActivity_Mobile a = JobScreens.open(JobScreens.intent(CalendarActivity_Mobile.class));
        // calendarData stays null until the load finishes; asserting before then would see an
        // empty list.
        JobScreens.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.calendarData != null;
            }
        });
        // Lets main-looper time pass so the list adapter is filled from the loaded data before it
        // is read.
        AppLauncher.settle();
        ListView list = (ListView) a.findViewById(R.id.calendarListView);
        // The events depend on today's date, so the test accepts either an empty day with its
        // message or a listed day.
        if (a.calendarData.events.isEmpty()) {
            // a day on which no event of the stand-in's calendars repeats
            assertEquals(a.getString(R.string.no_events_today), ((TextView) a.findViewById(R.id.cameraMessageTextView)).getText().toString());
            return;
        }
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(a.calendarData.events.size(), list.getAdapter().getCount());
        JobScreens.tapRow(list, 0);
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchMainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("qi.mnav.search.action_search_text", search.getAction());
        // rows run from the last event to the first
        assertEquals(a.calendarData.events.get(a.calendarData.events.size() - 1).location, search.getStringExtra("SEARCH_TEXT"));
        // picking map view in the search closes the calendar with the same code
        shadowOf(a).receiveResult(search, ActivityResult.OK_MAPVIEW.code, null);
        assertTrue(a.isFinishing());
        assertEquals(ActivityResult.OK_MAPVIEW.code, shadowOf(a).getResultCode());
    }

    @Test
    public void signedOutUserIsToldToLinkACalendar() throws Exception {
        // Logs out first so that no session left by another test remains in the shared instance.
        AuthSession.getInstance(RuntimeEnvironment.getApplication()).logout();
        final CalendarActivity_Mobile a = JobScreens.open(JobScreens.intent(CalendarActivity_Mobile.class));
        JobScreens.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return a.findViewById(R.id.noCalendarLayout).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(a.getString(R.string.qi_no_link_calendar), ((TextView) a.findViewById(R.id.cameraMessageTextView)).getText().toString());
    }
}
