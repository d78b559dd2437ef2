package navigation.ui;

import android.os.Bundle;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import qi.mnav.locale.UiLocaleKey;

/**
 * Lists the locale categories of the app as radio-style rows (RadioSettingsAdapter). A tap on a
 * row opens the locale choice of its category (localeKey, set while the row is bound).
 */
public class LocaleCategorySettingsActivity extends QiActivity {
	/** Category of the row bound last; RadioSettingsAdapter sets it. */
	UiLocaleKey localeKey;
	/** The categories shown, as title string ids. */
	static final int[] categoryTitles = { R.string.select_distance_speed_unit };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		setContentView(list);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		list.setAdapter(new RadioSettingsAdapter(this, this, categoryTitles));
	}

	@Override
	protected void onLayoutReady() {
	}

	@Override
	public void onDownloadComplete(int downloadType) {
	}
}
