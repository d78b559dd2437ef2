/*
 * An expandable list view that holds fixed menu labels: three group titles and, for each one, an
 * array of child labels. Its click and request callbacks are empty. Detaching from the window
 * swallows one kind of exception.
 */
package navigation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import qi.navigation.RequestHandler;

public class MenuGroupedView extends ExpandableListView implements View.OnClickListener,
		AdapterView.OnItemClickListener, RequestHandler
{
	Context context;
	String groupTitles[] =
	{ "MENU", "SETTINGS", "MORE" };
	String incidentItems[] =
	{ "Incidents", "Calendar", "traffic Cameras", "Fuel" };
	String settingsItems[] =
	{ "System Settings", "Navigation Settings" };
	String moreItems[] =
	{ "Feedback", "About", "Logout" };
	/**
	 * Ordered to match groupTitles, so childItems[1] holds the children of "SETTINGS".
	 */
	String childItems[][] =
	{ incidentItems, settingsItems, moreItems };

	public MenuGroupedView( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		this.context = context;
	}

	public MenuGroupedView( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
		this.context = context;
	}

	public MenuGroupedView( Context context )
	{
		super( context );
		this.context = context;

	}

	@Override
	public void makeRequest( int arg0 )
	{
	}

	@Override
	public void handleResponse( int arg0 )
	{

	}

	@Override
	public void onItemClick( AdapterView<?> parent, View view, int position, long id )
	{
	}

	@Override
	public void onClick( View v )
	{
	}

	@Override
	protected void onDetachedFromWindow()
	{
		try
		{
			// An IllegalArgumentException thrown during detach is caught and dropped instead of
			// propagating.
			super.onDetachedFromWindow();
		}
		catch ( IllegalArgumentException e )
		{
		}
	}

}
