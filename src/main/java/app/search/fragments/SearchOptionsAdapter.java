/*
 * Fills a list with search options. Each row shows an icon looked up by name and a description.
 * Rows for option ids 5 and 6 also show a detail line with the stored home or office address, or a
 * not-set text. Rows reuse the recycled view when one is passed in, and read the addresses from
 * the HomeOfficeStore singleton each time they are bound.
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

import java.util.Vector;

import qi.mnav.search.SearchOption;

import qi.navigation.HomeOfficeStore;

/**
 * The Class SearchOptionsAdapter.
 */
final class SearchOptionsAdapter extends BaseAdapter {

	final SearchOptionsFragment owner;
	/**
	 * Taken once from the vector's size in the constructor, so getCount reports this value even if
	 * the vector later grows or shrinks.
	 */
	int count;
	Vector<SearchOption> items;
	Context context;

	/**
	 * Instantiates a new search options adapter.
	 *
	 * @param fragment the fragment
	 * @param res the res
	 * @param suggestions the suggestions
	 */
	SearchOptionsAdapter(SearchOptionsFragment fragment, Context res, Vector suggestions) {
		owner = fragment;
		items = suggestions;
		count = items.size();
		context = res;
	}


	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		SearchOption suggest = (SearchOption) getItem(position);
		View itemView = convertView;
		if (itemView == null) {
			// A row is inflated only when no recycled view is given; a recycled row keeps its
			// previous detail visibility until the checks below set it again.
			itemView = LayoutInflater.from(context).inflate(R.layout.search_page_result_item, viewGroup, false);
		}

		ImageView icon = (ImageView) itemView.findViewById(R.id.suggestedImage);
		
		// The icon is resolved by name among the app's drawables each time a row is bound.
		int imageRes=context.getResources().getIdentifier(suggest.iconName, "drawable",
				context.getPackageName());
		icon.setImageResource(imageRes);
		TextView text = (TextView) itemView.findViewById(R.id.suggestedName);
		TextView textDetail = (TextView) itemView
				.findViewById(R.id.suggestedNameDetail);
		
		if (suggest.id == 5){
			HomeOfficeStore helper=HomeOfficeStore.getInstance(context);
			textDetail.setVisibility(View.VISIBLE);
			new StringBuilder("MY HOME:").append(textDetail.getVisibility());
			new StringBuilder("MY HOME 11:").append(helper.homeSet);
			// Shows the home place's display address when home is set, otherwise the not-set
			// string.
			textDetail.setText(helper.homeSet ? HomeOfficeStore
					.getHomePlace().getDisplayAddress(null,context)
					: context.getString(R.string.qi_text_not_set));
			new StringBuilder("MY HOME 22:").append(textDetail.getText().toString());
		}

		// The else branch hides the detail for every id other than 6, id 5 included, so the check
		// below makes it visible again for ids 5 and 6.
		if (suggest.id == 6){
			HomeOfficeStore helper=HomeOfficeStore.getInstance(context);
			textDetail.setVisibility(View.VISIBLE);
			new StringBuilder("MY OFFICE:").append(textDetail.getVisibility());
			textDetail.setText(helper.officeSet ? HomeOfficeStore
					.getOfficePlace().getDisplayAddress(null,context)
					: context.getString(R.string.qi_text_not_set));
		} else {
			textDetail.setVisibility(View.GONE);
		}
		if (suggest.id == 5 || suggest.id == 6)
			textDetail.setVisibility(View.VISIBLE);
		System.out.println(" Position: " + position + ", convertView: "
				+ convertView + ", description: " + suggest.description
				+ ", search id: " + suggest.id
				+ ", search detailed description visibility: "
				+ textDetail.getVisibility());
		text.setText(suggest.description);
		return itemView;
	}

}
