package navigation.ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Fills a NavigationMenu from a menu resource: id, title, visibility, enabled and checked state of
 * each item, in order.
 */
final class NavigationMenuInflater {
	final Context context;

	NavigationMenuInflater(Context context) {
		this.context = context;
	}

	void inflate(int menuRes, NavigationMenu menu) {
		PopupMenu popup = new PopupMenu(context, new View(context));
		popup.getMenuInflater().inflate(menuRes, popup.getMenu());
		Menu items = popup.getMenu();
		for (int i = 0; i < items.size(); i++) {
			MenuItem item = items.getItem(i);
			MenuEntry entry = new MenuEntry(item.getItemId(), item.getTitle());
			entry.visible = item.isVisible();
			entry.enabled = item.isEnabled();
			entry.checkable = item.isCheckable();
			entry.checked = item.isChecked();
			menu.entries.add(entry);
		}
	}
}
