package qi.mnav.customui;

import android.database.DataSetObserver;

/** Rebuilds the rows of a HorizontalListView when its adapter changes. */
final class RowObserver extends DataSetObserver {
	final HorizontalListView view;

	RowObserver(HorizontalListView view) {
		this.view = view;
	}

	@Override
	public void onChanged() {
		view.rebuild();
	}

	@Override
	public void onInvalidated() {
		view.rebuild();
	}
}
