/*
 * Lists the top-level POI categories from a native category record, one row per id, each showing
 * the icon and label whose resource names are built as poi_ plus the id. Tapping a row passes that
 * id to PoiCategoryClickListener, which opens its sub-categories. A new row is inflated on every
 * getView call.
 */
package qi.mnav.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.PoiCategories;

final class PoiCategoryAdapter extends BaseAdapter {

	final SearchPagePoiActivity activity;

	/**
	 * Ids in display order; categoryCount, not the array length, sets how many rows are shown, so
	 * it must not exceed the array.
	 */
	int[] categoryIds;
	int categoryCount;
	View itemView;
	Context context;

	PoiCategoryAdapter(SearchPagePoiActivity activity,
			Context context,
			PoiCategories categories) {
		this.activity = activity;
		this.categoryIds = categories.getM_CategoryId();
		this.categoryCount = categories.getM_CategoryCount();
		this.context = context;
	}

	@Override
	public final int getCount() {
		return this.categoryCount;
	}

	@Override
	public final Object getItem(int position) {
		return categoryIds[position];
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		int categoryId = categoryIds[position];
		itemView = LayoutInflater.from(context).inflate(R.layout.search_page_result_item,
				null);

		String iconName = "poi_" + categoryId;
		int resId = context.getResources().getIdentifier(iconName,
				"drawable", context.getPackageName());

		ImageView categoryImage = (ImageView)itemView.findViewById(R.id.suggestedImage);
		categoryImage.setImageResource(resId);

		TextView categoryText = (TextView)itemView.findViewById(R.id.suggestedName);
		// The label is the string resource with the same name as the icon, so for id 7 both poi_7
		// drawable and poi_7 string are looked up.
		categoryText.setText(context.getResources().getIdentifier(iconName,
    			"string", context.getPackageName()));
		itemView.setOnClickListener(new PoiCategoryClickListener(activity, categoryId, context));
		return itemView;
	}
}
