/*
 * Click handler that switches the POI category page over to a free-text words search.
 */
package qi.mnav.search;

import android.view.View;

final class MobilePoiClickListener implements android.view.View.OnClickListener {

	final SearchPagePoiActivity_Mobile activity;

	MobilePoiClickListener(SearchPagePoiActivity_Mobile activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startWordsSearch();
	}
}
