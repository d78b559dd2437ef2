/*
 * Binds a TouristGuideBasicVector to result rows showing name, address, formatted distance and a
 * category icon. ResultsFragment builds a new adapter after each search instead of changing the
 * vector this one holds.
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

import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.mnav.wrap.TouristGuideBasic;
import qi.mnav.wrap.TouristGuideBasicVector;

final class ResultsAdapter extends BaseAdapter {

	final ResultsFragment fragment;

	TouristGuideBasicVector results;
	Context context;

	ResultsAdapter(ResultsFragment fragment, TouristGuideBasicVector results, Context context) {
		this.fragment = fragment;
		
		this.results = results;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return (int)results.size();
	}

	@Override
	public final Object getItem(int index) {
		// The item is the guide's id; list clicks go by position instead, through
		// ResultsFragment.onItemClick.
		return this.results.get(index).getM_id();
	}

	@Override
	public final long getItemId(int index) {
		return 0;
	}

	@Override
	public final View getView(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.search_page_result_item, parent, false);
		}

		TouristGuideBasic guide = this.results.get(index);

		TextView suggestedName = (TextView) convertView.findViewById(R.id.suggestedName);
		TextView suggestedNameDetail = (TextView) convertView.findViewById(R.id.suggestedNameDetail);
		TextView distanceTextView = (TextView) convertView.findViewById(R.id.distanceText);
		ImageView suggestedImage = (ImageView) convertView.findViewById(R.id.suggestedImage);
		
		suggestedName.setText(guide.getM_name());
		suggestedNameDetail.setText(guide.getM_address());
		
		// A marquee-ellipsized TextView scrolls long text only while selected, so both text views
		// are marked selected.
		suggestedName.setSelected(true);
		suggestedNameDetail.setSelected(true);
		
		// FormatUtils splits the raw distance into a value and a unit, joined here with one space;
		// for example, value "1.2" and unit "km" give "1.2 km".
		FormattedValue fv = FormatUtils.getDistanceValue(this.context, guide.getM_distance());
		distanceTextView.setText(fv.value + " " + fv.unit);
		
		int guideCategory = guide.getM_cat();
		// Uses the same "poi_" plus category naming as CategoryAdapter, so a result shows its
		// category's icon.
		String categoryImageName = "poi_" + guideCategory;

		suggestedImage.setBackgroundResource(this.context.getResources()
				.getIdentifier(categoryImageName, "drawable",this.context.getPackageName()));
		return convertView;
	}
}
