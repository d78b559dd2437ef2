/*
 * Lists the sub-categories of one parent category, one row per id from a native category record,
 * with an icon and label named poi_ plus the id. Each row click passes both the parent category
 * and the sub-category id to SubPoiItemClickListener, which opens the results page for them. A new
 * row is inflated on every getView call.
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

final class SubPoiCategoryAdapter extends BaseAdapter {

	final SearchPageSubPoiActivity activity;

	/**
	 * categoryCount must not exceed this array's length, since getView indexes it by position.
	 */
	int[] categoryIds;
	int categoryCount;
	View itemView;
	Context context;

	/**
	 * Parent category id, used for the fallback icon and passed on with every row click.
	 */
	int poiCategory;
	SubPoiCategoryAdapter(SearchPageSubPoiActivity subAct, Context context,
			PoiCategories categories, int poiCategory) {
		this.activity = subAct;
		this.categoryIds = categories.getM_CategoryId();
		this.categoryCount = categories.getM_CategoryCount();
		this.context = context;
		this.poiCategory = poiCategory;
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
		new StringBuilder("POI SUB TYPE:").append(categoryIds[position]);
		itemView = LayoutInflater.from(context).inflate(R.layout.search_page_result_item, null);

		String iconName = "poi_" + categoryId;
		int resId = context.getResources().getIdentifier(iconName,
				"drawable", context.getPackageName());
		// no icon for the sub type: fall back to the parent category's icon
		if(resId==0){
			String categoryIconName = "poi_" + poiCategory;
			resId = context.getResources().getIdentifier(categoryIconName,
					"drawable", context.getPackageName());
		}
		ImageView categoryImage = (ImageView)itemView.findViewById(R.id.suggestedImage);
		categoryImage.setImageResource(resId);

		TextView categoryText = (TextView)itemView.findViewById(R.id.suggestedName);
		// The label is the string resource named after the sub-category itself; unlike the icon,
		// it has no fallback to the parent.
		categoryText.setText(context.getResources().getIdentifier(iconName,
    			"string", context.getPackageName()));
		itemView.setOnClickListener(new SubPoiItemClickListener(activity,
				poiCategory, categoryId, context));
		return itemView;
	}
}
