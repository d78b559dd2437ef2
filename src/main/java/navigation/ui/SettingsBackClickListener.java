package navigation.ui;

import android.view.View;

/**
 * The settings toolbar's back arrow on the guidance screen: goes back one settings page, or
 * closes settings, as the Back key does.
 */
final class SettingsBackClickListener implements View.OnClickListener {
	final GraphicsActivity_Mobile activity;

	SettingsBackClickListener(GraphicsActivity_Mobile activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
