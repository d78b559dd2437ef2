package qi.mnav.search;

/**
 * One row of a search options list: its option id (1 recents, 2 POI, 3 favourites, 4 coordinates,
 * 5 home, 6 office, 8 current location, 9 POIs along the route), the name of its drawable icon and
 * its label. The old screens read the id as id, the search fragments as type; both hold the same
 * number.
 */
public final class SearchOption {

	public final int id;
	public final int type;
	public final String iconName;
	public final String description;

	public SearchOption(int id, String iconName, String description) {
		this.id = id;
		this.type = id;
		this.iconName = iconName;
		this.description = description;
	}
}
