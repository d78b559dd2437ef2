/*
 * Dialog click handler that ends the active route, whichever item was chosen. Guidance timers and
 * the route-info subscription are torn down first, and the native path, endpoints and turn arrows
 * are cleared. The mode then drops to REAL_GPS_WITHOUT_TURNBYTURN. The menu, queued audio and
 * layout are refreshed before guidance is resubscribed and restarted and the shares are synced.
 */
package navigation.ui;

import android.content.DialogInterface;
import android.os.Build;

import qi.navigation.GuidanceController;
import qi.navigation.GuidanceListener;
import qi.navigation.PlaceType;
import qi.navigation.UserDataHelper;
import qi.mnav.jni.NavigationSystem;
import app.locationshare.social.ShareMaintenance;

final class ClearRouteDialogListener implements DialogInterface.OnClickListener
{
	final GraphicsActivity_Mobile activity;
	
	ClearRouteDialogListener( GraphicsActivity_Mobile activity ) {
	
		this.activity = activity;
	}
	
	@Override
	public final void onClick( final DialogInterface dialog, int item ) {
				
		// Clear guidance
		GuidanceController.getInstance().stopTimers(activity);
		GuidanceController.getInstance().unsubscribeRgInfo((GuidanceListener) activity);

		NavigationSystem.getInstance().clearRoutedPath();
		NavigationSystem.getInstance().clearSourceDestination();
		NavigationSystem.getInstance().clearTurningArrows();
		// This must be set before subscribeRgInfo below, which passes renderType, so that guidance
		// restarts in the new mode.
		activity.renderType = NavigationMode.REAL_GPS_WITHOUT_TURNBYTURN;
		
		// Update control buttons
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )
			activity.invalidateOptionsMenu();		
		activity.clearQueuedAudio();
		activity.setupLayout();
		
		GuidanceController.getInstance().subscribeRgInfo(activity, activity, activity.renderType, GraphicsActivity.destinationPoint);
		GuidanceController.getInstance().startTimers(activity.getApplicationContext());
		// Update sharing
		ShareMaintenance.syncDirtyShares(activity);
		ShareMaintenance.updateShareState(activity);
		
		UserDataHelper db = new UserDataHelper( activity );
		UserDataHelper.resetType( PlaceType.DESTINATION );
		
		dialog.dismiss();
		activity.onRouteCleared();
	}
	
	
}
