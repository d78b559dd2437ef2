package navigation.ui;

import android.view.View;
import android.widget.ExpandableListView;

final class WeatherChildClickListener implements ExpandableListView.OnChildClickListener {
	final WeatherActivity_AVN activity;

	WeatherChildClickListener(final WeatherActivity_AVN activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(final ExpandableListView listView, final View clickedView, final int groupIndex, final int childIndex, final long id) {
		activity.adapter.selectedChildIndex = childIndex;
		activity.adapter.selectedGroupIndex = groupIndex;
		// Picks by child index alone, treating weatherItems as one flat list whatever the group.
		activity.selectedWeatherItem = activity.weatherItems.get(childIndex);
		activity.showWeather(activity.selectedWeatherItem.id);
		activity.adapter.notifyDataSetChanged();
		// Returning true marks the click as handled.
		return true;
	}
}
