/*
 * Broadcast receiver for the guidance reroute action. It tells the GL view about the reroute, then
 * acts according to renderType: it either clears the route and falls back to
 * REAL_GPS_WITHOUT_TURNBYTURN, or sends the source and destination again. Apart from the NONE
 * case, it then refreshes the menu and layout. Guidance is resubscribed at the end with the
 * renderType that may have just changed.
 */
package navigation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.norvetia.appstartup.PoiLicenseHelper;
import com.norvetia.mobile.th.R;

import qi.navigation.GuidanceController;
import qi.navigation.RgBroadcastReceiver;
import qi.mnav.jni.NavigationSystem;
import qi.mnav.wrap.navigation_system;

  final class RerouteReceiver extends BroadcastReceiver {

	
	
	RerouteReceiver( final GraphicsActivity activity ) {
		this.activity = activity;
	}

	final GraphicsActivity activity;
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// The action is compared case-insensitively, and a null action is ignored.
		String action = intent.getAction();
		
		// Check if its a reroute action otherwise ignore the intent
		if( action == null || !action.equalsIgnoreCase( RgBroadcastReceiver.rerouteAction ) ) return;
		
		
		Bundle extras = intent.getExtras();
		
		// A missing extra reads as false, so the branches below then send the endpoints again
		// instead of clearing them.
		boolean rerouteNeeded = extras.getBoolean("RgReRouteNeeded");
		
		activity.glView.onHandleReroute();
		
		// Display toast.
		final Toast toast = Toast.makeText( activity, R.string.reroute_msg_noroute, Toast.LENGTH_SHORT);
		
				new StringBuilder("handleResponse() display on UI : ").append(activity.renderType.toString());
				// The toast is built up front but shown only when rerouteNeeded in the FILE, GPS
				// and SIMULATE cases.
				switch( activity.renderType )
				{			
					case FILE:
					{
						// File playback changes no endpoints; it only shows the toast and rebuilds
						// the layout.
						if( rerouteNeeded )
							toast.show();
						activity.setupLayout();
						break;
					}
					case REAL_GPS_WITH_TURNBYTURN:
					case REAL_GPS_WITHOUT_TURNBYTURN:
					{
						// Clearing downgrades the mode, so the subscribeRgInfo at the end runs
						// without turn-by-turn.
						if( rerouteNeeded ){
							// Display the reroute toast and clear all the route information
							toast.show();
							NavigationSystem.getInstance().clearRoutedPath();
							NavigationSystem.getInstance().clearSourceDestination();
							NavigationSystem.getInstance().clearTurningArrows();
							activity.renderType = NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN;
							}
						else
						{
							// Set Source to current point and destination as per the existed destination
							navigation_system.setSourceOnRoad();
							// The source is snapped to the current road by setSourceOnRoad, and
							// the stored destination is sent again with its POI category code.
							int destinationCategoryCode = PoiLicenseHelper.getPoiCategoryCode( GraphicsActivity.destinationPoint );
							navigation_system.setDestination( GraphicsActivity.destinationPoint.getCoord_X_Y(), destinationCategoryCode );
						}

						// invalidateOptionsMenu exists only from API 11 (Honeycomb), hence the
						// version check.
						if( Build.VERSION.SDK_INT>= Build.VERSION_CODES.HONEYCOMB )
							activity.invalidateOptionsMenu();
						activity.setupLayout();
					}
						
						break;
					case SIMULATE:
					
						// Simulation also clears the simulator and leaves the screen through
						// onBackPressed.
						if( rerouteNeeded ){
							// Display the reroute toast and clear all the route information
							toast.show();
							NavigationSystem.getInstance().clearRoutedPath();
							NavigationSystem.getInstance().clearSourceDestination();
							NavigationSystem.getInstance().clearTurningArrows();
							NavigationSystem.getInstance().clearSimulator();
							activity.renderType = NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN;
							activity.onBackPressed();;
							}
						else
						{
							// Set current source and destination
							int sourceCategoryCode = PoiLicenseHelper.getPoiCategoryCode( GraphicsActivity.sourcePoint );
							// Unlike the GPS case, the stored sourcePoint is sent instead of the
							// current road position.
							navigation_system.setSource( GraphicsActivity.sourcePoint.getCoord_X_Y(), sourceCategoryCode );
							int destinationCategoryCode = PoiLicenseHelper.getPoiCategoryCode( GraphicsActivity.destinationPoint );
							navigation_system.setDestination( GraphicsActivity.destinationPoint.getCoord_X_Y(), destinationCategoryCode );
						}
							
						if( Build.VERSION.SDK_INT>= Build.VERSION_CODES.HONEYCOMB )
							activity.invalidateOptionsMenu();
						activity.setupLayout();
						break;
					// NONE ends here, so only onHandleReroute and the resubscribe below take
					// effect.
					default:
						
						break;
				}
	
		GuidanceController.getInstance().subscribeRgInfo(activity, activity, activity.renderType, GraphicsActivity.destinationPoint);


	}
	
}
