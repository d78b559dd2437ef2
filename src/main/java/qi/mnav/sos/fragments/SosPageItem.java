package qi.mnav.sos.fragments;

/**
 * One row of an SOS sub-list (SosListFragment): an SOS entry with its first number as subtitle.
 */
public final class SosPageItem {
	int itemId;
	String icon;
	String title;
	String subtitle;
	boolean hasChildren;
	int categoryId;

	public SosPageItem(final int itemId, final String icon, final String title, final String subtitle,
					   final boolean hasChildren, final int categoryId) {
		this.itemId = itemId;
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.hasChildren = hasChildren;
		this.categoryId = categoryId;
	}
}
