/*
 * Renders each entry of a native search result vector as a list row with an icon, name, optional
 * address line and formatted distance, and makes the row open that place. The activity owns
 * paging: it may raise count after appending results, and getView reads results.get(position)
 * directly, so count must not exceed the vector's size. Each call inflates a fresh row without
 * reusing convertView. The row's click handler carries the name, address, coordinates and id
 * copied from that result.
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

import java.util.ArrayList;
import java.util.List;

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.PoiItem;
import qi.mnav.wrap.ResultBasic;
import qi.mnav.wrap.ResultBasicVector;

final class AllResultsAdapter extends BaseAdapter {

	final SearchPageAllActivity activity;

	/**
	 * Native result vector shared with the activity; rows read it by list position.
	 */
	ResultBasicVector results;
	int count;
	private List<PoiItem> poiList = new ArrayList<PoiItem>();
	View itemView;
	Context context;

	AllResultsAdapter(SearchPageAllActivity activity, Context context, ResultBasicVector results) {
		this.activity = activity;
		this.results = results;
		this.context = context;
		// Set here and again by the activity when a next page is appended.
		this.count = (int) this.results.size();
	}

	@Override
	public final int getCount() {
		return this.count;
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		ResultBasic result = this.results.get(position);
		String szName=result.getMName();
		String szAddress=result.getMAddress();
        double nDist=result.getMDistance();
        int category=result.getMCat();
        int type=result.getMType();
        int brand=result.getMBrand();
		int x = result.getMX();
        int y = result.getMY();
        int id = result.getMId();

		itemView = LayoutInflater.from(context).inflate(R.layout.search_page_result_item,
				null);

		if(getCount()>=10){
			int pageSize = activity.pageSize;
		}else{
			int pageSize = activity.pageSize;
			getCount();
		}
		String iconName;


		// icon lookup: brand, then type, then category, then a generic icon
		if(brand>0){
			iconName = "poi_" + brand;
		}else{
			if(type!=0){
				iconName = "poi_" + type;
			}else
				iconName = "poi_" + category;
		}
		// getIdentifier returns 0 when no drawable of that name exists, and that 0 drives each
		// fallback below. Example: brand 0, type 0 and category 12 give poi_12 on the first try.
		int resId = context.getResources().getIdentifier(iconName,
				"drawable", context.getPackageName());
		// If the first name is missing, a type of 0 is replaced by the category before retrying,
		// and a type of -1 selects the majorroad drawable instead of a poi_ name.
		if(resId==0){
			if(type==0){
				type=category;
			}
			if(type!=-1){
				iconName = "poi_" + type;
			}
			else
				iconName="majorroad";
		}
		resId = context.getResources().getIdentifier(iconName,
				"drawable", context.getPackageName());
		// Second fallback is the category's own icon, or majorroad when the category is -1.
		if(resId==0){
			if(category!=-1){
				iconName = "poi_" + category;
			}
			else
				iconName="majorroad";
		}
		resId = context.getResources().getIdentifier(iconName,
				"drawable", context.getPackageName());
		// Last resort is the generic icon_s_poi drawable.
		if(resId==0){
			resId = context.getResources().getIdentifier("icon_s_poi",
					"drawable", context.getPackageName());
		}
		ImageView categoryImage = (ImageView)itemView.findViewById(R.id.suggestedImage);
		categoryImage.setImageResource(resId);
		if (resId==0) {
			iconName = "poi_" + category;
			resId = context.getResources().getIdentifier(iconName,
					"drawable", context.getPackageName());
			categoryImage.setImageResource(resId);

		}

		TextView categoryText = (TextView)itemView.findViewById(R.id.suggestedName);
		categoryText.setText(szName);

		TextView categoryDetail = (TextView)itemView.findViewById((R.id.suggestedNameDetail));
		categoryDetail.setVisibility(View.VISIBLE);
		// An empty address hides the detail line so the row shows only the name; the address must
		// not be null, since length() is called on it.
		if(szAddress.length()==0){
			categoryDetail.setVisibility(View.GONE);
		}else{
			categoryDetail.setVisibility(View.VISIBLE);
			categoryDetail.setText(szAddress);

		}
		TextView categoryDist= (TextView)itemView.findViewById(R.id.distanceText);
		categoryDist.setVisibility(View.VISIBLE);
		// FormatUtils splits the distance into a value and a unit, which are shown joined by one
		// space.
		FormattedValue distVal = FormatUtils.getDistanceValue(activity.context, nDist);
		categoryDist.setText(distVal.value + " " + distVal.unit);
		itemView.setOnClickListener(new PoiSelectListener(activity, szName,
				szAddress, x, y, id, context));
		return itemView;
	}
}
