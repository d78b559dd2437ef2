/*
 * Holds the menu entries, which NavigationMenuInflater fills, and looks them up by id. On open it
 * shows the visible entries in a dropdown popup: rows come from MenuEntryAdapter and taps go to
 * MenuEntryClickListener. The popup and showing fields are shared state; open sets both, and close
 * clears both and tells the listener to hide its overlay.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * The in-navigation menu: a list of MenuEntry rows that opens as a popup next to an anchor view.
 * A tapped entry closes the menu and goes to the MenuItemListener.
 */
public final class NavigationMenu {
	final Context context;
	final MenuItemListener listener;
	final LayoutInflater inflater;
	final ArrayList<MenuEntry> entries = new ArrayList<MenuEntry>();
	PopupWindow popup;
	public boolean showing;

	public NavigationMenu(Context context, MenuItemListener listener, LayoutInflater inflater) {
		this.context = context;
		this.listener = listener;
		this.inflater = inflater;
	}

	public MenuEntry findEntry(int id) {
		for (MenuEntry entry : entries) {
			if (entry.id == id)
				return entry;
		}
		// Null for an unknown id, so setChecked ignores ids the menu lacks.
		return null;
	}

	public void setChecked(int id, boolean checked) {
		MenuEntry entry = findEntry(id);
		if (entry != null)
			entry.checked = checked;
	}

	/** The entries shown: the visible ones, in menu order. */
	ArrayList<MenuEntry> visibleEntries() {
		ArrayList<MenuEntry> list = new ArrayList<MenuEntry>();
		for (MenuEntry entry : entries) {
			if (entry.visible)
				list.add(entry);
		}
		return list;
	}

	public void open(View anchor) {
		ListView list = new ListView(context);
		// The visible entries are copied when the menu opens, so later changes to visibility show
		// only on the next open.
		list.setAdapter(new MenuEntryAdapter(this, visibleEntries()));
		list.setOnItemClickListener(new MenuEntryClickListener(this));
		popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		final PopupWindow window = popup;
		popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Only the popup that is still current closes the menu. close() nulls popup before
				// dismissing, so its own dismiss does not run close() a second time.
				if (popup == window)
					close();
			}
		});
		popup.setOutsideTouchable(true);
		popup.showAsDropDown(anchor);
		showing = true;
	}

	public void close() {
		PopupWindow window = popup;
		popup = null;
		if (window != null)
			window.dismiss();
		showing = false;
		listener.hideMenuOverlay();
	}
}
