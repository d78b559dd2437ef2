/*
 * Content observer that, on each change, reads the push-to-car notification count and, when it is
 * positive, shows the new-location banner with that count.
 */
package navigation.ui;

import android.database.ContentObserver;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.norvetia.mobile.th.R;
import com.norvetia.pushtocarlocationreceiver.PushToCarManager;

 final class NewLocationObserver extends ContentObserver {

	final GraphicsActivity_Mobile activity;
	
	 NewLocationObserver(final GraphicsActivity_Mobile activity, Handler handler) {
		    super(handler);
		    this.activity = activity;
		    
		  }
		  @Override 
		  public final void onChange(boolean selfChange) {
		    super.onChange(selfChange);
		    final int notificationCount = PushToCarManager.getNotificationCount( activity );
		    if(notificationCount>0){
		    	final View newLocationLayout = activity.findViewById(R.id.newLocationNotification);
		        newLocationLayout.setVisibility(View.VISIBLE);
		        final TextView text = (TextView) activity.findViewById(R.id.locationCountText);
		        text.setText(String.valueOf(notificationCount));
		        // Every positive change queues another message 104 after 10 seconds; a count of
		        // zero leaves the banner as it was.
		        activity.messageHandler.sendEmptyMessageDelayed(104, 10000);
		    }
		    
		  }
		}
