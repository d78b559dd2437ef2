package navigation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.norvetia.mobile.th.R;

import java.util.Hashtable;

import qi.mnav.wrap.RgMajorRoadVector;

public class MajorRoadListActivity extends Activity
{

	/**
	 * The major roads of the current route, set by the guidance screen from each route summary;
	 * empty until a route has been guided (the adapter is built from it in onCreate).
	 */
	public static RgMajorRoadVector roads = new RgMajorRoadVector();
	private ListView listView;
	private MajorRoadsAdapter adapter;
	final String[] countries =
	{ "Singapore", "Malaysia" };
	private final int mode = 1;
	Hashtable<Integer, String> labels = new Hashtable<Integer, String>();
	StringBuffer roadIds = new StringBuffer( "1,4,5" );

	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setTitle( "Major Roads" );
		setContentView( R.layout.major_roads_list_view );
		listView = (ListView) findViewById( R.id.majorRoadsListView );
		adapter = new MajorRoadsAdapter( this, roads );
		// An empty adapter is never attached, so the list shows no rows and no adapter is set.
		if ( !adapter.isEmpty() )
			listView.setAdapter( adapter );

	}

}
