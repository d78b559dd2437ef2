package app.prayerTime;

import java.util.TimerTask;

/**
 * TimerTask to refresh prayer times
 * from scheduled timer object.
 *
 */
final class RefreshTask extends TimerTask {
    final PrayerTimeCityFragment fragment;

    /**
     * Constructs new {@link RefreshTask} for the
     * given {@link PrayerTimeCityFragment}.
     *
     * @param fragment  The {@link PrayerTimeCityFragment} this task belongs to.
     */
    RefreshTask(PrayerTimeCityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the Timer thread, so the update is posted to the UI thread; the fragment must still
     * have an activity.
     */
    @Override
    public void run() {
        fragment.getActivity().runOnUiThread(new RefreshRunnable(this));
    }
}
