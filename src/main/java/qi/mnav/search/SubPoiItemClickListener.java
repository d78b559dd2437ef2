/*
 * Click handler for one sub-category row that opens the results page for that sub-category type
 * within its parent category and sets a slide-in-from-the-right entry animation.
 */
package qi.mnav.search;

import android.content.Context;
import android.view.View;

import com.norvetia.mobile.th.R;

import qi.navigation.HomeOfficeStore;

public final class SubPoiItemClickListener implements android.view.View.OnClickListener
 {
	final SearchPageSubPoiActivity activity;

	/**
	 * Parent category and sub-category type, fixed per row by SubPoiCategoryAdapter.
	 */
	int poiCategory;
	int poiType;
	Context context;

	SubPoiItemClickListener(SearchPageSubPoiActivity activity, int poiCategory, int poiType, Context context) {
		this.activity = activity;
		this.poiCategory = poiCategory;
		this.poiType = poiType;
		this.context = context;
	}

	@Override
	public final void onClick(View v) {

		int id = v.getId();
		new StringBuilder("view get id:").append(id);
		HomeOfficeStore store = HomeOfficeStore.getInstance(context);
		// Argument order is the sub-category type first, then the parent category.
		activity.startAllActivity(poiType, poiCategory);

		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
		new StringBuilder("ON CLICK poiCat:").append(poiCategory).append("poiType:").append(poiCategory);


	}
}
