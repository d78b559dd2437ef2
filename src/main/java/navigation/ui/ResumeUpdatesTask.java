/*
 * Runnable that shows the new-location layout, queues message 102 after 10 seconds and clears the
 * application's pendingNotification flag.
 */
package navigation.ui;

import android.view.View;

import qi.navigation.MobileNavApplication;

final class ResumeUpdatesTask implements Runnable {
		
		
		ResumeUpdatesTask( final GraphicsActivity_Mobile activity ) {
			
			this.activity = activity;
		}
		
		final GraphicsActivity_Mobile activity;
		
		@Override
		public final void run() {
			activity.newLocationLayout.setVisibility(View.VISIBLE);
			activity.messageHandler.sendEmptyMessageDelayed(102, 10000);
			((MobileNavApplication) activity.getApplication()).pendingNotification = false;
		}
		
	}
