/*
 * Row model for the SOS page list: an id, where SosPageFragment uses negative ids for its fixed
 * rows, plus icon name, title, optional subtitle, child flag, category id and the owning fragment.
 */
package qi.mnav.sos.fragments;

public final class SosListItem {
	final SosPageFragment fragment;
	int itemId;
	String icon;
	String title;
	String subtitle;
	boolean hasChildren;
	int categoryId;

	/**
	 * This form leaves subtitle null, hasChildren false and categoryId 0, which suits separators
	 * and header rows.
	 */
	public SosListItem(SosPageFragment fragment,final int itemId, final String icon, final String title) {
		this.fragment = fragment;
		this.itemId = itemId;
		this.icon = icon;
		this.title = title;
	}

	public SosListItem(SosPageFragment fragment, final int itemId, final String icon, final String title,
					   final String subtitle, final boolean hasChildren, final int categoryId) {
		this.fragment = fragment;
		this.itemId = itemId;
		this.icon = icon;
		this.title = title;
		this.subtitle = subtitle;
		this.hasChildren = hasChildren;
		this.categoryId = categoryId;
	}
}
