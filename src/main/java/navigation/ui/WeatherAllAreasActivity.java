/*
 * Shows one weather summary in a bare ListView. It picks the region's point, wraps it in an array
 * and hands that to WeatherListAdapter. The Up arrow finishes the activity.
 */
package navigation.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import qi.navigation.CameraCache;
import qi.navigation.WeatherPoint;

/**
 * The weather of one region picked on WeatherActivity: the summary at extra regionIndex of
 * CameraCache.weatherSummaries, or CameraCache.weatherSummaryPoint when the extra is absent,
 * listed with WeatherListAdapter under the title extra.
 */
public class WeatherAllAreasActivity extends QiActivity {
	WeatherPoint[] areas;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView list = new ListView(this);
		setContentView(list);
		Bundle extras = getIntent().getExtras();
		String title = extras != null ? extras.getString("title") : null;
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			if (title != null) {
				getSupportActionBar().setTitle(title);
			}
		}
		// Fallback when regionIndex is missing, weatherSummaries is null or the index is out of
		// range. For example, regionIndex 3 with 3 summaries keeps this point.
		WeatherPoint point = CameraCache.weatherSummaryPoint;
		if (extras != null && extras.containsKey("regionIndex") && CameraCache.weatherSummaries != null) {
			int index = extras.getInt("regionIndex");
			if (index >= 0 && index < CameraCache.weatherSummaries.length) {
				point = CameraCache.weatherSummaries[index];
			}
		}
		// With no point at all the adapter gets an empty array, and the list shows no rows.
		areas = point != null ? new WeatherPoint[] { point } : new WeatherPoint[0];
		list.setAdapter(new WeatherListAdapter(this, areas));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Empty on purpose: the list is built once in onCreate, and neither layout nor downloads
	 * change it.
	 */
	@Override
	protected void onLayoutReady() {
	}

	@Override
	public void onDownloadComplete(int downloadType) {
	}
}
