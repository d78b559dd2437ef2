package navigation.ui;

import android.view.View;

/**
 * Hides the upcoming-parking panel of the guidance screen again, 10 s after it was shown.
 */
final class HideUpcomingParkingRunnable implements Runnable {
	final GraphicsActivity_Mobile activity;

	HideUpcomingParkingRunnable(GraphicsActivity_Mobile activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.upcomingParkingLayout.setVisibility(View.GONE);
		activity.upcomingParkingShown = false;
	}
}
