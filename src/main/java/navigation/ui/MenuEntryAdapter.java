/*
 * Adapts the entry list that NavigationMenu hands in, row for row in list order. The list is held
 * by reference rather than copied. Rows are inflated with the menu's inflater and rebound on every
 * getView call.
 */
package navigation.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;

/**
 * Rows of the in-navigation menu: title, icon and check mark of each visible entry.
 */
final class MenuEntryAdapter extends BaseAdapter {
	final NavigationMenu menu;
	final ArrayList<MenuEntry> entries;

	MenuEntryAdapter(NavigationMenu menu, ArrayList<MenuEntry> entries) {
		this.menu = menu;
		this.entries = entries;
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public Object getItem(int position) {
		return entries.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the entry's own id, not its position.
		return entries.get(position).id;
	}

	@Override
	public boolean isEnabled(int position) {
		// The list treats a disabled entry's row as not selectable, in addition to getView drawing
		// it disabled.
		return entries.get(position).enabled;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = menu.inflater.inflate(android.R.layout.simple_list_item_checked, parent, false);
		MenuEntry entry = entries.get(position);
		CheckedTextView text = (CheckedTextView) convertView;
		text.setText(entry.title);
		text.setCompoundDrawablesWithIntrinsicBounds(entry.iconRes, 0, 0, 0);
		text.setEnabled(entry.enabled);
		// Only checkable entries get a check-box drawable, on or off according to checked. Passing
		// 0 removes the drawable, so a recycled row that last showed a checkable entry loses its
		// box.
		text.setCheckMarkDrawable(entry.checkable ? (entry.checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background) : 0);
		text.setChecked(entry.checked);
		return convertView;
	}
}
