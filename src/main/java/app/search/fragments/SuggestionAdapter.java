package app.search.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.StringVector;

public final class SuggestionAdapter extends BaseAdapter {

	StringVector items;
	private Context context;
	String placeholder = "";
	final SearchController searchController;
	/**
	 * Cached whenever items are assigned. The StringVector size is cast to int in getCount.
	 */
	long count;

	public SuggestionAdapter(SearchController searchController, Context context, StringVector items) {
		this.searchController = searchController;
		this.context = context;
		this.items = items;
		this.count = items.size();
	}

	/**
	 * Replaces the list reference rather than copying items, then makes the grid rebind its views.
	 */
	public final void setItems(StringVector items) {
		this.items = items;
		this.count = items.size();
		this.notifyDataSetChanged();
		this.notifyDataSetInvalidated();
	}

	@Override
	public final int getCount() {
		return (int) this.count;
	}

	@Override
	public final Object getItem(int i) {
		return this.items.get(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {

		if (view == null) {

			LayoutInflater inflater = LayoutInflater.from(context);

			// Inflated with a null parent, so the layout params of the item's root are not
			// applied.
			view = inflater.inflate(R.layout.search_page_words_item, null);
			SuggestionViewHolder holder = new SuggestionViewHolder(searchController);
			view.setTag(holder);
		}

		// update the button text with the display string of
		// the current suggestion (at the given row)
		String text = items.get(i);
		// obtain reference to the button (which has the same id)
		Button button = (Button) view.findViewById(R.id.frequent_text);
		button.setText(text);

		// get the view tag and add the information
		// we need in case we get it later (removing a character from the input)
		SuggestionViewHolder holder = (SuggestionViewHolder) view.getTag();

		holder.suggestionButton = button;
		// NB if the button is pressed, this will be the exact text
		holder.suggestionText = text;
		// set the new view tag
		view.setTag(holder);
		
		button.setEnabled(true);//this call is needed since a grid view recycles the views for newly added items
		return view;
	}
}
