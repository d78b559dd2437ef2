/*
 * Supplies the rows of a POI category list from a PoiCategories object, one row per category id.
 * Each row's icon and name come from resources named "poi_" plus the id. Each row's tag holds its
 * category id, which PoiSearchFragment.onItemClick reads to learn the choice. The owning
 * fragment's poiCategory supplies a fallback icon.
 */
package app.search.fragments;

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

final class PoiSearchCategoryAdapter extends BaseAdapter {

	Context context;
	int[] categoryIds;
	/**
	 * getCount reports this value, so categoryIds must hold at least this many entries or getItem
	 * and getView index past its end.
	 */
	int categoryCount;
	final PoiSearchFragment fragment;

	PoiSearchCategoryAdapter(final PoiSearchFragment fragment,final Context ctx,final PoiCategories cats) {
		this.fragment = fragment;
		categoryIds = cats.getM_CategoryId();
		categoryCount = cats.getM_CategoryCount();
		context = ctx;
		new StringBuilder("Size : ").append(categoryCount);
	}

	@Override
	public int getCount() {
		return categoryCount;
	}

	@Override
	public Object getItem(final int position) {
		return categoryIds[position];
	}

	@Override
	public long getItemId(final int position) {
		return 0;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(final int position,final View convertView,final ViewGroup parent) {
		View view = null;
		final int itemAt = categoryIds[position];
		// A recycled row is reused as is; the image, visibility and tag below are set again for
		// the new position.
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(R.layout.search_page_result_item,null);
		} else {
			view = convertView;
		}
		final String poiImage = new StringBuilder("poi_").append(itemAt).toString();
		int imageId = context.getResources().getIdentifier(poiImage,"drawable",context.getPackageName());
		// getIdentifier returns 0 when no such drawable exists. For example, category 57 without
		// poi_57 uses the icon poi_ plus the fragment's poiCategory.
		if (imageId == 0) {
			final String fallBackImage = new StringBuilder("poi_").append(fragment.poiCategory).toString();
			imageId = context.getResources().getIdentifier(fallBackImage,"drawable",context.getPackageName());
		}
		((ImageView)view.findViewById(R.id.suggestedImage)).setImageResource(imageId);
		TextView nameView = (TextView) view.findViewById(R.id.suggestedName);
		View poiLayout = view.findViewById(R.id.search_result_container);
		int stringId = context.getResources().getIdentifier(poiImage,"string",context.getPackageName());
		// A category without a name string still counts as a row, but its container is set to
		// GONE.
		if (stringId != 0) {
			nameView.setText(stringId);
			poiLayout.setVisibility(View.VISIBLE);
		} else {
			poiLayout.setVisibility(View.GONE);
		}
		view.setTag(itemAt);
		return view;
	}
}
