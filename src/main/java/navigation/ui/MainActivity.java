/*
 * Hosts the fragment layout, takes GPS fixes while the activity lives, and sends Back through the
 * fragment back stack. onCreate asks for GPS updates on every change (0 ms, 0 m), but only if the
 * provider is enabled at that moment; onDestroy removes them. The location callbacks do nothing
 * with the fixes. The two static collections live for the whole process, not just for one activity
 * instance.
 */
package navigation.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import qi.navigation.IncidentInfo;

public class MainActivity extends AppCompatActivity implements LocationListener
{
	public static ArrayList<String> names = new ArrayList<>();
	public static LinkedHashMap<String, IncidentInfo> entriesByKey = new LinkedHashMap<>();
	private LocationManager locationManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.fragment_layout );

		locationManager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
		// If GPS is off at creation, no request is made, and enabling it later starts nothing,
		// because onProviderEnabled is empty.
		if ( locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER ) )
		{
			locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 0L, 0.0F, this );
		}

	}

	@Override
	protected void onDestroy()
	{
		if ( locationManager != null )
		{
			// Pairs with the request in onCreate so fixes stop reaching a destroyed activity.
			locationManager.removeUpdates( this );
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown( final int keyCode, final KeyEvent event )
	{
		if ( keyCode == KeyEvent.KEYCODE_BACK )
		{

			overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );

			final FragmentManager fm = getSupportFragmentManager();
			if ( fm != null )
			{
				int count = fm.getBackStackEntryCount();
				// With fragments on the stack, Back pops one and the key is consumed; otherwise
				// the default key handling runs.
				if ( count > 0 )
				{
					this.onBackPressed();
					return true;
				}

			}

		}
		return super.onKeyDown( keyCode, event );
	}

	@Override
	public void onLocationChanged( Location location )
	{
	}

	@Override
	public void onStatusChanged( String provider, int status, Bundle extras )
	{

	}

	@Override
	public void onProviderEnabled( String provider )
	{

	}

	@Override
	public void onProviderDisabled( String provider )
	{

	}

}
