/*
 * Plain holder of one incident's display fields, all public and mutable.
 */
package qi.navigation;

public final class IncidentInfo {
	
	public String icon;
	public boolean visible;
	public boolean active;
	public String title;
	public String description;
	public String date;
}
