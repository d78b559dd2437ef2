/*
 * Posted to the UI thread by RefreshTask to rerun the fragment's updatePrayerInfo.
 */
package app.prayerTime;

final class RefreshRunnable implements Runnable {
    final RefreshTask task;

    RefreshRunnable(RefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.updatePrayerInfo();
    }
}
