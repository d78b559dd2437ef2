package navigation.ui;

/**
 * Told which entry of the in-navigation menu was tapped.
 */
public interface MenuItemListener {
	void onMenuItemClicked(MenuEntry menuEntry);

	/** The menu closed: the dimming overlay behind it goes away. */
	void hideMenuOverlay();
}
