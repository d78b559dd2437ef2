/*
 * Click handler bound to one category id that opens that category's sub-category page through the
 * activity and sets a slide-in-from-the-right entry animation.
 */
package qi.mnav.search;

import android.content.Context;
import android.view.View;

import com.norvetia.mobile.th.R;

public final class PoiCategoryClickListener implements View.OnClickListener {

	final SearchPagePoiActivity activity;

	int categoryId;
	Context context;

	PoiCategoryClickListener(SearchPagePoiActivity activity,
			int categoryId,
			Context context) {
		this.activity = activity;
		this.categoryId = categoryId;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		activity.startSubPoi(categoryId);
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
	}
}
