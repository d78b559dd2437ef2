package navigation.ui;

/**
 * The phone calendar screen started from the dashboard's calendar card: the calendar events of
 * CalendarActivity, each of which searches for its location when tapped.
 */
public class CalendarActivity_Mobile extends CalendarActivity {
}
