/*
 * Click handler that opens the words search from the sub-category page, then sets a
 * slide-in-from-the-right entry animation for the newly started page.
 */
package qi.mnav.search;

import android.view.View;

import com.norvetia.mobile.th.R;

final class MobileSubPoiClickListener implements View.OnClickListener {

	final SearchPageSubPoiActivity_Mobile activity;

	MobileSubPoiClickListener(SearchPageSubPoiActivity_Mobile activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startWordsSearch();
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
	}
}
