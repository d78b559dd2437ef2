package navigation.ui;

/**
 * One entry of the in-navigation menu. Hidden entries are left out of the list; disabled entries
 * are shown greyed and cannot be tapped.
 */
public final class MenuEntry {
	public final int id;
	public CharSequence title;
	public int iconRes;
	public boolean enabled = true;
	public boolean visible = true;
	public boolean checkable;
	public boolean checked;

	MenuEntry(int id, CharSequence title) {
		this.id = id;
		this.title = title;
	}
}
