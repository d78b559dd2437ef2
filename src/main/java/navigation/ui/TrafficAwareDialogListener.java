/*
 * Route-type dialog handler. It parses the chosen routeTypeValues entry, saves it under the
 * preference key "100", sets RoutePreferences.defaultPreference and dismisses the dialog.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.norvetia.mobile.th.R;

import qi.navigation.RoutePreferences;

final class TrafficAwareDialogListener implements DialogInterface.OnClickListener
{
	final GraphicsActivity_Mobile activity;
	
	TrafficAwareDialogListener( GraphicsActivity_Mobile activity ) {
		
		this.activity = activity;
	}
	
	@Override
	public final void onClick( final DialogInterface dialog, int item ) {
	
		int settingValue = Integer.parseInt( activity.routeTypeValues[item] );
		
		String key = Integer.toString( 100 );
		String value = Integer.toString( settingValue );
						
		switch( settingValue ){
		// When the coming-soon flag is true, value 100000 only shows a toast and dismisses, saving
		// nothing. When the flag is false it falls through to default and is saved like any other
		// value.
		case 100000:
			if( activity.getResources().getBoolean(R.bool.enable_traffic_aware_coming_soon) ){
				Toast.makeText( activity.getApplicationContext(), R.string.no_traffic_aware_support, Toast.LENGTH_LONG ).show();
				dialog.dismiss();
				break;
			}
		default:
		
			PreferenceManager.getDefaultSharedPreferences( activity.appContext ).edit().putString( key, value ).apply();
			
			RoutePreferences.defaultPreference = settingValue;
			dialog.dismiss();
		
		}

	}
}
