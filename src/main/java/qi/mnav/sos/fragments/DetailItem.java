/*
 * Holds one row of the SOS details list: a type code that chooses the row's layout and click
 * action in DetailsAdapter, a title, a text and, for the header row, an SVG icon.
 */
package qi.mnav.sos.fragments;

public final class DetailItem
{

	public static int TYPE_PHONE = 1;
	public static int TYPE_TWITTER = 2;
	public static int TYPE_WEBSITE = 3;
	public static int TYPE_EMAIL = 4;
	public static int TYPE_DESCRIPTION = 5;
	public static int TYPE_HEADER = 0;

	int type;
	String title;
	String text;
	com.caverock.androidsvg.SVG icon;

	public DetailItem(int type, String title, String text)
	{
		super();
		this.type = type;
		this.title = title;
		this.text = text;
	}

	public DetailItem(int type, String title, String text, com.caverock.androidsvg.SVG icon)
	{
		super();
		this.type = type;
		this.title = title;
		this.text = text;
		this.icon = icon;
	}

}
