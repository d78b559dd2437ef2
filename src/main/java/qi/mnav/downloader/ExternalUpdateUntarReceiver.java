package qi.mnav.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import qi.navigation.MobileNavApplication;

/**
 * Runs the map update from the external update folder (NavIQUpdater): checks the CRC of each
 * resource archive there (FileVerifyTask), unpacks them into the root folder (UntarTask), then
 * copies the folder's manifest into the root folder (ManifestCopyTask).
 */
public class ExternalUpdateUntarReceiver extends BroadcastReceiver {

	public static final String ACTION_EXTERNAL_UNTAR = MobileNavApplication.packageName + ".action.external.untar";

	DownloadPrefs downloadPrefs;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null || !ACTION_EXTERNAL_UNTAR.equals(intent.getAction())) {
			return;
		}
		Context appContext = context.getApplicationContext();
		downloadPrefs = new DownloadPrefs(appContext);
		// The verification starts the untar itself once every archive has passed.
		new Thread(new FileVerifyTask(this, appContext)).start();
	}
}
