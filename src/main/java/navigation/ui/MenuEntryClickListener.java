package navigation.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped menu row closes the menu and reports its entry.
 */
final class MenuEntryClickListener implements AdapterView.OnItemClickListener {
	final NavigationMenu menu;

	MenuEntryClickListener(NavigationMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MenuEntry entry = (MenuEntry) parent.getItemAtPosition(position);
		menu.close();
		menu.listener.onMenuItemClicked(entry);
	}
}
