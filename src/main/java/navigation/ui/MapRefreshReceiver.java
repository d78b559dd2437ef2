/*
 * On each broadcast it refreshes the graphics activity's menu by calling updateMenuItems with the
 * activity's menuHolder. It first reads the mute state from audioHelper, so audioHelper must be
 * non-null whenever a broadcast arrives.
 */
package navigation.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

final class MapRefreshReceiver extends BroadcastReceiver
{
	final GraphicsActivity activity;

	MapRefreshReceiver(GraphicsActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		PreferenceManager.getDefaultSharedPreferences(context);
		boolean ttsEnabled = !activity.audioHelper.isMuted();

		if(ttsEnabled && activity.ttsPlayer != null)
		{
			// the player is only checked here, nothing is done with it
		}
		
		activity.updateMenuItems(activity.menuHolder);
	}

}
