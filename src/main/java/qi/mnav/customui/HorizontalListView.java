package qi.mnav.customui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of adapter views that scrolls sideways (the camera strip of the map screen). The rows are
 * rebuilt whenever the adapter reports a change; a tap on a row goes to the item click listener
 * with the row's position.
 */
public class HorizontalListView extends HorizontalScrollView {
	final LinearLayout row;
	ListAdapter adapter;
	AdapterView.OnItemClickListener itemClickListener;
	private final DataSetObserver observer = new RowObserver(this);

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void attachAdapter(ListAdapter listAdapter) {
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
		}
		adapter = listAdapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		rebuild();
	}

	public ListAdapter getAdapter() {
		return adapter;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		itemClickListener = listener;
	}

	void rebuild() {
		row.removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			View child = adapter.getView(i, null, row);
			child.setOnClickListener(new RowClickListener(this, i));
			row.addView(child);
		}
	}

	void performRowClick(View child, int position) {
		if (itemClickListener != null) {
			itemClickListener.onItemClick(null, child, position, adapter.getItemId(position));
		}
	}
}
