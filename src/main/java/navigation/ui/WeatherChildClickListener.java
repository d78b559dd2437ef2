/*
 * On a tap in the location list, records the group and child as the adapter's selection, picks the
 * city at the child index, shows its forecast, and refreshes the list so the selection is redrawn.
 * Returning true marks the click as handled.
 */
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
		activity.locationAdapter.selectedChildIndex = childIndex;
		activity.locationAdapter.selectedGroupIndex = groupIndex;
		// The city is chosen by child index alone, so cityEntries must follow the same order as
		// the children of the tapped group.
		activity.selectedCity = activity.cityEntries.get(childIndex);
		activity.showForecastForCity(activity.selectedCity.id);
		activity.locationAdapter.notifyDataSetChanged();
		return true;
	}
}
