/*
 * Starts the activity's stored intent through its context when the sixth weather dashboard button
 * is clicked, and ignores clicks from any other view.
 */
package navigation.ui;

import android.view.View;

import com.norvetia.mobile.th.R;

final class DashboardClickListener implements View.OnClickListener {
	final WeatherActivity activity;

	DashboardClickListener(final WeatherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {

		if (view.getId() == R.id.weather_dashboard_button_six) {
			activity.context.startActivity(activity.intent);
		}
	}
}
