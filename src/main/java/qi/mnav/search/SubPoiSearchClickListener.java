package qi.mnav.search;

import android.view.View;

final class SubPoiSearchClickListener implements android.view.View.OnClickListener {

	final SearchPageSubPoiActivity activity;

	SubPoiSearchClickListener(SearchPageSubPoiActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The activity's current poiKey is passed as both arguments.
		activity.startAllActivity(activity.poiKey, activity.poiKey);
	}
}
