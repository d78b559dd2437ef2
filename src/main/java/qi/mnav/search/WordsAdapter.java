/*
 * Feeds the word suggestion grid from a native string vector, one button per word, each wired to a
 * WordClickListener that edits the activity's search box. setWords swaps in a new vector and
 * refreshes the grid.
 */
package qi.mnav.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.norvetia.mobile.th.R;

import qi.mnav.wrap.StringVector;

public final class WordsAdapter extends BaseAdapter {

	final SearchPageWordsActivity activity;

	private Context context;
	StringVector words;
	/**
	 * Cached when the vector is set; getView indexes words by position, so count must not exceed
	 * the vector's current size.
	 */
	long count;
	String filterText = "";

	public WordsAdapter(SearchPageWordsActivity activity, Context c, StringVector words) {
		this.activity = activity;
		context = c;
		this.words = words;
		this.count = words.size();
	}

	public final void setWords(StringVector words) {
		this.words = words;
		this.count = words.size();
		notifyDataSetChanged();
		notifyDataSetInvalidated();
	}

	@Override
	public final int getCount() {
		return (int) this.count;
	}

	@Override
	public final Object getItem(int position) {
		return words.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View gridView = LayoutInflater.from(context).inflate(
				R.layout.search_page_words_item, null);
		String word = words.get(position);

		gridView.findViewById(R.id.word_grid_item_background);
		Button suggestionButton = (Button) gridView.findViewById(R.id.frequent_text);
		suggestionButton.setText(word);
		suggestionButton.setOnClickListener(new WordClickListener(
				activity,
				word,
				activity.searchEditText,
				suggestionButton));
		return gridView;
	}
}
