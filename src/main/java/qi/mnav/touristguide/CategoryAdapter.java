/*
 * Feeds the category list: each row of the given PoiTypeVector is shown with an icon and a label,
 * both looked up at run time by the resource name "poi_" plus the category id.
 */
package qi.mnav.touristguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.PoiTypeVector;

final class CategoryAdapter extends BaseAdapter {

	final CategoryFragment fragment;

	CategoryAdapter(CategoryFragment categoryFragment, PoiTypeVector categories, Context context) {
		this.fragment = categoryFragment;
		this.categories = categories;
		
		new StringBuilder("TouristGuideOptionBaseAdapter: keys: ").append(this.categories.size());
		this.context = context;
	}

	Context context;
	PoiTypeVector categories;

	@Override
	public final int getCount() {
		// The vector reports its size as a long, so it is narrowed to int for the list view.
		return (int)categories.size();
	}

	@Override
	public final Object getItem(int index) {
		// Returns the category id rather than the vector element itself.
		return this.categories.get(index).getId();
	}

	@Override
	public final long getItemId(int index) {
		return 0;
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {
		// Rows are recycled, so a row view is inflated only when the list has none to reuse; the
		// results list uses the same row layout.
		if(convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.search_page_result_item, parent, false);
		}
		
		int id = this.categories.get(index).getId();
		
		TextView categoryName = (TextView)convertView.findViewById(R.id.suggestedName);
		ImageView categoryImage = (ImageView)convertView.findViewById(R.id.suggestedImage);
		
		
		// For id 12 the name is "poi_12", used once as a drawable name and once as a string name;
		// getIdentifier returns 0 when no resource has that name.
		String categoryImageName = "poi_" + id;
		categoryImage.setBackgroundResource(this.context.getResources().getIdentifier(categoryImageName, "drawable", this.context.getPackageName()));
		
		categoryName.setText(this.context.getResources().getIdentifier(categoryImageName, "string", this.context.getPackageName()));
		
		return convertView;
	}
}
