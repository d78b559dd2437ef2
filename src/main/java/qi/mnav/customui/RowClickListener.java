package qi.mnav.customui;

import android.view.View;

/** A tap on one row of a HorizontalListView. */
final class RowClickListener implements View.OnClickListener {
	final HorizontalListView view;
	final int position;

	RowClickListener(HorizontalListView view, int position) {
		this.view = view;
		this.position = position;
	}

	@Override
	public void onClick(View child) {
		view.performRowClick(child, position);
	}
}
